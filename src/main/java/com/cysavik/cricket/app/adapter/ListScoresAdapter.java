/*
 * Binds live-score cards from MatchScore entries into custom_list_view_livescore rows and opens
 * FullCardActivity when a card is tapped. For each row it builds striker and non-striker lines,
 * writes the current bowler's figures, and shows or hides the man-of-the-match, message and day
 * lines. It gets flags and short names for the batting and bowling sides through CountryFlag. The
 * type and format strings given to the constructor are not shown in the row; they pass unchanged
 * into every intent the card starts. Each position has its own view type, so views hidden during
 * one bind are not reused for another row.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.FullCardActivity;
import com.cysavik.cricket.app.models.MatchScore;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class ListScoresAdapter extends RecyclerView.Adapter<ListScoresAdapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<MatchScore> dataList;
    Context context;
    View view;
String type = "";
    String format ="";

    /**
     * Taking a FragmentActivity means the click listener calls startActivity from an activity
     * context, and the same context serves the flag lookups.
     */
    public ListScoresAdapter(ArrayList<MatchScore> dataList, FragmentActivity context, String type, String format) {
        this.dataList = dataList;
        this.context = context;
        this.type = type;
        this.format = format;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bothTeamsTv;
        TextView  tossTv;
        TextView team1ScoreTv;
        TextView    batsmen1Tv;
        TextView   batsmen2Tv;
        TextView  prevOversTv;
        TextView  bowler1NameTv;
        TextView teamAname;
        TextView breakreas;
        TextView teamBname;
        TextView manofmatch;
        TextView innings;
        TextView      bowler1OversTv;
        TextView  bowler1MaidTv;
        TextView bowler1RunsTv;
        TextView  bowler1WicketsTv;
        TextView    day;
        ImageView batFlagimageView;
        ImageView bowFlagimageView;

        /**
         * mView is the whole card, and onBindViewHolder makes it the click target.
         */
        View mView;


        public MyViewHolder(View mView) {
            super(mView);

            this.mView = mView;
            bothTeamsTv = (TextView) mView.findViewById(R.id.teamsTvId);
            day = (TextView) mView.findViewById(R.id.day);
            tossTv = (TextView) mView.findViewById(R.id.tossTvId);

            team1ScoreTv = (TextView) mView.findViewById(R.id.team1ScoreTvId);
            batsmen1Tv = (TextView) mView.findViewById(R.id.Batsmen1TvId);
            batsmen2Tv = (TextView)   mView.findViewById(R.id.Batsmen2TvId);
            innings = (TextView)   mView.findViewById(R.id.inningsTvId);
            teamAname = (TextView)   mView.findViewById(R.id.teamAname);

            teamBname =(TextView)   mView.findViewById(R.id.teamBna);
            bowler1NameTv =(TextView)   mView.findViewById(R.id.Bowler1TvId);
            bowler1OversTv =(TextView)   mView.findViewById(R.id.bowler1OverTv);
            bowler1MaidTv =(TextView)   mView.findViewById(R.id.bowler1MaidTv);
            bowler1RunsTv =(TextView)   mView.findViewById(R.id.bowler1RunsTv);
            bowler1WicketsTv =(TextView)   mView.findViewById(R.id.bowler1WicketsTv);
           breakreas =(TextView) mView.findViewById(R.id.breakreas);
            manofmatch =(TextView) mView.findViewById(R.id.man);
            prevOversTv = (TextView) mView.findViewById(R.id.prevOversTvId);


            batFlagimageView=(ImageView)mView.findViewById(R.id.team1FlagImgId);
            bowFlagimageView=(ImageView)mView.findViewById(R.id.team2FlagImgId);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_view_livescore, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // "No", in any case, means no award and hides the line; any other value reads "Man of the
        // Match: " followed by that value.
        if(dataList.get(position).getManofmatch().equalsIgnoreCase("No")){

            holder.manofmatch.setVisibility(View.GONE);

        }
        else {

            holder.manofmatch.setText("Man of the Match: "+dataList.get(position).getManofmatch());

        }


        String batsmen1="";
        String batsmen2="";
        // For example, striker "A" with score "45" off balls "30" gives "A:  45 (30)", with two
        // spaces after the colon.
        batsmen1 = dataList.get(position).getStr_Name()+":  "+dataList.get(position).getStr_Score()+" ("+dataList.get(position).getStr_ball()+")";
        batsmen2 = dataList.get(position).getNon_str_name()+":  "+dataList.get(position).getNon_str_score()+" ("+dataList.get(position).getNon_str_ball()+")";

        String Current_team  = dataList.get(position).getCurrent_bat_team();
        // The name is shortened before the CountryFlag lookups, so "United Arab Emirates" in any
        // case is looked up as "U.A.E" for both the flag and the short name; other names pass
        // through unchanged.
        if(Current_team.equalsIgnoreCase("United Arab Emirates")){
            Current_team  = "U.A.E";
        }

        String Current_bow_team  = dataList.get(position).getCurrent_bowl_team();
        if(Current_bow_team.equalsIgnoreCase("United Arab Emirates")){
            Current_bow_team  = "U.A.E";

        }

        Log.d("",Current_bow_team+"");

        // The break-reason view goes to CommonMethods without any data from this row.
        CommonMethods.handleBreakReason(holder.breakreas);


        holder.bothTeamsTv.setText(dataList.get(position).getTeamAName()+" VS "+dataList.get(position).getTeamBName());
        holder.tossTv.setText(dataList.get(position).getVs());
        holder.team1ScoreTv.setText(dataList.get(position).getCurrent_score());

        holder.batsmen1Tv.setText(batsmen1);
        holder.batsmen2Tv.setText(batsmen2);



        holder.bowler1NameTv.setText(dataList.get(position).getBowler_name());
        holder.bowler1OversTv.setText(dataList.get(position).getBowler_overs());
        holder.bowler1MaidTv.setText(dataList.get(position).getBowlers_maiden());
        holder.bowler1RunsTv.setText(dataList.get(position).getBowler_runs());
        holder.bowler1WicketsTv.setText(dataList.get(position).getBowlers_wickets());


        // "No" hides the message line and any other text is shown; a null message is set as null
        // text.
        if (dataList.get(position).getMsg()!=null ) {
            if (dataList.get(position).getMsg().equalsIgnoreCase("No")) {
                holder.prevOversTv.setVisibility(View.GONE);
            } else {
                holder.prevOversTv.setText(dataList.get(position).getMsg());
            }
        }
        else {
            holder.prevOversTv.setText(dataList.get(position).getMsg());
        }

        // For example, a current innings of "2" reads "Innings 2".
        holder.innings.setText("Innings "+dataList.get(position).getMatch_current_innings());

      // A day of "0" hides the day line; any other value shows as "Day: " plus the value, for
      // example "Day: 3".
      if (dataList.get(position).getDay().equalsIgnoreCase("0")){
          holder.day.setVisibility(View.GONE);
      }
      else {
          holder.day.setText("Day: "+dataList.get(position).getDay());
      }

        // The first flag and short name always show the batting side and the second the bowling
        // side, both using the shortened names from above.
        CountryFlag.setCountryFlag(context,Current_team,holder.batFlagimageView);
        CountryFlag.setShortTeamname(context,Current_team,holder.teamAname);

        CountryFlag.setCountryFlag(context,Current_bow_team,holder.bowFlagimageView);
        CountryFlag.setShortTeamname(context,Current_bow_team,holder.teamBname);

        // position is captured from this bind, so a tap reads the entry at that index when the
        // click happens. The key, innings and day extras come from that entry, while type and
        // format come from the constructor.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(context, FullCardActivity.class);

                in.putExtra("key", dataList.get(position).getMatch_key());
                in.putExtra("innings", dataList.get(position).getMatch_current_innings());
                in.putExtra("type", type);
                in.putExtra("day", dataList.get(position).getDay());
                in.putExtra("format", format);
                context.startActivity(in);

            }



        });



    }




    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each position gets its own view type, which keeps the manofmatch, prevOversTv and day views
     * hidden here from reaching other rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
