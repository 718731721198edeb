/*
 * Hosts a four-page ViewPager2 under a bottom navigation bar and keeps the two in step.
 * prepareAdapter fills the pager with child fragments and, when an activity is present, passes a
 * TabMediator built from the bar and four title strings to setPageCallback. setupContent tints the
 * bar icons, inflates its menu and installs navListener, which moves the pager when an item is
 * tapped. getTitleRes maps the current page to a title string. Each of these reaches the views
 * through the binding stored in onCreateView.
 */
package app.home;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import dordeRen.MainFragment;
import app.consent.ConsentFragment;
import app.pager.PagerAdapter;
import app.pager.TabMediator;
import app.ui.binding.MainTabsBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import terra.svcapp.magic.R;

public final class MainTabsFragment extends MainFragment {

    /**
     * Built once in the constructor, so every setupContent call installs the same listener object.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener;

    public MainTabsFragment() {
        MainTabsFragment tabs = this;
        // The lambda captures the instance through a local and defers to the static handler, which
        // reads the binding when the item is tapped, not when the listener is built.
        navListener = item -> onTabSelected(tabs, item);
    }

    // Switches the pager to the page that belongs to the tapped bottom navigation item.
    private static final boolean onTabSelected(MainTabsFragment fragment, MenuItem item) {
        // The four ids map to pages 2, 3, 0 and 1 in case order. A known id returns true even when
        // the pager is missing; an unknown id returns false, so the bar does not mark it selected.
        switch (item.getItemId()) {
            case 2131362129: {
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 pager = binding != null ? binding.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(2);
                }
                return true;
            }
            case 2131362702: {
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 pager = binding != null ? binding.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(3);
                }
                return true;
            }
            case 2131362429: {
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 pager = binding != null ? binding.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(0);
                }
                return true;
            }
            case 2131361966: {
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 pager = binding != null ? binding.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(1);
                }
                return true;
            }
            default:
                return false;
        }
    }

    private final List<Integer> getTabTitles() {
        // Same order as the titles in getTitleRes: index 0 memory through index 3 feedback.
        List<Integer> list = Arrays.asList(new Integer[]{R.string.memory, R.string.optimizer, R.string.charging_screen, R.string.feedback});
        return list;
    }

    @Override
    public void setupContent() {
        // The first matching state set wins, so selected icons are white and all others, matched
        // by the negated state, are black.
        ColorStateList colorState = new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected}},
            new int[]{
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.black)
        });
        // Each step re-reads the binding and silently skips its work when the binding or the bar
        // is null.
        MainTabsBinding binding = getBinding();
        NavigationBarView navigationBar = binding != null ? binding.bottomNavigation : null;
        if (navigationBar != null) {
            navigationBar.setItemIconTintList(colorState);
        }

        binding = getBinding();
        BottomNavigationView bottomNav = binding != null ? binding.bottomNavigation : null;
        if (bottomNav != null) {
            bottomNav.inflateMenu(R.menu.bottom_nav_menu);
        }

        binding = getBinding();
        bottomNav = binding != null ? binding.bottomNavigation : null;
        if (bottomNav != null) {
            bottomNav.setOnNavigationItemSelectedListener(this.navListener);
        }

    }

    @Override
    public void prepareAdapter() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle life = getLifecycle();
        // The adapter uses the child fragment manager and this fragment's lifecycle. The order of
        // addFragment calls fixes page indices 0 to 3, which onTabSelected and getTitleRes rely
        // on.
        PagerAdapter adapter = new PagerAdapter(fragmentManager, life);
        adapter.addFragment(new MemoryCleanFragment());
        adapter.addFragment(new ConsentFragment());
        adapter.addFragment(new EnergyCleanFragment());
        adapter.addFragment(new JunkCleanFragment());
        MainTabsBinding binding = getBinding();
        ViewPager2 pager = binding != null ? binding.viewPager : null;
        if (pager != null) {
            pager.setAdapter(adapter);
        }

        // mediator stays null without an activity, and setPageCallback then receives null.
        TabMediator mediator = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            binding = getBinding();
            BottomNavigationView bottomNav = binding != null ? binding.bottomNavigation : null;
            // Unlike setupContent, a missing bar here throws NullPointerException rather than
            // being skipped.
            Objects.requireNonNull(bottomNav);
            List<Integer> tabTitles = this.getTabTitles();
            mediator = new TabMediator(activity, bottomNav, tabTitles);
        }
        this.setPageCallback(mediator);

    }

    @Override
    public int getTitleRes() {
        MainTabsBinding binding = getBinding();
        ViewPager2 pager;
        Integer currentItem;
        // Falls back to app_name when there is no binding or pager or the index is outside 0 to 3.
        // For example, page 2 gives charging_screen.
        if (binding != null && (pager = binding.viewPager) != null) {
            currentItem = pager.getCurrentItem();
        } else {
            currentItem = null;
        }

        int resourceId = terra.svcapp.magic.R.string.app_name;
        if (currentItem != null && currentItem == 0) {
            resourceId = R.string.memory;
        } else if (currentItem != null && currentItem == 1) {
            resourceId = R.string.optimizer;
        } else if (currentItem != null && currentItem == 2) {
            resourceId = R.string.charging_screen;
        } else if (currentItem != null && currentItem == 3) {
            resourceId = R.string.feedback;
        }

        return resourceId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before it is read back; a null binding throws at once, otherwise
        // its root becomes this fragment's view.
        setBinding(MainTabsBinding.inflate(inflater, container, false));
        MainTabsBinding binding = getBinding();
        Objects.requireNonNull(binding);
        LinearLayout root = binding.getRoot();
        return root;
    }
}
