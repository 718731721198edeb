/*
 * Turns a simple-stack StateChange into one fragment transaction, so that the container shows the
 * top new key's fragment while other surviving keys stay hidden. applyStateChange picks slide
 * animations from the direction, removes fragments whose keys left the stack and hides the rest.
 * It then shows, re-creates or adds the top key's fragment. Fragments are found by their key's
 * keyString tag, which is the same tag used when adding them. After the commit, the optional
 * callback gets the fragment left from the last newKeys lookup.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zhuinden.simplestack.StateChange;

import java.util.List;

import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFlowController {

    public interface Callback {
        void onFragmentChanged(Fragment fragment);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Callback callback;

    public FragmentFlowController(final FragmentManager fragmentManager, final int containerId, final Callback callback) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void applyStateChange(final StateChange stateChange) {
        Intrinsics.checkNotNullParameter(stateChange, "stateChange");

        // Keeps this transaction off the FragmentManager back stack; what is visible is decided by
        // the key lists below.
        final FragmentTransaction transaction = fragmentManager.beginTransaction().disallowAddToBackStack();
        Intrinsics.checkNotNullExpressionValue(transaction, "disallowAddToBackStack(...)");

        if (stateChange.getDirection() == StateChange.FORWARD) {
            // Any direction other than forward or backward keeps the default animations.
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } else if (stateChange.getDirection() == StateChange.BACKWARD) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            );
        }

        final List previousKeys = stateChange.getPreviousKeys();
        Intrinsics.checkNotNullExpressionValue(previousKeys, "getPreviousKeys(...)");

        final List newKeys = stateChange.getNewKeys();
        Intrinsics.checkNotNullExpressionValue(newKeys, "getNewKeys(...)");

        Fragment foundFragment = null;
        // A fragment whose key is absent from newKeys is removed, while one whose key survives is
        // hidden so its instance and state are kept. Keys with no fragment under their tag are
        // skipped.
        for (final SvcBaseKey key : (List<SvcBaseKey>) previousKeys) {
            foundFragment = fragmentManager.findFragmentByTag(key.keyString());
            if (foundFragment != null) {
                if (!newKeys.contains(key)) {
                    transaction.remove(foundFragment);
                } else if (!foundFragment.isHidden()) {
                    transaction.hide(foundFragment);
                }
            }
        }


        // Example: previous [A, B] and new [A, C] with top C. The first loop removed B and hid A.
        // Here A is already hidden and is left alone, and C, having no fragment under its tag, is
        // added.
        for (SvcBaseKey key : (List<SvcBaseKey>) newKeys) {
            foundFragment = fragmentManager.findFragmentByTag(key.keyString());
            if (Intrinsics.areEqual(key, stateChange.topNewKey())) {
                if (foundFragment != null) {
                    // A fragment still being removed under this tag is not reused. A fresh
                    // instance from createFragment goes under the same tag, and the callback gets it.
                    if (foundFragment.isRemoving()) {
                        foundFragment = key.newFragment();
                        transaction.replace(containerId, foundFragment, key.keyString());
                    } else if (foundFragment.isHidden()) {
                        transaction.show(foundFragment);
                    }
                } else {
                    foundFragment = key.newFragment();
                    transaction.add(containerId, foundFragment, key.keyString());
                }
            } else if (foundFragment != null && !foundFragment.isHidden()) {
                transaction.hide(foundFragment);
            }
        }
        // commitAllowingStateLoss applies the change even after the activity has saved its state,
        // at the risk of the change being lost on restore.
        transaction.commitAllowingStateLoss();
        final Callback callback = this.callback;
        if (callback != null) {
            // foundFragment holds what the loop left for the last element of newKeys, whether
            // found, newly created or null.
            callback.onFragmentChanged(foundFragment);
        }
    }
}
