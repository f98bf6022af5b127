/*
 * Shows a table of bowling records, one row per BestBowlingModel, with name, opponent, overs,
 * wickets, runs, economy and a flag. Each holder finds its views once; onBindViewHolder copies the
 * model's fields in, and CountryFlag sets the flag from the model's m value.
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

public class HighestInd_Adapter extends RecyclerView.Adapter<HighestInd_Adapter.MyViewHolder> implements View.OnClickListener {
    Context mContext;
    List<BestBowlingModel> dataList;
    private static LayoutInflater inflater = null;

    /**
     * Keeps the list given here without copying it; the activity is kept as the context for
     * CountryFlag.
     */
    public HighestInd_Adapter(List<BestBowlingModel> dataList, FragmentActivity activity) {


        this.dataList = dataList;
        mContext = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.highestinadapter, parent, false);
        MyViewHolder mholder = new MyViewHolder(view);
        return mholder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Every field is rewritten on each bind, so a reused holder keeps nothing from its earlier
        // row.
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.o.setText(dataList.get(position).getO());
        holder.w.setText(dataList.get(position).getW());
        holder.r.setText(dataList.get(position).getR());
        holder.er.setText(dataList.get(position).getEr());
        // The flag image is chosen from getM, not from the name or opponent.
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getM(), holder.img);

    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows rather than an exception.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups happen.
         */
        TextView name = itemView.findViewById(R.id.name);
        TextView opp = itemView.findViewById(R.id.opp);
        TextView o = itemView.findViewById(R.id.o);
        TextView w = itemView.findViewById(R.id.w);
        TextView r = itemView.findViewById(R.id.r);
        TextView er = itemView.findViewById(R.id.er);

        public MyViewHolder(View itemView) {
            super(itemView);

            // The flag view is looked up in the constructor; the text views are found by the field
            // initializers above.
            img = itemView.findViewById(R.id.countryflag);

        }
    }
}
