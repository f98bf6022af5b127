/*
 * Shows country names with flags in a RecyclerView and narrows them through a Filter. The
 * constructor stores the given list in two fields. dataList is what the rows render, and
 * mStringFilterList is the full source that every filter pass scans. A filter pass builds either a
 * matching sublist or returns the full list, then publishResults swaps dataList and refreshes the
 * view. Tapping a row opens SearchByName with that row's country name.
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

import com.cysavik.cricket.app.PlayerStats.SearchByName;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.CountryData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

public class SearchCountry_Apdapter extends RecyclerView.Adapter<SearchCountry_Apdapter.MyViewHolder> implements Filterable {
    /**
     * Rows currently shown. publishResults replaces this reference rather than mutating it, so it
     * may point at a filtered sublist.
     */
    ArrayList<CountryData> dataList;
    Context mContext;
    ValueFilter valueFilter;

    /**
     * Full unfiltered list. It stays intact because filtering assigns dataList a new reference
     * instead of changing this list.
     */
    ArrayList<CountryData> mStringFilterList = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View mView;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.countryflag);
        }
    }

    public SearchCountry_Apdapter(ArrayList<CountryData> dataList, Context context) {
        this.dataList = dataList;
        mContext = context;
        mStringFilterList=dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playerstatadapter, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.title.setText(dataList.get(position).getCountry());
        // The flag is chosen from the country name, the same text shown in the title.
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getCountry(), holder.image);

        // The position is captured at bind time, and the listener passes dataList's entry at that
        // index as the "key" extra.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchByName.class);
                intent.putExtra("key", dataList.get(position).getCountry());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use and then reused, so repeated getFilter calls share
        // one instance.
        if (valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the full list.
            if (constraint != null && constraint.length()>0){
                ArrayList<CountryData> filterList=new ArrayList<CountryData>();
                for (int i=0;i<mStringFilterList.size();i++){
                    // This is a case-insensitive substring match, so "ind" keeps both "India" and
                    // "West Indies".
                    if ((mStringFilterList.get(i).getCountry().toLowerCase()).contains(constraint.toString().toLowerCase())){

                        filterList.add(mStringFilterList.get(i));
                    }
                }
                results.count=filterList.size();
                results.values=filterList;
            }
            else{
                results.count=mStringFilterList.size();
                results.values=mStringFilterList;
            }
            return results;
        }



        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering off the main thread and publishResults on the main
            // thread, so the swap and refresh happen where the RecyclerView can update.
            dataList = (ArrayList<CountryData>) results.values;
            notifyDataSetChanged();
        }
    }


}
