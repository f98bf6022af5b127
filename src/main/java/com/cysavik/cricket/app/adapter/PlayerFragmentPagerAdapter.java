/*
 * Feeds a three-tab view pager of player data: Test, ODI and T20. The constructor stores one
 * Playeritem list per format. getItem builds a new fragment for the requested tab, gives it the
 * matching list and keeps a reference to it in that tab's field. getPageTitle labels the tabs in
 * the same order that getItem maps positions.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.Model.Playeritem;
import com.cysavik.cricket.app.PageFragment.FragmentPlayerODI;
import com.cysavik.cricket.app.PageFragment.FragmentPlayerT20;
import com.cysavik.cricket.app.PageFragment.FragmentPlayerTest;

import java.util.ArrayList;

public class PlayerFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at three, matching the three titles and the three branches of getItem.
     */
    final int PAGE_COUNT = 3;
    ArrayList<Playeritem> testList;
    ArrayList<Playeritem> odiList;
    ArrayList<Playeritem> t20List;

    /**
     * Holds the fragment created most recently for the Test tab; it is replaced each time getItem
     * builds a new one.
     */
    FragmentPlayerTest playerTest;

    FragmentPlayerT20 playerT20;
    FragmentPlayerODI playerODI;

    /**
     * The order must match getItem: index 0 is Test, 1 is ODI and 2 is T20.
     */
    private String tabTitles[] = new String[]{"TEST", "ODI", "T20"};


    public PlayerFragmentPagerAdapter(FragmentManager fm, ArrayList<Playeritem> testList, ArrayList<Playeritem> odiList, ArrayList<Playeritem> t20List) {
        super(fm);
        this.testList = testList;
        this.odiList = odiList;
        this.t20List = t20List;

    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is Test and 1 is ODI. Every other position, in practice 2, gets the T20
        // fragment.
        if (position == 0) {
            playerTest = new FragmentPlayerTest();
            playerTest.setList(testList);
            return playerTest;


        }
        else if (position == 1) {

            playerODI = new FragmentPlayerODI();
            playerODI.setList(odiList);
            return playerODI;

        }
        else {

            playerT20 = new FragmentPlayerT20();
            playerT20.setList(t20List);
            return playerT20;
        }


    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Direct index, so only positions 0 to 2 are valid.
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
