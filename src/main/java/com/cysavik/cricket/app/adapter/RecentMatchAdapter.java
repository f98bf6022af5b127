/*
 * Lists recent matches as one card per MatchData, showing both team names and flags, the result
 * message, venue, series and related name. onBindViewHolder shortens "United Arab Emirates" to
 * "U.A.E" on the first side where it appears. It then passes each team name, with its flag and
 * name views, to CountryFlag. Tapping a card opens HUDScreenActivity with the match key, date and
 * format, and with the "Live" extra set to "Recent".
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.HUDScreenActivity;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class RecentMatchAdapter extends RecyclerView.Adapter<RecentMatchAdapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<MatchData> dataList;

    Context context;

    public RecentMatchAdapter(FragmentActivity activity, ArrayList<MatchData> dataList) {
        this.dataList = dataList;
        this.context = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_demo, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Team A is checked first and equalsIgnoreCase is called on both names, so neither may be
        // null. Only one side is shortened: if A is "India" and B is "united arab emirates", the
        // result is A "India" and B "U.A.E"; if both carry that name, only A becomes "U.A.E".
        if (dataList.get(position).getTeamAname().equalsIgnoreCase("United Arab Emirates")) {
            holder.teamAname.setText("U.A.E");
            holder.teamBname.setText(dataList.get(position).getTeamBname());
        } else if (dataList.get(position).getTeamBname().equalsIgnoreCase("United Arab Emirates")) {
            holder.teamBname.setText("U.A.E");
            holder.teamAname.setText(dataList.get(position).getTeamAname());

        } else {
            holder.teamAname.setText(dataList.get(position).getTeamAname());
            holder.teamBname.setText(dataList.get(position).getTeamBname());

        }

        holder.result.setText(dataList.get(position).getMsgOther());
        holder.venue.setText(dataList.get(position).getVenue());
        holder.series.setText(dataList.get(position).getSeason_name());
        holder.related_name.setText(dataList.get(position).getRelated_name());


        // Logs B's name followed directly by A's, with no separator, under the tag "ABC".
        Log.d("ABC", dataList.get(position).getTeamBname() + dataList.get(position).getTeamAname());




        // The listener keeps the bind-time position and reads dataList at that index when the card
        // is tapped.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HUDScreenActivity.class);
                intent.putExtra("key", dataList.get(position).getMatch_key());
                intent.putExtra("date", dataList.get(position).getDate());
                // The "Live" extra is fixed to "Recent" for every card from this adapter.
                intent.putExtra("Live", "Recent");
                intent.putExtra("format", dataList.get(position).getFormat());
                context.startActivity(intent);

            }
        });
        // These calls run after the name branch above, so any text setShortTeamname puts on the
        // name views is what remains displayed.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamAname(), holder.teamAname);

        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamBname(), holder.teamBname);

    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public int getItemCount() {

        // A null list is treated as empty, giving zero cards.
        if (null != dataList) {

            return dataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        View mView;

        TextView teamAname;
        TextView teamBname;
        TextView result;
        TextView series;
        TextView venue;
        TextView related_name;
        ImageView img;
        ImageView img2;

        public MyViewHolder(View v) {

            super(v);
            mView = v;

            // img (team1image3) holds team A's flag and img2 (team1image2) holds team B's,
            // matching the pairs passed to CountryFlag in onBindViewHolder.
            img = (ImageView) itemView.findViewById(R.id.team1image3);
            img2 = (ImageView) itemView.findViewById(R.id.team1image2);
            teamAname = (TextView) itemView.findViewById(R.id.team1);
            teamBname = (TextView) itemView.findViewById(R.id.team2);
            result = (TextView) itemView.findViewById(R.id.winteam);
            series = (TextView) itemView.findViewById(R.id.tour);
            venue = (TextView) itemView.findViewById(R.id.venue);
            related_name = (TextView) itemView.findViewById(R.id.related_name);


        }
    }
}
