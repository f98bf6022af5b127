/*
 * Binds MatchData entries into recent_demo rows showing venue, season name, related name, a
 * combined start date and time, and each team's flag and short name from CountryFlag. The start
 * date string is parsed twice with the same pattern, once to render the clock time and once the
 * calendar date, and the two results are joined into one line. Each position has its own view
 * type, so holders are reused only for the row they were made for.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.LiveScoree;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Match list rows. Tapping a row opens LiveScoree with the match key, the raw start date, the
 * format and a "Live" marker.
 */
public class LiveMatchListAdapter extends RecyclerView.Adapter<LiveMatchListAdapter.MyViewHolder> {

    /**
     * Both are set once in the constructor, and a null list is reported as zero rows.
     */
    ArrayList<MatchData> dataList;
    Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView series, dateTime, venue;
        ImageView img, img2;
        TextView teamAname, teamBname;
        TextView related_name;
        View mView;


        public MyViewHolder(View mView) {
            super(mView);

            this.mView = mView;
            // img and teamAname show team A, img2 and teamBname show team B, and dateTime holds
            // the joined date and time line.
            img = (ImageView) itemView.findViewById(R.id.team1image3);
            img2 = (ImageView) itemView.findViewById(R.id.team1image2);
            teamAname = (TextView) itemView.findViewById(R.id.team1);
            teamBname = (TextView) itemView.findViewById(R.id.team2);
            dateTime = (TextView) itemView.findViewById(R.id.winteam);
            series = (TextView) itemView.findViewById(R.id.tour);
            venue = (TextView) itemView.findViewById(R.id.venue);
            related_name = (TextView) itemView.findViewById(R.id.related_name);  // find text view by id
        }
    }

    /**
     * Unlike the other adapters here, the context comes before the list.
     */
    public LiveMatchListAdapter(FragmentActivity c, ArrayList<MatchData> dataList) {
        this.dataList = dataList;
        context = c;

    }

    @Override
    public LiveMatchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_demo, parent, false);

        return new LiveMatchListAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchListAdapter.MyViewHolder holder, final int position) {
        holder.venue.setText(dataList.get(position).getVenue());
        holder.series.setText(dataList.get(position).getSeason_name());
        holder.related_name.setText(dataList.get(position).getRelated_name());

        // Both start as null and stay null if their parse throws; the concatenation below then
        // prints the word null for that part.
        String Match_time = null;
        String Match_Date = null;
        // The input needs a literal T between date and time and a zone offset right after the
        // minutes, for example "+0530".
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        try {
            Date date = inFormat.parse(dataList.get(position).getStart_date());
            System.out.println(date);
            // The time is shown in the device's default time zone on a 12-hour clock; an instant
            // at 14:30 local time shows "02:30 PM".
            SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a");
            String formattedTime = outFormat.format(date);
            Match_time = formattedTime;
            System.out.println(formattedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Parsing the same string with the same pattern gives the same instant as above, so the
        // date and time refer to one moment.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        try {
            Date date = format.parse(dataList.get(position).getStart_date());
            System.out.println(date);
            // The date is also rendered in the device zone, so near midnight it can differ from
            // the calendar day in the source offset.
            SimpleDateFormat outFormat1 = new SimpleDateFormat("MMM dd , yyyy");
            String formattedDate = outFormat1.format(date);
            formattedDate.split(" ");
            Match_Date = formattedDate;
            System.out.println(formattedDate);


        } catch (Exception e) {
            e.printStackTrace();
        }


        // The date comes first, then four spaces, then the time.
        holder.dateTime.setText(Match_Date+"    "+Match_time);

        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamAname(), holder.teamAname);

        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamBname(), holder.teamBname);

        // The extras carry the raw start date string, not the formatted one, plus the format taken
        // from the entry.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(context, LiveScoree.class);

                in.putExtra("key", dataList.get(position).getMatch_key());
                in.putExtra("date", dataList.get(position).getStart_date());
                in.putExtra("Live","Live");
                in.putExtra("format", dataList.get(position).getFormat());   // put key and pass with intent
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
    public int getItemViewType(int position) {
        return position;
    }
}
