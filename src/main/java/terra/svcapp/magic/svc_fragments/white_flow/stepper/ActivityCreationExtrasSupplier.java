/*
 * Supplies the CreationExtras for an activity-scoped ViewModel lazy. It returns the producer's
 * result when that is non-null, and otherwise the host activity's default creation extras. invoke
 * needs the fragment to be attached, since requireActivity() throws otherwise.
 */
package terra.svcapp.magic.svc_fragments.white_flow.stepper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> 
{
    /**
     * extrasProducer may be null; fragment must be the one whose activity provides the fallback.
     */
    public ActivityCreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }
	
	final Function0 extrasProducer;
    final Fragment fragment;
	
    @Override
    public final CreationExtras invoke() 
	{
        CreationExtras defaultViewModelCreationExtras;
        
		// Both a null producer and a producer that returns null lead to the fallback.
		// WhiteResultStepperFragment passes null, so it always gets the activity defaults.
		if (this.extrasProducer != null && 
			(defaultViewModelCreationExtras = 
			(CreationExtras)extrasProducer.invoke()) != null) 
			{
            return defaultViewModelCreationExtras;
            
        }
       
        // Reached whenever the producer gives nothing; checkNotNullExpressionValue throws if the
        // activity returns null.
        defaultViewModelCreationExtras = 
			this.fragment.requireActivity().getDefaultViewModelCreationExtras();
			
        Intrinsics.checkNotNullExpressionValue(
				defaultViewModelCreationExtras, 
					"requireActivity().defaultViewModelCreationExtras");

		return defaultViewModelCreationExtras;
    }
}
