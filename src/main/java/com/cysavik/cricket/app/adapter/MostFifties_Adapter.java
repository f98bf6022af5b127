/*
 * Fills mostfiftiesadapter rows from BestBowlingModel entries with the name, the opposition and
 * the o, w, r and er values as text, plus a flag that CountryFlag picks from getM(). The holder
 * finds its views in field initialisers, and the per-position view type ties each holder to one
 * row.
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

import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.List;

public class MostFifties_Adapter extends RecyclerView.Adapter<MostFifties_Adapter.MyViewHolder> implements View.OnClickListener {

    List<BestBowlingModel> dataList;
    Context mContext;

    public MostFifties_Adapter(List<BestBowlingModel> dataList, FragmentActivity activity) {
        this.dataList = dataList;
        mContext = activity;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initialisers run after super(itemView) has set itemView, so the lookups search the
         * newly inflated row.
         */
        TextView name   = (TextView) itemView.findViewById(R.id.name);
        ImageView img   = (ImageView) itemView.findViewById(R.id.countryflag);
        TextView opp   = (TextView) itemView.findViewById(R.id.opp);
        TextView o   = (TextView) itemView.findViewById(R.id.o);
        TextView w   = (TextView) itemView.findViewById(R.id.w);
        TextView r   = (TextView) itemView.findViewById(R.id.r);
        TextView er   = (TextView) itemView.findViewById(R.id.er);




        public MyViewHolder(View itemView) {
            super(itemView);






        }
    }


    @Override
    public MostFifties_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mostfiftiesadapter, parent, false);
        return new MostFifties_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MostFifties_Adapter.MyViewHolder holder, final int position) {

        // Every field is read again from the entry at this position on each bind.
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.o.setText(dataList.get(position).getO());
        holder.w.setText(dataList.get(position).getW());
        holder.r.setText(dataList.get(position).getR());
        holder.er.setText(dataList.get(position).getEr());

        // The flag key is getM(), not the name shown in the row.
        CountryFlag.setCountryFlag(mContext,dataList.get(position).getM(),holder.img);
    }

    /**
     * A null list gives zero rows, so binding never calls dataList.get.
     */
    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
