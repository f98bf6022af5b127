/*
 * Lists squad member names as plain text rows, one per string in the given list, with SquadView as
 * the holder for each inflated row.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.views.SquadView;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<String> dataList;
    FragmentActivity mActivity;

    public SquadAdapter(FragmentActivity mActivity, ArrayList<String> dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_item_layout, parent, false);
        return new SquadView(v);
    }

    /**
     * The cast to SquadView holds because onCreateViewHolder only creates SquadView holders. Names
     * are trimmed of surrounding whitespace before display.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         ((SquadView)holder).txtName.setText(dataList.get(position).trim());


    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor must receive a non-null list.
        return dataList.size();
    }
}
