/*
 * Pages between two team squad fragments in a ViewPager. Position 0 builds Squad_Team1, and any
 * other position builds Squad_Team2.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.PageFragment.Squad_Team1;
import com.cysavik.cricket.app.PageFragment.Squad_Team2;

public class SquadPagerAdapter extends FragmentPagerAdapter {
    /**
     * Public, static and mutable, so every instance shares this count.
     */
    public static int PAGE_COUNT = 2;
    /**
     * Both titles start empty. getPageTitle indexes this array directly, so PAGE_COUNT must not
     * exceed its length.
     */
    public static String tabTitles[] = new String[]{"", ""};

    public SquadPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Squad_Team1();
        } else {
            return new Squad_Team2();
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
