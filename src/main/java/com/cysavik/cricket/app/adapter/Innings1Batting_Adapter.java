/*
 * Fills each row of a first-innings batting list from an Innings1Batting entry, writing name,
 * runs, balls, fours, sixes and strike rate into a custom_batsmen_list_layout row. Rows whose name
 * is "Bowler" or "Batsman" become header rows with a tab background and no status line. A "Not
 * Out" status darkens the name, and a "yet" marker folds the row into a single name cell. Because
 * getItemViewType returns the position, each row has its own view type, so a holder is reused only
 * at the position it was made for.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.Innings1Batting;
import com.cysavik.cricket.app.R;

import java.util.ArrayList;

public class Innings1Batting_Adapter extends RecyclerView.Adapter<Innings1Batting_Adapter.MyViewHolder> implements View.OnClickListener {

    private static LayoutInflater inflater = null;
    ArrayList<Innings1Batting> dataList;
    Context context;

    /**
     * The list is kept by reference, and a null list is reported as zero rows by getItemCount.
     */
    public Innings1Batting_Adapter(ArrayList<Innings1Batting> dataList, FragmentActivity c) {
        this.dataList = dataList;
        context = c;

    }
    // create a View Holder
    public class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views are looked up once per inflated row, so binding only writes to them.
         */
        LinearLayout layoutCustomMain;
        TextView     batsmenNameTV;
        TextView     yetbat;
        TextView     batsmenRunsTV;
        TextView     batsmenBallsTV;
        TextView     batsmen4sTV;
        TextView     batsmen6sTV;
        TextView     batsmenSR_TV;
        TextView     statuss;
        public MyViewHolder(View itemView)
        {
            super(itemView);

            layoutCustomMain = (LinearLayout) itemView.findViewById(R.id.customLayoutMain);

            batsmenNameTV  = (TextView) itemView.findViewById(R.id.batsmenName);
            yetbat  = (TextView) itemView.findViewById(R.id.yetTobat);
            batsmenRunsTV  = (TextView) itemView.findViewById(R.id.batsmenRuns);
            batsmenBallsTV = (TextView) itemView.findViewById(R.id.batsmenBalls);
            batsmen4sTV    = (TextView) itemView.findViewById(R.id.batsmen4S);
            batsmen6sTV    = (TextView) itemView.findViewById(R.id.batsmen6S);
            batsmenSR_TV   = (TextView) itemView.findViewById(R.id.batsmenSR);
            statuss   = (TextView) itemView.findViewById(R.id.custom_batsmen_list_LastRowTV);

        }
    }


    @Override
    public Innings1Batting_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_batsmen_list_layout, parent, false);

        return new Innings1Batting_Adapter.MyViewHolder(v);
    }

    @Override
    public int getItemCount()
    {
        if (dataList != null)
        {
            return dataList.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The status line is made visible first because the header and empty-status checks below
        // may hide it.
        holder.statuss.setVisibility(View.VISIBLE);
        String batsmanName=  dataList.get(position).getBATSMEN_1_NAME();
        // Header rows are recognised only by the literal name text, in any case, and their other
        // cells are still filled from the same getters below.
        if (batsmanName.equalsIgnoreCase("Bowler")) {
            holder.statuss.setVisibility(View.GONE);
            holder.layoutCustomMain.setBackgroundResource(R.drawable.tab_unselected);
            holder.batsmenNameTV.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (batsmanName.equalsIgnoreCase("Batsman")) {
            holder.statuss.setVisibility(View.GONE);
            holder.layoutCustomMain.setBackgroundResource(R.drawable.tab_unselected);
            holder.batsmenNameTV.setTypeface(Typeface.DEFAULT_BOLD);
        }

        String yetToBat = dataList.get(position).getYetToBat();

        holder.batsmenNameTV.setText(dataList.get(position).getBATSMEN_1_NAME());
        holder.batsmenRunsTV.setText(dataList.get(position).getBATSMEN_1_RUNS());
        holder.batsmenBallsTV.setText(dataList.get(position).getBATSMEN_1_BALLS());
        holder.batsmen4sTV.setText(dataList.get(position).getBATSMEN_1_4S());
        holder.batsmen6sTV.setText(dataList.get(position).getBATSMEN_1_6S());
        holder.batsmenSR_TV.setText(dataList.get(position).getBATSMEN_1_SR());
        // Every name is set bold here, so header and normal rows end up with the same typeface;
        // the Not Out and yet-to-bat branches apply bold again through setTypeface(null, BOLD).
        holder.batsmenNameTV.setTypeface(Typeface.DEFAULT_BOLD);


        // The status is parsed as HTML, so markup in it shows as styled text instead of tags.
        holder.statuss.setText(Html.fromHtml(dataList.get(position).getBatmanstatus()));


        // An empty status hides the line even though its empty text was just set.
        if(TextUtils.isEmpty(dataList.get(position).getBatmanstatus()) ){

            holder.statuss.setVisibility(View.GONE);

        }


        // Only a "Not Out" status, in any case, gets the dark colour; other names keep the
        // layout's default colour.
        if ((dataList.get(position).getBatmanstatus()).equalsIgnoreCase("Not Out")) {

            holder.batsmenNameTV.setTypeface(null, Typeface.BOLD);

            holder.batsmenNameTV.setTextColor(Color.parseColor("#030b39"));
        }


        // The "yet" check is case-sensitive, unlike the other checks. For example, name "X" and
        // runs "7" show as "X 7" in the name cell, and the five stat columns are hidden.
        if ("yet".equals(yetToBat)) {
            String name = dataList.get(position).getBATSMEN_1_NAME();
            String runs = dataList.get(position).getBATSMEN_1_RUNS();
            holder.batsmenNameTV.setText(name+" "+runs);
            holder.batsmenNameTV.setTypeface(null, Typeface.BOLD);
            holder.batsmenRunsTV.setVisibility(View.GONE);
            holder.batsmenBallsTV.setVisibility(View.GONE);
            holder.batsmen4sTV.setVisibility(View.GONE);
            holder.batsmen6sTV.setVisibility(View.GONE);
            holder.batsmenSR_TV.setVisibility(View.GONE);

        }


    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Returning the position gives every row its own view type; onCreateViewHolder ignores
     * viewType and inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
