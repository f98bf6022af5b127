/*
 * Provides the three ranking pages of a pager, TEST, ODI and T20, each a fragment given its own
 * TeamItem list. getItem creates a new fragment for the requested page and logs the list size
 * through Utils.showLoger. It also stores the fragment in the matching field, replacing any
 * earlier one.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.Model.TeamItem;
import com.cysavik.cricket.app.PageFragment.FragmentODI;
import com.cysavik.cricket.app.PageFragment.FragmentT20;
import com.cysavik.cricket.app.PageFragment.FragmentTest;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the length of tabTitles, since getPageTitle indexes that array with positions up
     * to PAGE_COUNT - 1.
     */
    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[]{"TEST", "ODI", "T20"};
    ArrayList<TeamItem> testList;
    ArrayList<TeamItem> odiList;
    ArrayList<TeamItem> t20List;
    FragmentTest fragmentTest;
    FragmentODI fragmentODI;
    FragmentT20 fragmentT20;


    public SampleFragmentPagerAdapter(FragmentManager fm, ArrayList<TeamItem> testList, ArrayList<TeamItem> odiList, ArrayList<TeamItem> t20List) {

        super(fm);
        this.testList = testList;
        this.odiList = odiList;
        this.t20List = t20List;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) { // if the position is 0 we are returning the First tab

            fragmentTest = new FragmentTest();
            // size() is called for the log, so each list must be non-null by the time its page is
            // created.
            Utils.showLoger("testList " + testList.size());
            fragmentTest.setList(testList);
            return fragmentTest;

        } else if (position == 1) {           // position 1 returns the second tab
            fragmentODI = new FragmentODI();
            Utils.showLoger("odiList " + odiList.size());
            fragmentODI.setList(odiList);
            return fragmentODI;
        } else {
            fragmentT20 = new FragmentT20();
            Utils.showLoger("t20List " + t20List.size());
            fragmentT20.setList(t20List);
            return fragmentT20;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions above 2 throw ArrayIndexOutOfBoundsException; the pager stays within getCount.
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;  // As there are only 3 Tabs
    }

}
