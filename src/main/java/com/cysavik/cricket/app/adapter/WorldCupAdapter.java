/*
 * Supplies the five tabs of a tournament screen: live matches, results, fixtures, a points table
 * and stats. The constructor stores the lists it is given. getItem then creates the fragment for a
 * tab and hands it the matching list through setList. The points tab chooses between a two-pool
 * table and a single league table, depending on the ptsTableChecker string.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.Model.PointTable;
import com.cysavik.cricket.app.WorldCupFragment.FixtureFragment;
import com.cysavik.cricket.app.WorldCupFragment.LiveFragment;
import com.cysavik.cricket.app.WorldCupFragment.PointTableFragment;
import com.cysavik.cricket.app.WorldCupFragment.PointsLeague;
import com.cysavik.cricket.app.WorldCupFragment.Result;
import com.cysavik.cricket.app.WorldCupFragment.Stats;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.models.PoolData;

import java.util.ArrayList;

public class WorldCupAdapter extends FragmentPagerAdapter {

    ArrayList<MatchData> livelistArray;
    ArrayList<MatchData> recentlist;
    ArrayList<MatchData> itemobject;
    ArrayList<PointTable>poolLeagueList;
    ArrayList<PoolData>poolAList;
    ArrayList<PoolData>poolBList;
    /**
     * Compared against the string "false" to choose the points table layout. It must be non-null
     * when the fragment for position 3 is built.
     */
    String ptsTableChecker;

    final int PAGE_COUNT = 5;
    /**
     * getPageTitle indexes this by position, so it needs PAGE_COUNT entries.
     */
    private String tabTitles[] = new String[]{"Live", "Result", "Fixture", "Point Table", "STATS"};

    public WorldCupAdapter(FragmentManager fm, ArrayList<MatchData> livelistArray, ArrayList<MatchData> recentlist, ArrayList<MatchData> itemobject,ArrayList<PoolData>poolAList,ArrayList<PoolData>poolBList,ArrayList<PointTable>poolLeagueList,String ptsTableChecker) {
        super(fm);
        this.livelistArray = livelistArray;
        this.recentlist = recentlist;
        this.itemobject = itemobject;
        this.poolAList=poolAList;
        this.poolBList=poolBList;
        this.poolLeagueList=poolLeagueList;
        this.ptsTableChecker=ptsTableChecker;

    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet.
        // setList therefore runs once per created fragment, with the lists held at that time.
        if (position == 0) {
            LiveFragment fragment = new LiveFragment();
            fragment.setList(livelistArray);
            return fragment;
        } else if (position == 1) {
            Result result = new Result();
            result.setList(recentlist);
            return result;
        } else if (position == 2) {
            FixtureFragment fixtureFragment = new FixtureFragment();
            fixtureFragment.setList(itemobject);
            return fixtureFragment;
        }
        else if (position == 3){

            // Only the exact lowercase string "false" selects the pool A/B table. "False", "true"
            // or any other value selects the league table built from poolLeagueList.
            if (ptsTableChecker.equals("false")){
                PointTableFragment pointTableFragment = new PointTableFragment();
                pointTableFragment.setList(poolAList,poolBList);
                return pointTableFragment;

            }
            else{
                PointsLeague result = new PointsLeague();
                result.setList(poolLeagueList);
                return result;
            }

        }
        else {
           // Position 4, the last of PAGE_COUNT, gets Stats, which receives no list.
           return new Stats();
        }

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
