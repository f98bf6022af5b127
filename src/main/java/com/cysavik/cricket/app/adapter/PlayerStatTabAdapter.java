/*
 * Supplies three PlayerStatPage fragments to a view pager; each page gets the same player entry
 * plus its own position as page kind. The list needs at least one item, because list.get(0) is
 * read for every page and an empty list throws IndexOutOfBoundsException.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.Model.PlayerStatsItemsNew;
import com.cysavik.cricket.app.PageFragment.PlayerStatPage;

import java.util.ArrayList;

/**
 * One player's stats in three tabs: profile, batting and bowling. Only the first item of the list
 * is shown; PlayerStatDetail always passes exactly one.
 */
public class PlayerStatTabAdapter extends FragmentPagerAdapter {

    /**
     * Must equal tabTitles.length, or getPageTitle indexes past the array.
     */
    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[]{"PROFILE", "BATTING", "BOWLING"};
    ArrayList<PlayerStatsItemsNew> list;

    public PlayerStatTabAdapter(FragmentManager fm, ArrayList<PlayerStatsItemsNew> list) {
        super(fm);
        this.list = list;
    }

    /**
     * The position is also the page kind: PlayerStatPage.PROFILE, BATTING or BOWLING.
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment yet for that position.
        // Each page is therefore built once per fragment manager, and later changes to the list do
        // not reach pages that already exist.
        PlayerStatPage page = new PlayerStatPage();
        page.setItem(list.get(0), position);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
