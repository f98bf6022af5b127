/*
 * Renders live score cards in a RecyclerView, with one custom_list_chat row per MatchScore.
 * onBindViewHolder builds the two batsman lines and splits the current score string into a score
 * part and an overs part. It also fills the bowler columns, then shows or hides the break message,
 * day and man-of-the-match lines based on the entry's string values. Both team names go through a
 * "United Arab Emirates" to "U.A.E" substitution before CountryFlag uses them for the flags and
 * short names.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.MatchScore;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class ChatScoreAdapter extends RecyclerView.Adapter<ChatScoreAdapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<MatchScore> dataList;
    Context context;
    String type = "", format = "";
    View view;


    public ChatScoreAdapter(ArrayList<MatchScore> s, FragmentActivity context, String type, String format) {
        this.dataList = s;
        this.context = context;
        this.type = type;
        this.format = format;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_chat, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each batsman line reads "name:  score (balls)", for example "A:  45 (60)". A null getter
        // value is concatenated as the text "null".
        String batsmen1name = dataList.get(position).getStr_Name() + ":" + "  " + dataList.get(position).getStr_Score() + " " + "(" + dataList.get(position).getStr_ball() + ")";
        String batsmen2name = dataList.get(position).getNon_str_name() + ":" + "  " + dataList.get(position).getNon_str_score() + " " + "(" + dataList.get(position).getNon_str_ball() + ")";
        String batTeam = dataList.get(position).getCurrent_bat_team();
        // The batting and bowling team values must be non-null, because equalsIgnoreCase is called
        // on them directly. The shortened name is what both CountryFlag calls receive.
        if (batTeam.equalsIgnoreCase("United Arab Emirates")) {
            batTeam = "U.A.E";
        }
        String bowlTeam = dataList.get(position).getCurrent_bowl_team();

        if (bowlTeam.equalsIgnoreCase("United Arab Emirates")) {
            bowlTeam = "U.A.E";
        }

        // handleBreakReason is applied to breakreas first. The msg check further down can then
        // make the view visible and give it text.
        CommonMethods.handleBreakReason(holder.breakreas);

        if (dataList.get(position).getVs() != null) {
            String toss = dataList.get(position).getVs();
            // Only the phrase is removed, so "X won the toss and elected to bat" becomes "X
            // elected to bat", with two spaces.
            holder.tossTv.setText(toss.replace("won the toss and", ""));
        }


        // Current score is "<score> <overs...>": first token is the score, next two the overs
        String oversScore = dataList.get(position).getCurrent_score();
        String oversOnly = "";
        String scoreOnly = "";
        if (oversScore != null) {

            String parts[] = oversScore.split(" ");
            // With at least three tokens, "a b c d" gives the score "a" and the overs "b c", and
            // later tokens are dropped. With fewer tokens both strings stay empty, so the row
            // shows "" and " ovs".
            if (parts.length > 2) {
                oversOnly = parts[1] + " " + parts[2];
                scoreOnly = parts[0];
            }
        }


        holder.team1ScoreTv.setText(scoreOnly);
        holder.team1Over.setText(oversOnly + " ovs");
        holder.batsmen1Tv.setText(batsmen1name);
        holder.batsmen2Tv.setText(batsmen2name);
        holder.bowler1NameTv.setText(dataList.get(position).getBowler_name());
        holder.bowler1OversTv.setText(dataList.get(position).getBowler_overs());
        holder.bowler1MaidTv.setText(dataList.get(position).getBowlers_maiden());
        holder.bowler1RunsTv.setText(dataList.get(position).getBowler_runs());
        holder.bowler1WicketsTv.setText(dataList.get(position).getBowlers_wickets());


        // breakreas is shown with the message only when msg is non-null, is not "No" in any case,
        // and is not empty. Otherwise the view keeps whatever handleBreakReason left.
        if (dataList.get(position).getMsg() != null) {
            if (!dataList.get(position).getMsg().equalsIgnoreCase("No")) {
                if (!dataList.get(position).getMsg().isEmpty()) {
                    holder.breakreas.setVisibility(View.VISIBLE);
                    holder.breakreas.setText(dataList.get(position).getMsg());
                }
            }
        }

        holder.innings.setText("Innings " + dataList.get(position).getMatch_current_innings());

        // A day of "0" hides the line. A null day falls to the else branch and shows "Day: null".
        if (dataList.get(position).getDay() != null && dataList.get(position).getDay().equalsIgnoreCase("0")) {
            holder.day.setVisibility(View.GONE);

        } else {

            holder.day.setText("Day: " + dataList.get(position).getDay());
        }

        // Only "No", in any case, hides this line. A null value goes to the else branch and reads
        // "Man of the Match: null".
        if (dataList.get(position).getManofmatch() != null && dataList.get(position).getManofmatch().equalsIgnoreCase("No")) {
            holder.mom.setVisibility(View.GONE);

        } else {
            holder.mom.setVisibility(View.VISIBLE);
            holder.mom.setText("Man of the Match: " + dataList.get(position).getManofmatch());
        }

        CountryFlag.setCountryFlag(context, batTeam, holder.batFlagimageView);
        CountryFlag.setShortTeamname(context, batTeam, holder.teamAname);

        CountryFlag.setCountryFlag(context, bowlTeam, holder.bowFlagimageView);
        CountryFlag.setShortTeamname(context, bowlTeam, holder.teamBname);


    }

    @Override
    public int getItemCount() {
        if (this.dataList != null) {
            return this.dataList.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView day, tossTv, team1ScoreTv, team1Over,
                batsmen1Tv, batsmen2Tv, innings, bowler1NameTv, bowler1OversTv, bowler1MaidTv, bowler1RunsTv, bowler1WicketsTv,
                teamAname, teamBname, breakreas, mom;
        ImageView batFlagimageView, bowFlagimageView;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            day = mView.findViewById(R.id.day);
            tossTv = mView.findViewById(R.id.tossTvId);

            team1ScoreTv = mView.findViewById(R.id.team1ScoreTvId);
            team1Over = mView.findViewById(R.id.team1Over);

            batsmen1Tv = mView.findViewById(R.id.Batsmen1TvId);
            batsmen2Tv = mView.findViewById(R.id.Batsmen2TvId);
            innings = mView.findViewById(R.id.inningsTvId);

            teamAname = mView.findViewById(R.id.teamAname);
            teamBname = mView.findViewById(R.id.teamBna);

            bowler1NameTv = mView.findViewById(R.id.Bowler1TvId);
            bowler1OversTv = mView.findViewById(R.id.bowler1OverTv);
            bowler1MaidTv = mView.findViewById(R.id.bowler1MaidTv);
            bowler1RunsTv = mView.findViewById(R.id.bowler1RunsTv);
            bowler1WicketsTv = mView.findViewById(R.id.bowler1WicketsTv);

            breakreas = mView.findViewById(R.id.breakreas);
            mom = mView.findViewById(R.id.mom);

            batFlagimageView = mView.findViewById(R.id.team1FlagImgId);
            bowFlagimageView = mView.findViewById(R.id.team2FlagImgId);


        }
    }
}
