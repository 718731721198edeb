/*
 * Supplies the CreationExtras used when a view model is created for a fragment. An optional
 * producer is asked first, and the hosting activity's default extras are used when there is no
 * producer or it returns null. The activity is looked up only when invoke runs, so requireActivity
 * throws if the fragment is not attached at that moment.
 */
package terra.svcapp.magic.svc_fragments.white_flow.apps_manager;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 extrasProducer;
   final Fragment fragment;

   @Override
   public final CreationExtras invoke() {
      CreationExtras result;
      // The labeled block lets a non-null produced value skip the fallback, and both paths leave
      // result assigned before the return.
      resolve: {
         Function0 producer = this.extrasProducer;
         if (producer != null) {
            CreationExtras produced = (CreationExtras)producer.invoke();
            if (produced != null) {
               result = produced;
               break resolve;
            }
         }

         // Fall back to the activity's default extras
         result = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         // Throws, naming this expression, if the activity hands back null extras.
         Intrinsics.checkNotNullExpressionValue(result, "requireActivity().defaultViewModelCreationExtras");
      }

      return result;
   }

   public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }
}
