/*
 * Supplies the shared setup step for app-row view holders: for each created holder it registers a
 * new AppItemBinder on that holder. Every later bind of that holder then fills the row from the
 * holder's current item.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ListItemAppBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppDelegateBinder extends Lambda implements Function1 {
    public static final AppDelegateBinder INSTANCE = new AppDelegateBinder();
    
    AppDelegateBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        bind((AdapterDelegateViewBindingViewHolder) o);
        return Unit.INSTANCE;
    }
    
    public final void bind(AdapterDelegateViewBindingViewHolder<SvcAppsManagerWorkBlack.AppItem, ListItemAppBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(new AppItemBinder(holder));
    }
}
