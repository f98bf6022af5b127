/*
 * Renders a standings list with one row per PointTable entry, showing team, matches, wins, losses,
 * ties, no-results, net run rate, points and a flag. Each bind copies the entry's getters straight
 * into the row's text views. It then asks CountryFlag for a flag keyed by the team name. A null
 * list shows no rows.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.PointTable;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<PointTable> dataList;
    Context context;
    int layoutPoints;

    public PointsTableAdapter(ArrayList<PointTable> dataList, FragmentActivity context, int layoutPoints) {
        this.dataList = dataList;
        this.context = context;
        this.layoutPoints = layoutPoints;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the adapter_point_table_league layout, whatever the view type is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_point_table_league, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The team name fills both the country label and, below, the flag lookup. Here CountryFlag
        // receives a team name, where the other adapters pass a separate country field.
        holder.country.setText(dataList.get(position).getTeam());
        holder.p.setText(dataList.get(position).getM());
        holder.t.setText(dataList.get(position).getTied());
        holder.w.setText(dataList.get(position).getW());
        holder.l.setText(dataList.get(position).getL());
        holder.pts.setText(dataList.get(position).getPoints());
        holder.nr.setText(dataList.get(position).getNR());
        holder.nrr.setText(dataList.get(position).getNRR());
        CountryFlag.setCountryFlag(context,dataList.get(position).getTeam(),holder.img);

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }


    /**
     * Each position is its own view type, so a holder is only recycled for the row it was created
     * at.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }


    @Override
    public void onClick(View view) {

    }

    /**
     * These initializers run after super(itemView), so each findViewById searches the inflated
     * league row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView p = itemView.findViewById(R.id.p);
        TextView w = itemView.findViewById(R.id.w);
        TextView l = itemView.findViewById(R.id.l);
        TextView t = itemView.findViewById(R.id.t);
        TextView nrr = itemView.findViewById(R.id.nrr);
        TextView nr = itemView.findViewById(R.id.nr);
        TextView country = itemView.findViewById(R.id.country);
        TextView pts = itemView.findViewById(R.id.pts);
        ImageView img = itemView.findViewById(R.id.fl);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
