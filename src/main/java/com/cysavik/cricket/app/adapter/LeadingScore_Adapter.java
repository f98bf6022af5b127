/*
 * Shows a table of BestBowlingModel entries, one leadingscoreadapter row each, with the name, the
 * opposition and the o, w, r and er values as text. Each row also gets a flag, which CountryFlag
 * picks from the entry's getM() value. getItemViewType returns the position, so each row has its
 * own view type and holders are reused only at the same position.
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

public class LeadingScore_Adapter extends RecyclerView.Adapter<LeadingScore_Adapter.MyViewHolder> implements View.OnClickListener {

    private static LayoutInflater inflater = null;
    List<BestBowlingModel> dataList;
    Context mContext;

    public LeadingScore_Adapter(List<BestBowlingModel> dataList, FragmentActivity activity) {
        this.dataList = dataList;
        mContext = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initialisers run after super(itemView) in the constructor has set itemView, so
         * each lookup searches the inflated row.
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
    public LeadingScore_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leadingscoreadapter, parent, false);
        return new LeadingScore_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LeadingScore_Adapter.MyViewHolder holder, final int position) {

        // Each field is read again from the entry at this position on every bind.
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.o.setText(dataList.get(position).getO());
        holder.w.setText(dataList.get(position).getW());
        holder.r.setText(dataList.get(position).getR());
        holder.er.setText(dataList.get(position).getEr());



        // The flag is keyed by getM(), not by the name or opposition shown in the row.
        CountryFlag.setCountryFlag(mContext,dataList.get(position).getM(),holder.img);

    }

    /**
     * A null list gives zero rows, so onBindViewHolder and its dataList.get calls are never
     * reached.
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
