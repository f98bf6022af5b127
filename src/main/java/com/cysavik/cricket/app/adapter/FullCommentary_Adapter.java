/*
 * Shows ball-by-ball commentary in a RecyclerView built from one mixed list. Each CommentaryModel
 * element becomes a ball row, and any other element becomes a header row, cast to String.
 * getItemViewType decides the row kind from the element's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder and element back to the same kind.
 * Special results such as 4, 6 and wickets appear as drawable badges; other results appear as
 * text.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.CommentaryModel;

import java.util.ArrayList;

public class FullCommentary_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder, so the
     * three must agree.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_DIVIDER = 1;

    /**
     * Holds CommentaryModel objects and header strings in display order; may be null, which
     * getItemCount treats as empty.
     */
    private ArrayList<Object> dataList;


    public FullCommentary_Adapter(Context context, ArrayList<Object> dataitem) {

        this.dataList = dataitem;
    }

    @NonNull

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Anything other than the divider type gets a ball row layout.
        if (viewType == TYPE_DIVIDER) {

            final View itemView_divider = inflater.inflate(R.layout.row_header, parent, false);
            return new HeaderView(itemView_divider);

        } else {

            final View view = inflater.inflate(R.layout.row_item, parent, false);
            return new MyViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the element, so a header holder is only cast to
        // HeaderView when its element is not a CommentaryModel.
        switch (getItemViewType(position)) {

            case TYPE_ITEM:
                final MyViewHolder item = (MyViewHolder) holder;
                // Safe to cast because getItemViewType returned TYPE_ITEM only for a
                // CommentaryModel.
                CommentaryModel data = (CommentaryModel) getItem(position);

                // Rows without a ball number hide that view entirely, so the detail text gets its
                // space.
                if (!TextUtils.isEmpty(data.getBall_Numb())) {
                    item.ballnum.setText(data.getBall_Numb());
                    item.ballnum.setVisibility(View.VISIBLE);
                } else {
                    item.ballnum.setVisibility(View.GONE);
                }


                // An empty detail clears the text a reused holder showed for another ball.
                if (!TextUtils.isEmpty(data.getBall_Detail())) {
                    item.detail.setText(data.getBall_Detail());
                    item.detail.setTextColor(Color.WHITE);
                    item.detail.setVisibility(View.VISIBLE);
                } else item.detail.setText("");


                // "4" and "6" must match exactly. "w", "wd", "lb" and "nb" match ignoring case,
                // and each is shown as a drawable background. Any other value is shown as text. A
                // reused row first drops the text and background of the row it showed before.
                if (!TextUtils.isEmpty(data.getSpecial_Info())) {
                    item.special.setText("");
                    item.special.setBackgroundResource(0);

                    if (data.getSpecial_Info().equals("4")) {
                        item.special.setBackgroundResource(R.drawable.four);
                        item.special.setVisibility(View.VISIBLE);


                    } else if (data.getSpecial_Info().equals("6")) {
                        item.special.setBackgroundResource(R.drawable.six);
                        item.special.setVisibility(View.VISIBLE);

                    } else if (data.getSpecial_Info().equalsIgnoreCase("w")) {
                        item.special.setBackgroundResource(R.drawable.out);
                        item.special.setVisibility(View.VISIBLE);

                    } else if (data.getSpecial_Info().equalsIgnoreCase("wd")) {
                        item.special.setBackgroundResource(R.drawable.wd);
                        item.special.setVisibility(View.VISIBLE);

                    } else if (data.getSpecial_Info().equalsIgnoreCase("lb")) {
                        item.special.setBackgroundResource(R.drawable.lb);
                        item.special.setVisibility(View.VISIBLE);
                    } else if (data.getSpecial_Info().equalsIgnoreCase("nb")) {
                        item.special.setBackgroundResource(R.drawable.nb);
                        item.special.setVisibility(View.VISIBLE);
                    } else {
                        item.special.setText(data.getSpecial_Info());
                        item.special.setVisibility(View.VISIBLE);
                    }
                } else item.special.setVisibility(View.GONE);



                break;

            case TYPE_DIVIDER:

                HeaderView dividerView = (HeaderView) holder;
                // A non-CommentaryModel element that is not a String would make this cast throw
                // ClassCastException.
                String header = (String) getItem(position);
                dividerView.dec.setText(header);
                dividerView.dec.setTextColor(Color.WHITE);
                dividerView.dec.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        if (dataList != null)
            return dataList.size();
        else
            return 0;

    }

    @Override
    public int getItemViewType(int position) {
        // A null element fails instanceof, so it becomes a header row with null text.
        if (getItem(position) instanceof CommentaryModel) {
            return TYPE_ITEM;

        } else {
            return TYPE_DIVIDER;
        }


    }

    @Override
    public void onClick(View view) {

    }

    public class HeaderView extends RecyclerView.ViewHolder {
        TextView dec;

        public HeaderView(View itemView_divider) {
            super(itemView_divider);


            // The header text view; HeaderView only looks up this one view.
            dec = (TextView) itemView_divider.findViewById(R.id.dec);


        }


    }

    /**
     * Not a RecyclerView override; it is a helper used by getItemViewType and onBindViewHolder,
     * and throws IndexOutOfBoundsException outside the list.
     */
    public Object getItem(int position) {

        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The superclass returns RecyclerView.NO_ID, since stable ids are not enabled here.
        return super.getItemId(position);
    }


    /**
     * Ball row holder; its three TextViews are found once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        TextView ballnum, detail, special;


        public MyViewHolder(View view) {
            super(view);
            mView = view;


            detail = (TextView) itemView.findViewById(R.id.detail);
            ballnum = (TextView) itemView.findViewById(R.id.ball);
            special = (TextView) itemView.findViewById(R.id.special);


        }
    }
}
