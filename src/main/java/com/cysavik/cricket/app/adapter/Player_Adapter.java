/*
 * Shows a list of Playeritem rows in a RecyclerView, each inflated from the playeradapter layout
 * with the player's name, rating and country flag. The list given to the constructor is held by
 * reference, not copied, and is read by position at bind time. A null list shows as zero rows.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.Playeritem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class Player_Adapter extends RecyclerView.Adapter<Player_Adapter.MyViewHolder> implements  View.OnClickListener{
    ArrayList<Playeritem> dataList;
    Context context;

    /**
     * The activity is kept as the Context that CountryFlag needs when it loads flag images during
     * binding.
     */
    public Player_Adapter(FragmentActivity context, ArrayList<Playeritem> dataList) {
        this.dataList = dataList;
        this.context=context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playeradapter, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Fills one row from the item at this position. The item's country value and the row's
     * ImageView both go to CountryFlag, which sets the flag.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d("Tean Name",dataList.get(position).getName());
        holder.name.setText(dataList.get(position).getName());
        holder.rating.setText(dataList.get(position).getRating());
        CountryFlag.setCountryFlag(context,dataList.get(position).getCountry(),holder.img);
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        else {
            return 0;
        }
    }


    /**
     * Returning the position gives each row its own view type. RecyclerView keeps a separate
     * recycle pool per view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
       return position;

    }


    @Override
    public void onClick(View view) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups search
         * the inflated row.
         */
        TextView name = itemView.findViewById(R.id.nme);
        TextView rating = itemView.findViewById(R.id.rat);
        ImageView img = itemView.findViewById(R.id.cntry);

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
