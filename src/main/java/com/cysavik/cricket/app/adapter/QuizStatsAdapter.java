/*
 * Supplies the two pages of a quiz-statistics pager. Page 0 is an IndvStatsQuizFrag fed with the
 * user's scores, and page 1 is a CountryStatsQuizFrag fed with the country list. The page count is
 * the length of tabTitles, so a new title also needs a matching branch in getItem.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.QuizFragment.CountryStatsQuizFrag;
import com.cysavik.cricket.app.QuizFragment.IndvStatsQuizFrag;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class QuizStatsAdapter extends FragmentPagerAdapter {
    private String tabTitles[] = new String[]{"Individual", "Country  Ranking"};
    ArrayList<IndvQuizStatsModel> userIndvScoresList;
    ArrayList<IndvQuizStatsModel> countryIndvScoresList;

    public QuizStatsAdapter(FragmentManager supportFragmentManager, ArrayList<IndvQuizStatsModel> userIndvScoresList, ArrayList<IndvQuizStatsModel> countryIndvScoresList) {
        super(supportFragmentManager);
        this.userIndvScoresList = userIndvScoresList;
        this.countryIndvScoresList = countryIndvScoresList;


    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) { // if the position is 0 we are returning the First tab
            IndvStatsQuizFrag individualStatefrag = new IndvStatsQuizFrag();
            // The list reference is handed over before the fragment is returned;
            // FragmentPagerAdapter calls getItem only when it has no fragment for that page yet.
            individualStatefrag.setList(userIndvScoresList);
            return individualStatefrag;
        } else if (position == 1) {           // position 1 returns the second tab
            CountryStatsQuizFrag countryStatesFrag = new CountryStatsQuizFrag();
            countryStatesFrag.setList(countryIndvScoresList);

            return countryStatesFrag;
        }
        // Reached only for positions other than 0 and 1, which the pager does not request while
        // getCount returns 2.
        return null;

    }

    @Override
    public int getCount() {
        return tabTitles.length; // As there are only 2 Tabs
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes tabTitles directly, so a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }
}
