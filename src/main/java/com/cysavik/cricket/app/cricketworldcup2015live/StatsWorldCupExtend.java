/*
 * Hosts one World Cup statistics list, chosen by the "Title" string in the launching intent. The
 * title is shown in the header, and the matching fragment is added to the stats container in a
 * single transaction. The banner ad is loaded before the fragment is chosen.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.WorldCupFragment.BestBowling;
import com.cysavik.cricket.app.WorldCupFragment.HighestIndividual;
import com.cysavik.cricket.app.WorldCupFragment.LeadingRun;
import com.cysavik.cricket.app.WorldCupFragment.MostFifties;
import com.cysavik.cricket.app.WorldCupFragment.MostFours;
import com.cysavik.cricket.app.WorldCupFragment.MostHundreds;
import com.cysavik.cricket.app.WorldCupFragment.MostSixes;
import com.cysavik.cricket.app.WorldCupFragment.MostWickets;

public class StatsWorldCupExtend extends FragmentActivity {
    Advertise advertise;
    TextView title;
    LinearLayout layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stats_world_cup_detail);
        initUI();
    }

    private void initUI(){
        layout = (LinearLayout)findViewById(R.id.add);
        title=(TextView)findViewById(R.id.titleStat);
        advertise = new Advertise();
        advertise.Banner(layout, this);
        title.setText(getIntent().getStringExtra("Title"));
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTran = fManager.beginTransaction();
        // The "Title" extra must be present, because switching on a null String throws a
        // NullPointerException. Matching is exact and case-sensitive.
        switch (getIntent().getStringExtra("Title")){
            case "Highest Individual Scores":
                fTran.add(R.id.containerStats, new HighestIndividual());
                break;
            case "Best Bowling":
                fTran.add(R.id.containerStats, new BestBowling());
                break;
            // Although default sits in the middle, Java takes it only when no case matches, so any
            // other title, for example "Most Fours", shows MostFours.
            default:
                fTran.add(R.id.containerStats, new MostFours());
                break;
            case "Most Hundreds":
                fTran.add(R.id.containerStats, new MostHundreds());
                break;
            case "Most Wickets":
                fTran.add(R.id.containerStats, new MostWickets());
                break;
            case "Most Fifties":
                fTran.add(R.id.containerStats, new MostFifties());
                break;
            case "Leading Score":
                fTran.add(R.id.containerStats, new LeadingRun());
                break;
            case "Most Sixes":
                fTran.add(R.id.containerStats, new MostSixes());
                break;
        }
        // Committed once after the switch, and every branch, default included, adds exactly one
        // fragment.
        fTran.commit();
    }

    public void closeAct(View v){
        onBackPressed();
    }
}
