/*
 * Fills a RecyclerView with one points-table row per PoolData entry. Each row is inflated from the
 * pointableadapter layout, and MyViewHolder looks up its views once. onBindViewHolder then writes
 * the entry's country name, played, won, lost, points, no-result and net-run-rate values into
 * those views and hands the country name and flag image to CountryFlag. The list passed to the
 * constructor is kept by reference, so later changes to it appear only after the adapter is
 * notified.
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

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.PoolData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class PoolPointsTableAdapter extends RecyclerView.Adapter<PoolPointsTableAdapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<PoolData> dataList;
    Context context;
    int layoutPoints;
    private static LayoutInflater inflater = null;

    public PoolPointsTableAdapter(ArrayList<PoolData> dataList, FragmentActivity activity, int layoutPoints) {
        this.dataList = dataList;
        this.context = activity;
        this.layoutPoints = layoutPoints;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pointableadapter, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;

    }

    @Override
    public void onBindViewHolder(PoolPointsTableAdapter.MyViewHolder holder, final int position) {

        // The t column is hidden on every bind, so that view from the layout never shows in this
        // table.
        holder.t.setVisibility(View.GONE);

        holder.country.setText(dataList.get(position).getCountryName());
        holder.p.setText(dataList.get(position).getP());
        holder.w.setText(dataList.get(position).getW());
        holder.l.setText(dataList.get(position).getL());
        holder.pts.setText(dataList.get(position).getPts());
        holder.nr.setText(dataList.get(position).getNR());
        holder.nrr.setText(dataList.get(position).getNRR());

        // The same country name shown as text is the key passed for the flag image.
        CountryFlag.setCountryFlag(context, dataList.get(position).getCountryName(), holder.img);

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder created for one
        // position is only reused for that same position.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a NullPointerException.
        if (null != dataList) {
            return dataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView p;
        TextView w;
        TextView l;
        TextView t;
        TextView nrr;
        TextView nr;
        TextView country;
        TextView pts;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in pointableadapter; a missing one leaves its field null and the
            // matching setText in onBindViewHolder then throws.
            p = (TextView) itemView.findViewById(R.id.p);
            w = (TextView) itemView.findViewById(R.id.w);
            l = (TextView) itemView.findViewById(R.id.l);
            t = (TextView) itemView.findViewById(R.id.t);
            nrr = (TextView) itemView.findViewById(R.id.nrr);
            nr = (TextView) itemView.findViewById(R.id.nr);
            country = (TextView) itemView.findViewById(R.id.country);
            pts = (TextView) itemView.findViewById(R.id.pts);
            img = (ImageView) itemView.findViewById(R.id.fl);
        }
    }
}
