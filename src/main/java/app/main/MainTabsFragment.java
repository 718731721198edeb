/*
 * Hosts a five-page ViewPager2 that a bottom navigation bar drives by fixed page index.
 * onCreateView inflates MainTabsBinding and stores it through setBinding. setupContent tints the
 * bar, inflates its menu and attaches navListener. prepareAdapter fills a PagerAdapter with the
 * five page fragments, then gives the bar and the title list to a TabMediator registered through
 * setPageCallback. getTitleRes maps the pager's current index back to a title string, and most
 * steps re-read the binding and skip their work when it or a view is null.
 */
package app.main;

import terra.svcapp.magic.R;

import app.consent.ConsentFragment;

import app.clean.AntiHackFragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.binding.MainTabsBinding;

import app.jalvodex.StartPromptFragment;

import app.wifisecurity.stepper.WifiSecurityFragment;

import java.util.List;

import dordeRen.MainFragment;

import app.pager.PagerAdapter;
import app.pager.TabMediator;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabsFragment extends MainFragment {
    /**
     * Built once in the constructor and bound to this fragment, so every run of setupContent
     * attaches the same listener instance.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener;

    public MainTabsFragment() {
        super();
        final MainTabsFragment fragment = this;
        // The lambda passes the fragment explicitly to the static handler rather than relying on
        // an implicit this.
        this.navListener = item -> onNavItemSelected(fragment, item);
    }

    // Switches the pager to the page of the selected bottom navigation item.
    private static final boolean onNavItemSelected(MainTabsFragment fragment, MenuItem item) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(item, "item");
        // Page indices follow the add order in prepareAdapter: 0 ConsentFragment, 1
        // StepperFragment, 2 AntiHackFragment, 3 StartPromptFragment, 4 WifiSecurityFragment.
        // Reordering pages means updating this switch, getTabTitles and getTitleRes together.
        switch (item.getItemId()) {
            // Each known item returns true, which BottomNavigationView treats as keeping the
            // tapped item selected; with a null binding it still returns true, so the bar
            // highlights the item while the pager does not move.
            case R.id.action_clean:
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 pager = binding != null ? binding.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(2);
                }
                return true;
            case R.id.action_reboot:
                MainTabsBinding binding2 = fragment.getBinding();
                ViewPager2 pager2 = binding2 != null ? binding2.viewPager : null;
                if (pager2 != null) {
                    pager2.setCurrentItem(0);
                }
                return true;
            case R.id.action_setting:
                MainTabsBinding binding3 = fragment.getBinding();
                ViewPager2 pager3 = binding3 != null ? binding3.viewPager : null;
                if (pager3 != null) {
                    pager3.setCurrentItem(3);
                }
                return true;
            case R.id.action_troubleshoot:
                MainTabsBinding binding4 = fragment.getBinding();
                ViewPager2 pager4 = binding4 != null ? binding4.viewPager : null;
                if (pager4 != null) {
                    pager4.setCurrentItem(1);
                }
                return true;
            case R.id.action_wifi:
                MainTabsBinding binding5 = fragment.getBinding();
                ViewPager2 pager5 = binding5 != null ? binding5.viewPager : null;
                if (pager5 != null) {
                    pager5.setCurrentItem(4);
                }
                return true;
            // Unknown ids return false, so the bar keeps its previous selection and the pager
            // stays where it is.
            default:
                return false;
        }
    }

    /**
     * listOfNotNull drops nulls, but all five entries are non-null boxed constants, so the list
     * always has five ids. Each list position is a page index, and the values match what
     * getTitleRes returns for indices 0 to 4.
     */
    private final List<Integer> getTabTitles() {
        return CollectionsKt.listOfNotNull(new Integer[]{
            Integer.valueOf(2131951774),
            Integer.valueOf(2131951933),
            Integer.valueOf(2131951703),
            Integer.valueOf(2131951888),
            Integer.valueOf(2131952407),
        });
    }

    @Override public void setupContent() {
        BottomNavigationView bottomNavigationView;
        // ColorStateList checks rows in order and uses the first match: row one needs
        // state_selected, and the negated attribute in row two means not selected. A selected item
        // therefore gets the first colour and every other item the second.
        ColorStateList navColors = new ColorStateList(new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{-android.R.attr.state_selected},
        }, new int[]{
            androidx.core.content.ContextCompat.getColor(requireContext(), 2131100236),
            androidx.core.content.ContextCompat.getColor(requireContext(), 2131099737),
        });
        MainTabsBinding binding = getBinding();
        if (binding != null) {
            bottomNavigationView = binding.bottomNavigation;
        } else {
            bottomNavigationView = null;
        }
        if (bottomNavigationView != null) {
            bottomNavigationView.setItemIconTintList(navColors);
        }
        MainTabsBinding binding2 = getBinding();
        // The assignment inside the condition reuses bottomNavigationView; the menu is inflated
        // before the listener is attached below.
        if (binding2 != null && (bottomNavigationView = binding2.bottomNavigation) != null) {
            bottomNavigationView.inflateMenu(2131689476);
        }
        MainTabsBinding binding3 = getBinding();
        if (binding3 != null && (bottomNavigationView = binding3.bottomNavigation) != null) {
            bottomNavigationView.setOnNavigationItemSelectedListener(navListener);
        }
    }

    @Override public void prepareAdapter() {
        // The child manager makes this fragment, not the activity, own and restore the page
        // fragments.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // Despite the variable name, this is the fragment's own Lifecycle from getLifecycle, not
        // its view lifecycle.
        Lifecycle viewLifecycleOwner = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "<get-lifecycle>(...)");
        PagerAdapter adapter = new PagerAdapter(fragmentManager, viewLifecycleOwner);
        // The add order fixes the page indices that onNavItemSelected, getTabTitles and
        // getTitleRes all depend on.
        adapter.addFragment(new ConsentFragment());
        adapter.addFragment(new StepperFragment());
        adapter.addFragment(new AntiHackFragment());
        adapter.addFragment(new StartPromptFragment());
        adapter.addFragment(new WifiSecurityFragment());
        MainTabsBinding binding = getBinding();
        ViewPager2 pager = binding != null ? binding.viewPager : null;
        if (pager != null) {
            pager.setAdapter(adapter);
        }
        MainTabsBinding binding2 = getBinding();
        ViewPager2 pager2 = binding2 != null ? binding2.viewPager : null;
        if (pager2 != null) {
            // With five pages, a limit of 4 on each side covers every other page from any
            // position. At index 0, for example, pages 1 to 4 are all in range, so loaded pages
            // stay alive while the user switches tabs.
            pager2.setOffscreenPageLimit(4);
        }
        // When the fragment has no activity, no mediator is built and setPageCallback receives
        // null.
        FragmentActivity activity = getActivity();
        TabMediator pageCallback = null;
        if (activity != null) {
            MainTabsBinding binding3 = getBinding();
            BottomNavigationView bottomNavigationView = binding3 != null ? binding3.bottomNavigation : null;
            // Throws NullPointerException if the binding or its bottom bar is missing while an
            // activity is present.
            Intrinsics.checkNotNull(bottomNavigationView);
            List<Integer> tabTitles = getTabTitles();
            pageCallback = new TabMediator(activity, bottomNavigationView, tabTitles);
        }
        setPageCallback(pageCallback);
    }

    @Override public int getTitleRes() {
        ViewPager2 pager;
        MainTabsBinding binding = getBinding();
        // valueOf is null when the binding or pager is missing; each check below tests for null
        // before unboxing.
        Integer valueOf = (binding == null || (pager = binding.viewPager) == null) ? null : Integer.valueOf(pager.getCurrentItem());
        if (valueOf != null && valueOf.intValue() == 0) {
            return 2131951774;
        }
        if (valueOf != null && valueOf.intValue() == 1) {
            return 2131951933;
        }
        if (valueOf != null && valueOf.intValue() == 2) {
            return 2131951703;
        }
        if (valueOf != null && valueOf.intValue() == 3) {
            return 2131951888;
        }
        if (valueOf != null && valueOf.intValue() == 4) {
            return 2131952407;
        }
        // Reached when there is no pager or the index lies outside 0 to 4. A current item of 2
        // returns the third id above, the same value as getTabTitles().get(2).
        return terra.svcapp.magic.R.string.app_name;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        setBinding(MainTabsBinding.inflate(inflater, container, false));
        MainTabsBinding binding = getBinding();
        // Turns a null read-back of the stored binding into an immediate NullPointerException
        // instead of returning a null view.
        Intrinsics.checkNotNull(binding);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
