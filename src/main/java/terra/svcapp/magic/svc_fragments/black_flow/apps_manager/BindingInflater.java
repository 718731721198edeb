/*
 * Creates the view binding for one app row when the list needs a new holder. It inflates with the
 * given inflater and parent.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ListItemAppBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindingInflater extends Lambda<ListItemAppBinding>
        implements Function2<LayoutInflater, ViewGroup, ListItemAppBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();
    
    @Override
    public final ListItemAppBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so the row's layout params are built for it.
        final ListItemAppBinding binding = ListItemAppBinding.inflate(inflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    BindingInflater() {
        super(2);
    }
}
