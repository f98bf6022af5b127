/*
 * Lists BestBowlingModel records in a RecyclerView using the leadingscoreadapter row layout.
 * MyViewHolder resolves the name view, the flag image and five stat views (opp, o, w, r, er) once
 * per row. onBindViewHolder copies the matching getters of the record at each position into them
 * and hands getM() to CountryFlag to choose the flag. The constructor stores the caller's list
 * directly, so later edits to that list appear only after the RecyclerView is told the data
 * changed.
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

public class MostHundreds_Adapter extends RecyclerView.Adapter<MostHundreds_Adapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Same list object the caller passed in; null is allowed and is reported as zero items.
     */
    List<BestBowlingModel> dataList;
    Context mContext;

    private static LayoutInflater inflater=null;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,opp,o,w,r,er;
        ImageView img;
        public MyViewHolder(View view) {
            super(view);
            // Lookups run against itemView, the inflated row set by the super constructor, so
            // every id must exist in leadingscoreadapter.
            name = (TextView) itemView.findViewById(R.id.name);
            img = (ImageView) itemView.findViewById(R.id.countryflag);
            opp = (TextView) itemView.findViewById(R.id.opp);
            o = (TextView) itemView.findViewById(R.id.o);
            w = (TextView) itemView.findViewById(R.id.w);
            r = (TextView) itemView.findViewById(R.id.r);
            er = (TextView) itemView.findViewById(R.id.er);

        }
    }


    public MostHundreds_Adapter(List<BestBowlingModel> dataList, FragmentActivity mainActivity) {

        this.dataList = dataList;
        this.mContext = mainActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leadingscoreadapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Each setter reads the record at this position again; position must be below
        // dataList.size(), which getItemCount guarantees.
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.o.setText(dataList.get(position).getO());
        holder.w.setText(dataList.get(position).getW());
        holder.r.setText(dataList.get(position).getR());
        holder.er.setText(dataList.get(position).getEr());
        // CountryFlag receives the context, the record's getM() value and this row's ImageView to
        // draw into.
        CountryFlag.setCountryFlag(mContext,dataList.get(position).getM(),holder.img);


    }

    @Override
    public int getItemCount() {
        // Treating a null list as empty keeps the RecyclerView from calling size() on null.
        if (dataList != null) {
            return dataList.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are reused only for
        // the same position.
        return position;
    }

    @Override
    public void onClick(View v) {

    }
}
