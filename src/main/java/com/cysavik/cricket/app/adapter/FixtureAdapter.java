/*
 * Shows a list of cricket fixtures, one row per MatchData, with start time, month and day, venue,
 * season name and both teams' flags and short names. onCreateViewHolder inflates the row layout
 * and MyViewHolder looks up its views once. onBindViewHolder parses the match start string twice,
 * once for the clock time and once for the month and day, then chooses a time-zone suffix from the
 * device zone's display name.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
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
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.CountryFlag;
import com.cysavik.cricket.app.utilities.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FixtureAdapter extends RecyclerView.Adapter<FixtureAdapter.MyViewHolder> implements View.OnClickListener {


    /**
     * Read by getItemCount and onBindViewHolder; may be null, which getItemCount treats as an
     * empty list.
     */
    ArrayList<MatchData> dataList;
    /**
     * The activity passed in, used by CountryFlag to resolve flags and short team names.
     */
    Context context;


    public FixtureAdapter(FragmentActivity activity, ArrayList<MatchData> dataList) {
        this.dataList = dataList;
        this.context = activity;



    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fixturedemo, parent, false);
        MyViewHolder mholder = new MyViewHolder(view);


        return mholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final MatchData matchData = dataList.get(position);

        // Starts empty so the length check below skips the date labels when parsing fails.
        String date_[] = {};



        // The device's default zone. Its display name is compared below with English names, so
        // under another locale the names may not match and the GMT branch is used.
        TimeZone tz = Calendar.getInstance().getTimeZone();

        Log.d("Time zone", "=" + tz.getDisplayName());



        // The start string must look like yyyy-MM-dd'T'HH:mm followed by an RFC 822 offset such as
        // +0000, or parse throws and the catch below leaves both time strings null.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        Date d = null;
        String formattedTime = null;
        String formattedTime_GMT = null;
        try {
            d = f.parse(matchData.getStart_date());
            System.out.println(d);
            // kk counts hours 1 to 24, so a time just after midnight shows as 24:xx. This
            // formatter uses the device zone: a start of 14:30+0000 shows as 20:00 on a device at
            // +0530.
            DateFormat formatter = new SimpleDateFormat("kk:mm");
            formattedTime = formatter.format(d);
            DateFormat formatter_GMT = new SimpleDateFormat("kk:mm");
            // The same instant in GMT, used by the fallback branch. The example above shows 14:30
            // here.
            formatter_GMT.setTimeZone(TimeZone.getTimeZone("GMT"));
            formattedTime_GMT = formatter_GMT.format(f.parse(matchData.getStart_date()));
            Log.d("GMT Time: ", formattedTime_GMT);
            System.out.println(formattedTime);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger(e.getMessage());
        }


        SimpleDateFormat f_ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        Date d_ = null;
        try {
            d_ = f_.parse(matchData.getStart_date());
            System.out.println(d_);


            // MMM gives the month abbreviation in the default locale, so splitting on the space
            // yields two tokens, month first and then day.
            DateFormat formatter = new SimpleDateFormat("MMM dd");
            date_ = formatter.format(d_).split(" ");

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger(e.getMessage());
        }




        // Each known zone name gets a fixed suffix after the device-local time. If parsing failed,
        // the null time is concatenated as the text "null".
        if (tz.getDisplayName().equalsIgnoreCase("Pakistan Standard Time")) {

            holder.time.setText(formattedTime + "  " + " " + "PST");

        } else if (tz.getDisplayName().equalsIgnoreCase("India Standard Time")) {

            holder.time.setText(formattedTime + "  " + " " + "IST");

        }
        //Gulf Standard Time
        else if (tz.getDisplayName().equalsIgnoreCase("Gulf Standard Time")) {

            holder.time.setText(formattedTime + "  " + " " + "GST");

        } else if (tz.getDisplayName().equalsIgnoreCase("Western Indonesia Time")) {

            holder.time.setText(formattedTime + "  " + " " + "WIT");

        } else if (tz.getDisplayName().equalsIgnoreCase("Pacific Standard Time")) {

            holder.time.setText(formattedTime + "  " + " " + "PST");

        } else if (tz.getDisplayName().equalsIgnoreCase("Bangladesh Standard Time")) {

            holder.time.setText(formattedTime + "  " + " " + "BST");
        } else {
            // Any zone not listed shows the GMT time instead of the local one.
            holder.time.setText(formattedTime_GMT + "  " + " " + "GMT");


        }


        // Only set when both tokens exist, so a failed parse leaves whatever a reused row showed
        // before.
        if (date_.length > 1) {
            holder.date.setText(date_[1]);
            holder.month.setText(date_[0]);
        }
        holder.loc.setText(matchData.getVenue());
        holder.series.setText(matchData.getSeason_name());
        // Team A's name is written to team2, and setShortTeamname may then replace it; team A's
        // flag goes to img.
        holder.team2.setText(matchData.getTeamAname());


        CountryFlag.setCountryFlag(context, matchData.getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, matchData.getTeamAname(), holder.team2);


        // Team B's flag goes to img2 and its short name to team1.
        CountryFlag.setCountryFlag(context, matchData.getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, matchData.getTeamBname(), holder.team1);




    }

    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        else
            return 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row's holder is only reused for the same
        // position.
        return position;
    }



    @Override
    public void onClick(View view) {

    }

    /**
     * Holds the row's views so findViewById runs once per created row. played, win and lose are
     * never assigned here and stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        View mView;
        TextView time, date, loc, series, team2, team1;
        TextView month;
        ImageView img, img2;
        TextView played, win, lose;

        public MyViewHolder(View view) {
            super(view);

            mView = view;
            img = (ImageView) itemView.findViewById(R.id.team1image2);
            img2 = (ImageView) itemView.findViewById(R.id.team1image3);
            time = (TextView) itemView.findViewById(R.id.datetime);
            month = (TextView) itemView.findViewById(R.id.month);
            date = (TextView) itemView.findViewById(R.id.date);
            loc = (TextView) itemView.findViewById(R.id.venue);
            series = (TextView) itemView.findViewById(R.id.tour);
            team1 = (TextView) itemView.findViewById(R.id.team1);
            team2 = (TextView) itemView.findViewById(R.id.team2);


        }

    }


}
