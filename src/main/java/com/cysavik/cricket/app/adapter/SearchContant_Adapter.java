/*
 * Shows a list of text rows and, on a tap, starts a screen chosen by the row's position and the
 * isFromStats flag. With isFromStats set, every row opens StatsWorldCupExtend, and positions 0 to
 * 7 pick the "Title" extra, from "Best Bowling" to "Most Hundreds". Without it, position 0 opens
 * SearchByName with "key" set to "All", and every other position opens SearchByCountry. The
 * displayed titles come only from searchplayerlist, so their order has to match these position
 * mappings.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.PlayerStats.SearchByCountry;
import com.cysavik.cricket.app.PlayerStats.SearchByName;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.StatsWorldCupExtend;

import java.util.List;

@SuppressWarnings("ALL")
public class SearchContant_Adapter extends RecyclerView.Adapter<SearchContant_Adapter.MyViewHolder> implements View.OnClickListener {
    List<String> searchplayerlist;
    private static LayoutInflater inflater = null;
    Context mContext;
    private boolean isFromStats;

    public SearchContant_Adapter(List<String> searchplayerlist, FragmentActivity activity, boolean isFromStats) {
        this.searchplayerlist = searchplayerlist;
        this.mContext = activity;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Fixed at construction and read at click time to choose between the stats screens and the
        // player-search screens.
        this.isFromStats = isFromStats;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the content_adapter layout, whose contenttitle view receives the text.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_adapter, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.title.setText(searchplayerlist.get(position));


        // The listener keeps the position from bind time, and that number alone decides which
        // screen opens.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isFromStats) {

                    // One intent is shared by all stats rows and started even when no branch
                    // matches. Positions 8 and above open the screen with no "Title" extra.
                    Intent intstats = new Intent(mContext, StatsWorldCupExtend.class);
                    // Example: with isFromStats true, tapping position 3 starts
                    // StatsWorldCupExtend with Title "Leading Score".
                    if (position == 0) {
                        intstats.putExtra("Title", "Best Bowling");

                    } else if (position == 1) {

                        intstats.putExtra("Title", "Most Wickets");


                    } else if (position == 2) {
                        intstats.putExtra("Title", "Highest Individual Scores");


                    } else if (position == 3) {
                        intstats.putExtra("Title", "Leading Score");

                    } else if (position == 4) {
                        intstats.putExtra("Title", "Most Fours");


                    } else if (position == 5) {

                        intstats.putExtra("Title", "Most Sixes");


                    } else if (position == 6) {
                        intstats.putExtra("Title", "Most Fifties");

                    } else if (position == 7) {
                        intstats.putExtra("Title", "Most Hundreds");

                    }

                    mContext.startActivity(intstats);
                } else {


                    // The first row starts a name search over all players by passing "All" under
                    // "key".
                    if (position == 0) {
                        Intent intent = new Intent(mContext, SearchByName.class);
                        intent.putExtra("key", "All");
                        mContext.startActivity(intent);
                    } else {
                        // Every row after the first opens SearchByCountry with no extras.
                        Intent intent = new Intent(mContext, SearchByCountry.class);
                        mContext.startActivity(intent);

                    }

                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (null != searchplayerlist) {
            return searchplayerlist.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View mView;

        public MyViewHolder(View view) {
            super(view);

            mView = view;

            title = (TextView) itemView.findViewById(R.id.contenttitle);
        }
    }
}
