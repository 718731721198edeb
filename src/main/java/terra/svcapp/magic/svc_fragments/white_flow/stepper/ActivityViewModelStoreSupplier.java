/*
 * Supplies the host activity's ViewModelStore, so a lazy built with it keeps its ViewModel in the
 * activity, not the fragment.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
	 final Fragment fragment;
	
    @Override
    public final ViewModelStore invoke() 
	{
        // Must be invoked while the fragment is attached, since requireActivity() throws
        // otherwise.
        ViewModelStore viewModelStore = 
				this.fragment.requireActivity().getViewModelStore();
				
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		
        return viewModelStore;
    }
}
