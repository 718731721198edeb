/*
 * Fills one app row from the holder's current item: icon, name, coloured status text, size label,
 * and a checkmark shown only in Fixed mode. AppDelegateBinder creates one instance per holder, and
 * it keeps that holder. Each bind therefore reads whatever item the holder is bound to at that
 * moment, not one captured at creation.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ListItemAppBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppItemBinder extends Lambda implements Function1 {
    
    AppItemBinder(final AdapterDelegateViewBindingViewHolder<SvcAppsManagerWorkBlack.AppItem, ListItemAppBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        bind((List) o);
        return Unit.INSTANCE;
    }
    
    /**
     * The list argument is only null-checked, and every value comes from the holder's item. A
     * partial-update call with payloads still redraws the whole row.
     */
    public final void bind(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        
        final ViewBinding binding = this.holder.getBinding();
        final AdapterDelegateViewBindingViewHolder<SvcAppsManagerWorkBlack.AppItem, ListItemAppBinding> viewHolder = this.holder;
        final ListItemAppBinding itemBinding = (ListItemAppBinding) binding;
        
        // Set app icon
        itemBinding.appIcon.setImageDrawable(viewHolder.getItem().getIcon());
        
        // Set app name
        itemBinding.appName.setText(viewHolder.getItem().getName());
        
        // Set status
        itemBinding.appStatus.setText(viewHolder.getItem().getStatus().getText(viewHolder.getContext()));
        // The item stores its status colour as a resource id, which is resolved here against the
        // holder's context into the colour int that setTextColor expects.
        itemBinding.appStatus.setTextColor(ContextCompat.getColor(
            viewHolder.getContext(), 
            viewHolder.getItem().getStatusColorRes()
        ));
        
        // Set size
        itemBinding.appSize.setText(viewHolder.getItem().getSize().getText(viewHolder.getContext()));
        
        // Set checkmark visibility
        final View checkmark = itemBinding.checkmark;
        Intrinsics.checkNotNullExpressionValue(checkmark, "checkmark");
        // Compared by reference with the Fixed constant; any other mode, including null, hides the
        // checkmark with GONE so it takes no layout space.
        boolean visible = viewHolder.getItem().getMode() == SvcAppsManagerWorkBlack.Mode.Kind.Fixed;
        checkmark.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    final AdapterDelegateViewBindingViewHolder<SvcAppsManagerWorkBlack.AppItem, ListItemAppBinding> holder;
}
