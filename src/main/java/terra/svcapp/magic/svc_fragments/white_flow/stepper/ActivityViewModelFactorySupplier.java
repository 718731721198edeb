/*
 * Supplies the host activity's default ViewModelProvider.Factory for an activity-scoped ViewModel
 * lazy, looked up again on every invoke rather than stored.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public ActivityViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
	 final Fragment fragment;
	
    @Override
    public final ViewModelProvider.Factory invoke() 
	{
        // requireActivity() throws if the fragment is not attached, and a null factory fails the
        // not-null check below.
        ViewModelProvider.Factory defaultViewModelProviderFactory = 
				this.fragment.requireActivity().getDefaultViewModelProviderFactory();
				
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, 
				"requireActivity().defaultViewModelProviderFactory");
				
        return defaultViewModelProviderFactory;
    }
}
