/*
 * Shows a list of BestBowlingModel entries in a RecyclerView, with one inflated bestbolwingadapter
 * row per entry. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then copies the entry's name and its O, W and R values into that row. It also
 * hides the opp and er views and passes the entry's M value to CountryFlag.setCountryFlag together
 * with the row's image view.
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

import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.List;

public class BestBowling_Adapter extends RecyclerView.Adapter<BestBowling_Adapter.MyViewHolder> implements View.OnClickListener {
    List<BestBowlingModel> dataList;
    Context mContext;
    private static LayoutInflater inflater;

    public BestBowling_Adapter(List<BestBowlingModel> s, FragmentActivity context)
    {
        this.dataList = s;
        this.mContext = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bestbolwingadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.name.setText(this.dataList.get(position).getName());
        // The row layout has opp and er views, but every row bound here hides them.
        holder.opp.setVisibility(View.GONE);
        holder.o.setText(this.dataList.get(position).getO());
        holder.w.setText(this.dataList.get(position).getW());
        holder.r.setText(this.dataList.get(position).getR());
        holder.er.setVisibility(View.GONE);
        // The flag lookup uses getM() of the entry, not its name.
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getM(), holder.img);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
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

        // Returning the position gives each row its own view type. A holder is then reused only
        // for the same position, and onCreateViewHolder runs once for each distinct position
        // shown.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, opp, o, w, r, er, country;
        ImageView img;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.countryflag);
            opp = itemView.findViewById(R.id.opp);
            o = itemView.findViewById(R.id.o);
            w = itemView.findViewById(R.id.w);
            r = itemView.findViewById(R.id.r);
            er = itemView.findViewById(R.id.er);
        }
    }
}
