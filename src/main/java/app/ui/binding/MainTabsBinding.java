/*
 * Wraps the fragment_main_tabs layout, a LinearLayout holding a ViewPager2 and a bottom navigation
 * view. inflate builds the tree and the constructor finds both children by id once, so the pager
 * and the navigation can be reached together from the returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import terra.svcapp.magic.R;

public final class MainTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    private MainTabsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires fragment_main_tabs to have a LinearLayout root; any other root type
        // throws ClassCastException here.
        return new MainTabsBinding((LinearLayout) root);
    }
}
