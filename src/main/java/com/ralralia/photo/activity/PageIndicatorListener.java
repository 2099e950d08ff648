/*
 * Only onPageSelected is overridden, so the dots follow changes of the selected page, not scroll
 * progress.
 */
package com.ralralia.photo.activity;

import android.support.v4.view.ViewPager;

/**
 * Moves the menu's page dots with its ViewPager.
 */
class PageIndicatorListener extends ViewPager.SimpleOnPageChangeListener {
    private final MenuActivity menu;

    PageIndicatorListener(MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onPageSelected(int position) {
        menu.updatePageIndicator(position);
    }
}
