/*
 * Mirrors the page the pager settles on onto the bottom navigation and, for the main activity,
 * onto the screen title. Page positions are taken to match the menu item order and the order of
 * the titles list.
 */
package app.pager;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import terra.svcapp.magic.svc_activities.SvcMainActivity;

/**
 * Keeps the bottom navigation and the screen title on the page the user swiped to.
 */
public final class TabMediator extends ViewPager2.OnPageChangeCallback {
    private final Activity activity;
    private final BottomNavigationView bottomNavigation;
    private final List<Integer> titles;

    public TabMediator(Activity activity, BottomNavigationView bottomNavigation, List<Integer> titles) {
        this.activity = activity;
        this.bottomNavigation = bottomNavigation;
        this.titles = titles;
    }

    @Override
    public void onPageSelected(int position) {
        // getItem throws when the menu has fewer items than the pager has pages.
        bottomNavigation.getMenu().getItem(position).setChecked(true);
        // The size check lets titles be shorter than the page count; a page past its end keeps the
        // previous title.
        if (activity instanceof SvcMainActivity && position < titles.size()) {
            ((SvcMainActivity) activity).setTitleRes(titles.get(position));
        }
    }
}
