/*
 * Looks up txtName once, when the holder is created, so SquadAdapter can set the text on each bind
 * without another findViewById; the field is public for that access.
 */
package com.cysavik.cricket.app.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

/**
 * Holder for one squad_item_layout row, used by SquadAdapter.
 */
public class SquadView extends RecyclerView.ViewHolder {
    public TextView txtName;

    public SquadView(View itemView) {
        super(itemView);
        txtName = (TextView) itemView.findViewById(R.id.txtName);
    }
}
