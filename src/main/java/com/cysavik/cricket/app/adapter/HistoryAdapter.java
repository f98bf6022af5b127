/*
 * Binds a list of HistoryData to historyadapter rows that show only the title; a tap starts
 * HistoryDetail from the stored activity with both strings as extras. The adapter keeps the
 * caller's list by reference, so a caller that changes the list must notify the adapter. A null
 * list shows no rows.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.HistoryDetail;
import com.cysavik.cricket.app.models.HistoryData;

import java.util.List;

/**
 * Lists history or series entries by title. A tap opens HistoryDetail with the entry's "title"
 * and "detail" (HTML).
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
    List<HistoryData> dataList;
    FragmentActivity mActivity;

    public HistoryAdapter(FragmentActivity mActivity, List<HistoryData> dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historyadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final so the click listener can capture this row's entry. The listener is set
        // again on every bind, so a recycled holder always opens the entry it is showing now.
        final HistoryData data = dataList.get(position);
        holder.title.setText(data.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, HistoryDetail.class);
                // The keys title and detail must match what HistoryDetail reads, or the detail
                // screen gets nulls.
                intent.putExtra("title", data.getTitle());
                intent.putExtra("detail", data.getDetail());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return (null != dataList ? dataList.size() : 0);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.historytitle);
        }
    }
}
