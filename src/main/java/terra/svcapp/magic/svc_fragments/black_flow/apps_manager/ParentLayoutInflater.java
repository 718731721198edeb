/*
 * Maps the parent view group to a LayoutInflater built from that parent's context, so inflated
 * rows use its theme. The delegate passes the result on to BindingInflater.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater();
    
    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }

    public ParentLayoutInflater() {
        // Arity 1 matches the single ViewGroup parameter of invoke.
        super(1);
    }
}
