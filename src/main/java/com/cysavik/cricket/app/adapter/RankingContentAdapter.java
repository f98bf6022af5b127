/*
 * Shows a list of ranking category titles and opens a detail screen for the tapped one. Each row
 * shows the string at its position, and the click handler picks the target by position alone.
 * Position 0 opens TeamDetail with the team ranking URL, and positions 1 to 3 open
 * PlayerRankDetail with "Batting", "Bowling" or "Allrounder" under the same "Team" extra key. A
 * row's meaning therefore depends on rankingList being in that order.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.PlayerRankDetail;
import com.cysavik.cricket.app.cricketworldcup2015live.TeamDetail;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.List;

@SuppressWarnings("ALL")
public class RankingContentAdapter extends RecyclerView.Adapter<RankingContentAdapter.MyViewHolder> {

    Context mContext;
    List<String> rankingList;

    public RankingContentAdapter(Context mContext, List<String> rankingList) {
        this.mContext = mContext;
        this.rankingList = rankingList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the historyadapter layout; its historytitle view receives the ranking title.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historyadapter, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.title.setText(rankingList.get(position));

        // The listener keeps the position from bind time; rows at position 4 and above get a
        // listener that starts nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == 0) {
                    Intent inteam = new Intent(mContext, TeamDetail.class);
                    // Here the "Team" extra carries a URL, while the other branches put a category
                    // name under the same key.
                    inteam.putExtra("Team", AppUrl.Team_Ranking_URL);
                    mContext.startActivity(inteam);
                }
                if (position == 1) {
                    Intent inteam = new Intent(mContext, PlayerRankDetail.class);
                    inteam.putExtra("Team", "Batting");
                    mContext.startActivity(inteam);
                }
                if (position == 2) {

                    Intent inteam = new Intent(mContext, PlayerRankDetail.class);
                    inteam.putExtra("Team", "Bowling");
                    mContext.startActivity(inteam);
                }
                if (position == 3) {

                    Intent inteam = new Intent(mContext, PlayerRankDetail.class);
                    inteam.putExtra("Team", "Allrounder");
                    mContext.startActivity(inteam);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (null != rankingList) {
            return rankingList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so they identify a slot rather than a particular title.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are only reused for the same row.
        return position;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        TextView title;

        public MyViewHolder(View view) {
            super(view);

            mView = view;
            // itemView is the same view stored in mView, set by super(view).
            title = (TextView) itemView.findViewById(R.id.historytitle);


        }
    }
}
