/*
 * Base for navigation keys: each subclass supplies the fragment for its screen, and newFragment
 * attaches the key itself to that fragment's arguments.
 */
package terra.svcapp.magic.svc_navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.BaseFragment;

public abstract class SvcBaseKey implements Parcelable {

    protected abstract BaseFragment createFragment();

    /**
     * Relies on each subclass's toString, which for the data-carrying keys embeds the data.
     */
    public final String keyString() {
        return toString();
    }

    public final BaseFragment newFragment() {
        BaseFragment fragment = createFragment();
        // Existing arguments are kept and extended rather than replaced, so anything
        // createFragment already put there survives.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // The fragment reads its key back from its arguments under "KEY".
        args.putParcelable("KEY", this);
        fragment.setArguments(args);
        return fragment;
    }

}
