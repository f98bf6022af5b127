/*
 * Binds team ranking rows from a list of TeamItem into a RecyclerView. Each row shows a team name,
 * matches, points, rating, a serial number and a flag. Every row is bound straight from dataList
 * at its position, and the adapter holds no other state beyond the list and the context used for
 * the flag lookup.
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

import com.cysavik.cricket.app.Model.TeamItem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class Team_Adapter extends RecyclerView.Adapter<Team_Adapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<TeamItem> dataList;
    Context context;
    private static LayoutInflater inflater = null;

    public Team_Adapter(FragmentActivity context, ArrayList<TeamItem> list) {
        this.dataList = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        /**
         * serial is filled from the item's id.
         */
        TextView team, match, point, rating, serial;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.abc);
            team = (TextView) itemView.findViewById(R.id.teama);
            match = (TextView) itemView.findViewById(R.id.matchh);
            point = (TextView) itemView.findViewById(R.id.pointt);
            rating = (TextView) itemView.findViewById(R.id.ranki);
            serial = (TextView) itemView.findViewById(R.id.ranum);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teamdetailadapter, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null team name leaves the title text unchanged from the view's previous binding.
        if (dataList.get(position).getTeam() != null) {
            // The comparison ignores case, so "united arab emirates" is also shortened to "U.A.E".
            if (dataList.get(position).getTeam().equalsIgnoreCase("United Arab Emirates")) {
                holder.team.setText("U.A.E");
            } else {
                // All other names are shown trimmed of surrounding whitespace.
                if (dataList.get(position).getTeam() != null)
                    holder.team.setText(dataList.get(position).getTeam().trim());
            }
        }

        holder.match.setText(dataList.get(position).getMatches());
        holder.point.setText(dataList.get(position).getPoints());
        holder.rating.setText(dataList.get(position).getRating());
        holder.serial.setText(dataList.get(position).getId());
        // The flag lookup receives the full, untrimmed team name, not the shortened label.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeam(), holder.img);


    }

    @Override
    public int getItemCount() {

        // A null list shows zero rows.
        return (null != dataList ? dataList.size() : 0);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are recycled only into the same
        // position.
        return position;
    }
}
