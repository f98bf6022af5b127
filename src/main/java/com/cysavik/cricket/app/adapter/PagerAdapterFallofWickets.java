/*
 * Supplies fall-of-wickets tabs for a view pager, one FallOFWicketsPagerFragment per innings taken
 * from a FallOfWicketsDataArray. The number of tabs is fixed from Constants.PAGE_COUNT when the
 * adapter is built. Titles are loaded from shared preferences under the first and second batting
 * team keys in the constructor. getItem creates a new fragment for the requested position and
 * hands it that team's wicket list along with the position.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.Model.FallOfWicketsDataArray;
import com.cysavik.cricket.app.PageFragment.FallOFWicketsPagerFragment;
import com.cysavik.cricket.app.utilities.Utils;

public class PagerAdapterFallofWickets extends FragmentStatePagerAdapter {

    /**
     * Captured per instance at construction; getCount returns this value.
     */
    public int PAGE_COUNT = Constants.PAGE_COUNT;

    /**
     * Each adapter has its own array; slots the constructor does not overwrite keep their letter
     * titles.
     */
    public String tabTitles[] = { "A", "B", "C", "D" };
    FragmentActivity activity;
    FallOfWicketsDataArray data;

    public PagerAdapterFallofWickets(FragmentActivity activity, FragmentManager fm, FallOfWicketsDataArray data) {
        super(fm);

        this.activity=activity;
        this.data=data;
        // Two pages set only titles 0 and 1. Any other count fills all four, so the count must not
        // exceed 4 or getPageTitle runs past the array.
        if(PAGE_COUNT==2)
        {
            tabTitles[0]=Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1]=Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");

        }else{

            tabTitles[0]=Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1]=Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
            // The third and fourth tabs repeat the first and second team names, in that order.
            tabTitles[2]=Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[3]=Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 select getTeam1_wicket(), getTeam2_wicket() and getTeam3_wicket().
        // Any other position, such as 3, uses getTeam4_wicket().
        if (position == 0)
        {
            FallOFWicketsPagerFragment page = new FallOFWicketsPagerFragment();
            // The fragment receives the wicket list and its own position through setList.
            page.setList(data.getTeam1_wicket(),position);
            return page;

        }else if (position == 1)
        {
            FallOFWicketsPagerFragment page = new FallOFWicketsPagerFragment();
            page.setList(data.getTeam2_wicket(),position);
            return page;
        }
        else if (position == 2)
        {
            FallOFWicketsPagerFragment page = new FallOFWicketsPagerFragment();
            page.setList(data.getTeam3_wicket(),position);
            return page;
        }
        else
        {
            FallOFWicketsPagerFragment page = new FallOFWicketsPagerFragment();
            page.setList(data.getTeam4_wicket(),position);
            return page;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Direct array lookup, so valid positions are 0 through 3.
        return tabTitles[position];
    }

}
