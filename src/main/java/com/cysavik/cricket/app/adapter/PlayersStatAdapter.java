/*
 * Lists PlayerData entries by name and country flag, narrows them by a name search through
 * getFilter, and opens PlayerStatDetail for the tapped player. Two list references are kept.
 * mStringFilterList stays on the full list given to the constructor, while dataList starts as that
 * same list and is replaced by each filter result. Binding, item count and click handling all read
 * dataList, so they follow the latest filter. The filter always searches the full list, so a
 * broader query brings back entries that an earlier query removed.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.PlayerStats.PlayerStatDetail;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.PlayerData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class PlayersStatAdapter extends RecyclerView.Adapter<PlayersStatAdapter.MyViewHolder> implements Filterable {
    ArrayList<PlayerData> dataList;
    Context context;
    /**
     * Created on the first getFilter call and reused after that.
     */
    ValueFilter valueFilter;

    /**
     * Search source for every filter pass; it is set only in the constructor.
     */
    private ArrayList<PlayerData> mStringFilterList = null;

    public PlayersStatAdapter(ArrayList<PlayerData> dataList, Context context) {
        this.dataList = dataList;
        this.context=context;
        this.dataList = dataList;
        mStringFilterList = dataList;
    }

    @NonNull
    @Override
    public PlayersStatAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playerstatadapter, parent, false);
        return new PlayersStatAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getPlayerName());
        CountryFlag.setCountryFlag(context,dataList.get(position).getCountry(),holder.flag);
        // A tap starts PlayerStatDetail with the player's id under the extra "key". The position
        // is the one captured when the row was bound, but dataList is read at tap time, so the
        // lookup uses whichever list the latest filter published.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, PlayerStatDetail.class);
                intent.putExtra("key",dataList.get(position).getPlayer_Id());
                context.startActivity(intent);
            }
        });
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
     * Each position becomes its own view type, so holders are only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        View mView;
        ImageView flag;
        TextView title;
        public MyViewHolder(View view) {
            super(view);
            mView =view;
            flag = itemView.findViewById(R.id.countryflag);
            title = itemView.findViewById(R.id.title);
        }
    }

    private class ValueFilter extends Filter {

        /**
         * Invoked in a worker thread to filter the data according to the
         * constraint.
         *
         * @param constraint The constraint used to filter the data.
         * @return The results of the filtering operation.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Matching lowercases both sides and tests for a substring, so the constraint "AR"
            // keeps any name containing "ar", such as "Karan" or "Arjun". A null or empty
            // constraint skips the loop and returns the full list object itself, not a copy.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<PlayerData> filterList = new ArrayList<PlayerData>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    // check contains
                    if ((mStringFilterList.get(i).getPlayerName().toLowerCase())
                            .contains(constraint.toString().toLowerCase())) {
                        filterList.add(mStringFilterList.get(i));
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }

        /**
         * Invoked in the UI thread to publish the filtering results in the
         * user interface.
         *
         * @param constraint The constraint used to filter the data.
         * @param results    The results of the filtering operation.
         */
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Swaps in the result list and redraws every row. Clearing the search returns
            // mStringFilterList itself, so dataList and the full list become the same object
            // again.
            dataList = (ArrayList<PlayerData>) results.values;
            notifyDataSetChanged();
        }
    }
}
