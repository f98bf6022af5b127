/*
 * Fills a scorecard RecyclerView from FullCardBatsman entries. Each row is one of three kinds,
 * chosen in this order: a batting row when the batsman name is non-null, a bowling row when only
 * the bowler name is set, or a "Yet to bat" line when both names are null and getYetToBat() is
 * set. Bowling rows reuse the batting columns, putting the overs, runs, wickets and Ecn values
 * into the balls, 4s, 6s and SR views. updateList swaps the list and notifies the RecyclerView so
 * that every row is rebound.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.FullCardBatsman;

import java.util.ArrayList;

public class CustomBatting_Adapter extends RecyclerView.Adapter<CustomBatting_Adapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<FullCardBatsman> dataList;
    Context context;
    private static LayoutInflater inflater;

    public CustomBatting_Adapter(ArrayList<FullCardBatsman> s, FragmentActivity context) {
        this.dataList = s;
        this.context = context;

    }

    public void updateList(ArrayList<FullCardBatsman> s) {
        dataList = s;
        // Without this notification, rows on screen would keep the values from the old list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_batsmen_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        String batsmanName;
        batsmanName = dataList.get(position).getBatsman_Name();
        String bowlerName;
        bowlerName = dataList.get(position).getBowlsman_Name();


        // Bold, the layout's name colour and the stat columns are set again on every bind because
        // a row at this position may have been a not-out batsman or the yet-to-bat row before
        // updateList.
        holder.batsmenNameTV.setTypeface(Typeface.DEFAULT_BOLD);
        holder.batsmenNameTV.setTextColor(Color.parseColor("#212121"));
        holder.batsmenRunsTV.setVisibility(View.VISIBLE);
        holder.batsmenBallsTV.setVisibility(View.VISIBLE);
        holder.batsmen4sTV.setVisibility(View.VISIBLE);
        holder.batsmen6sTV.setVisibility(View.VISIBLE);
        holder.batsmenSR_TV.setVisibility(View.VISIBLE);

        // Names equal to "Bowler" or "Batsman" in any case get the tab_unselected background and a
        // hidden statuss. Their stat texts are still set like those of any batting row.
        if (batsmanName != null) {
            if (batsmanName.equalsIgnoreCase("Bowler")) {
                holder.statuss.setVisibility(View.GONE);
                holder.layoutCustomMain.setBackgroundResource(R.drawable.tab_unselected);
            }

            if (batsmanName.equalsIgnoreCase("Batsman")) {
                holder.layoutCustomMain.setBackgroundResource(R.drawable.tab_unselected);
                holder.statuss.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null as empty, so a missing dismissal also hides statuss.
            if (TextUtils.isEmpty(dataList.get(position).getDismissed())) {
                holder.statuss.setVisibility(View.GONE);

            }

            // A non-empty dismissal makes statuss visible again here with that text.
            if (!TextUtils.isEmpty(dataList.get(position).getDismissed())) {
                holder.statuss.setVisibility(View.VISIBLE);
                // The dismissal text is parsed as HTML, so any tags in it are rendered as
                // formatting rather than shown as text.
                holder.statuss.setText(Html.fromHtml(dataList.get(position).getDismissed()));

                // "Not Out" in any case recolours the name, replacing the default colour set at
                // the top of this method.
                if (dataList.get(position).getDismissed().equalsIgnoreCase("Not Out")) {
                    holder.batsmenNameTV.setTextColor(Color.parseColor("#05fa88"));
                }
            }


            holder.batsmenNameTV.setText(batsmanName);
            holder.batsmenRunsTV.setText(dataList.get(position).getRuns());
            holder.batsmenBallsTV.setText(dataList.get(position).getBalls());
            holder.batsmen4sTV.setText(dataList.get(position).getFours());
            holder.batsmen6sTV.setText(dataList.get(position).getSixs());
            holder.batsmenSR_TV.setText(dataList.get(position).getStrike_Rate());
        } else if (bowlerName != null) {
            holder.statuss.setVisibility(View.GONE);

            holder.batsmenNameTV.setText(bowlerName);
            // The columns are shifted: overs go into balls, runs into 4s, wickets into 6s and Ecn
            // into SR. batsmenRunsTV is not given new text on this branch.
            holder.batsmenBallsTV.setText(dataList.get(position).getOvers());
            holder.batsmen4sTV.setText(dataList.get(position).getRuns());
            holder.batsmen6sTV.setText(dataList.get(position).getWickets());
            holder.batsmenSR_TV.setText(dataList.get(position).getEcn());
        } else if (dataList.get(position).getYetToBat() != null) {

            // The yet-to-bat row drops bold and hides every stat column and statuss, leaving only
            // a line such as "Yet to bat: A, B".
            holder.batsmenNameTV.setTypeface(Typeface.DEFAULT);
            holder.batsmenNameTV.setText("Yet to bat: " + dataList.get(position).getYetToBat());

            holder.batsmenRunsTV.setVisibility(View.GONE);
            holder.batsmenBallsTV.setVisibility(View.GONE);
            holder.batsmen4sTV.setVisibility(View.GONE);
            holder.batsmen6sTV.setVisibility(View.GONE);
            holder.batsmenSR_TV.setVisibility(View.GONE);
            holder.statuss.setVisibility(View.GONE);
        }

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

        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups execute.
         */
        TextView batsmenNameTV = itemView.findViewById(R.id.batsmenName);
        TextView yetbat = itemView.findViewById(R.id.yetTobat);
        TextView batsmenRunsTV = itemView.findViewById(R.id.batsmenRuns);
        TextView batsmenBallsTV = itemView.findViewById(R.id.batsmenBalls);
        TextView batsmen4sTV = itemView.findViewById(R.id.batsmen4S);
        TextView batsmen6sTV = itemView.findViewById(R.id.batsmen6S);
        TextView batsmenSR_TV = itemView.findViewById(R.id.batsmenSR);
        TextView statuss = itemView.findViewById(R.id.custom_batsmen_list_LastRowTV);
        LinearLayout layoutCustomMain = itemView.findViewById(R.id.customLayoutMain);


        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
        }
    }
}
