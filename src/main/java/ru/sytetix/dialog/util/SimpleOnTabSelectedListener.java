/*
 * Adapts TabLayout's three-callback listener to a single callback that runs only when a tab
 * becomes selected; unselect and reselect events are ignored, so tapping the current tab does
 * nothing.
 */
package ru.sytetix.dialog.util;

import android.support.design.widget.TabLayout;

public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final OnTab mOnTabSelected;

    public SimpleOnTabSelectedListener(OnTab onTabSelected) {
        mOnTabSelected = onTabSelected;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mOnTabSelected.onTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public interface OnTab {
        void onTab(TabLayout.Tab tab);
    }
}
