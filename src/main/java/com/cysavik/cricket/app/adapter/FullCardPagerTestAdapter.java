/*
 * Supplies the pages of a tabbed full scorecard, each page a FullCardTest_Team1 fragment given one
 * of four batsman lists. The page count comes from Constants.PAGE_COUNT, and the tab titles are
 * team names read from shared preferences when the adapter is built. Position picks both the list
 * and the title, so the list order in the constructor and the title order must match.
 */
package com.cysavik.cricket.app.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.PageFragment.FullCardTest_Team1;
import com.cysavik.cricket.app.models.FullCardBatsman;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class FullCardPagerTestAdapter extends FragmentStatePagerAdapter
{

    /**
     * Copied once per adapter; getCount returns it, so it also limits which positions getItem and
     * getPageTitle are asked for.
     */
    public int PAGE_COUNT = Constants.PAGE_COUNT;
    /**
     * Placeholder titles, replaced in the constructor by stored team names.
     */
    public String tabTitles[] = new String[]{ "A", "B", "C","D" };
    ArrayList<FullCardBatsman> teamOneFirst,teamTwoFirst,teamOneSecond,teamTwoSecond;


    public FullCardPagerTestAdapter(FragmentActivity fragmentActivity, FragmentManager fragmentManager,ArrayList<FullCardBatsman> top_player_one,ArrayList<FullCardBatsman> top_player_Two,ArrayList<FullCardBatsman> p_one,ArrayList<FullCardBatsman> p_two)
    {
        super(fragmentManager);
        this.teamOneFirst =top_player_one;
        this.teamTwoFirst=top_player_Two;
        this.teamOneSecond =p_one;
        this.teamTwoSecond=p_two;

        // With two pages only the first two titles are read. Otherwise positions 2 and 3 repeat
        // the two stored names for the lists passed third and fourth.
        if(PAGE_COUNT == 2) {
            tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "firstBatTeamName");
            tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "secondBatTeamName");
        }else{
            tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "firstBatTeamName");
            tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "secondBatTeamName");
            tabTitles[2] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "firstBatTeamName");
            tabTitles[3] = Utils.retrieveValuesFromSharedPreferences(fragmentActivity, "secondBatTeamName");

        }


    }
    @Override
    public int getCount()
    {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Position 0 shows the first list, 1 the second, 2 the third, and any other position the
        // fourth. The fragment also receives the position.
        if(position == 0) {
            FullCardTest_Team1 team1 = new FullCardTest_Team1();
            team1.setList(teamOneFirst,position);
            return team1;
        }
        else if (position == 1) {
            FullCardTest_Team1 team1 = new FullCardTest_Team1();
            team1.setList(teamTwoFirst,position);
            return team1;
        }
        else if (position == 2) {
            FullCardTest_Team1 team1 = new FullCardTest_Team1();
            team1.setList(teamOneSecond,position);
            return team1;
        }else{
            FullCardTest_Team1 team1 = new FullCardTest_Team1();
            team1.setList(teamTwoSecond,position);
            return team1;
        }
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Only positions 0 to 3 exist in the array; a larger PAGE_COUNT would make this throw
        // ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    /**
     * The superclass is not called, so saved fragment states are never restored and pages are
     * rebuilt through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
