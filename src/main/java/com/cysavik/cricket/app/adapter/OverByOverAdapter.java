/*
 * Supplies the tabs of an over-by-over view pager, creating one OverByOverDataFragment per innings
 * from an OverByOverDataArray. The tab count comes from Constants.PAGE_COUNT when the adapter is
 * built. Tab titles are read from shared preferences under the first and second batting team keys
 * in the constructor. getItem builds a fresh fragment for the position and hands it that team's
 * list together with the position.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.PageFragment.OverByOverDataFragment;
import com.cysavik.cricket.app.models.OverByOverDataArray;
import com.cysavik.cricket.app.utilities.Utils;

public class OverByOverAdapter extends FragmentStatePagerAdapter {
    /**
     * Copied into this instance when the adapter is built, so later changes to
     * Constants.PAGE_COUNT do not alter this adapter's tab count.
     */
    public int PAGE_COUNT = Constants.PAGE_COUNT;


    /**
     * A new array per adapter; the placeholder letters stay as titles only where the constructor
     * does not overwrite them.
     */
    public String tabTitles[] = { "A", "B", "C", "D" };
    FragmentActivity activity;
    OverByOverDataArray data;

    public OverByOverAdapter(FragmentActivity activity, FragmentManager fm, OverByOverDataArray data, boolean fromlive) {
        super(fm);
        this.activity=activity;
        this.data=data;
        // With two pages only the first two titles are set. Any other count overwrites all four,
        // so getPageTitle must not be asked for a position beyond 3.
        if(PAGE_COUNT==2)
        {
            tabTitles[0]=Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1]=Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");

        }else{

            tabTitles[0]=Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1]=Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
            // Tabs three and four reuse the same two team names in the same order as tabs one and
            // two.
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
        // Positions 0, 1 and 2 map to getTeam1(), getTeam2() and getTeam3(). Every other position,
        // such as 3, falls to getTeam4().
        if (position == 0)
        {
            OverByOverDataFragment page=new OverByOverDataFragment();
            // setList receives both the team's data and the position the fragment sits at.
            page.setList(data.getTeam1(),position);
            return page;

        }else if (position == 1)
        {
            OverByOverDataFragment page=new OverByOverDataFragment();
            page.setList(data.getTeam2(),position);
            return page;
        }
        else if (position == 2)
        {
            OverByOverDataFragment page=new OverByOverDataFragment();
            page.setList(data.getTeam3(),position);
            return page;
        }
        else
        {
            OverByOverDataFragment page=new OverByOverDataFragment();
            page.setList(data.getTeam4(),position);
            return page;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title array directly, so position must lie between 0 and 3.
        return tabTitles[position];
    }

}
