/*
 * Shows one RecyclerView row per over, with an over number and up to six ball views, from a list
 * of OverByOverData. onBindViewHolder first hides all six ball views. It then passes each ball
 * code to setOverData, which makes a view visible and sets its text or background depending on the
 * code's first letter. Codes that match no branch, and null codes, leave that ball hidden.
 * updateList swaps in a new list and asks for a full redraw.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.OverByOverData;

import java.util.ArrayList;

public class Over_Adapter extends RecyclerView.Adapter<Over_Adapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, kept by reference and later replaced by updateList.
     */
    ArrayList<OverByOverData> dataList;
    private static LayoutInflater inflater = null;
    Context context;

    /**
     * Expects dataList to be non-null, since the old list is cleared before the new one is stored.
     */
    public void updateList(ArrayList<OverByOverData> dataList) {
        // clear() empties the old list object itself, so any other holder of that list sees it
        // emptied.
        this.dataList.clear();
        this.dataList = dataList;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView ball1, ball2, ball3, ball4, ball5, ball6, overno;

        View mView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            // The ball views come from the ids name, run, overstre, a, b and c of the overadapter
            // layout, in that order.
            ball1 = (TextView) itemView.findViewById(R.id.name);
            ball2 = (TextView) itemView.findViewById(R.id.run);
            ball3 = (TextView) itemView.findViewById(R.id.overstre);
            ball4 = (TextView) itemView.findViewById(R.id.a);
            ball5 = (TextView) itemView.findViewById(R.id.b);
            ball6 = (TextView) itemView.findViewById(R.id.c);
            overno = (TextView) itemView.findViewById(R.id.overno);

        }
    }


    public Over_Adapter(ArrayList<OverByOverData> mainList, FragmentActivity mainActivity) {

        this.dataList = mainList;
        this.context = mainActivity;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.overadapter, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Every ball starts hidden on each bind, so only balls with a recognised code become
        // visible.
        holder.ball1.setVisibility(View.GONE);
        holder.ball2.setVisibility(View.GONE);
        holder.ball3.setVisibility(View.GONE);
        holder.ball4.setVisibility(View.GONE);
        holder.ball5.setVisibility(View.GONE);
        holder.ball6.setVisibility(View.GONE);

        // On an empty list nothing is filled, and the over number keeps whatever text the row had
        // before.
        if (dataList.size() != 0) {

            // Shows e.g. "Over No: 12" for an over whose getOverno() is 12.
            holder.overno.setText("Over No: " + dataList.get(position).getOverno());

            setOverData(dataList.get(position).getBall1(), holder.ball1);
            setOverData(dataList.get(position).getBall2(), holder.ball2);
            setOverData(dataList.get(position).getBall3(), holder.ball3);
            setOverData(dataList.get(position).getBall4(), holder.ball4);
            setOverData(dataList.get(position).getBall5(), holder.ball5);
            setOverData(dataList.get(position).getBall6(), holder.ball6);

        }


    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    // Ball codes: "r" runs, "b" boundary (4 or 6), "w" wicket, "e" extras
    private void setOverData(String ballCode, TextView ballView) {

        // A null code returns without change, leaving the ball hidden by onBindViewHolder.
        if (ballCode != null) {
            String lastChar;
            if (ballCode.startsWith("r")) {

                // Takes only the final character: for "r3" the view shows "3".
                lastChar = ballCode.substring(ballCode.length() - 1);
                ballView.setVisibility(View.VISIBLE);
                ballView.setText(lastChar);

            } else if (ballCode.startsWith("b")) {

                lastChar = ballCode.substring(ballCode.length() - 1);

                ballView.setVisibility(View.VISIBLE);
                // For "b4" the view gets the four drawable. Any other last character, e.g. "b6",
                // gets the six drawable, and the text is not changed.
                if (lastChar.equalsIgnoreCase("4")) {
                    ballView.setBackgroundResource(R.drawable.four);
                } else {
                    ballView.setBackgroundResource(R.drawable.six);
                }


            } else if (ballCode.startsWith("w")) {

                ballView.setVisibility(View.VISIBLE);
                ballView.setBackgroundResource(R.drawable.out);

            } else if (ballCode.startsWith("e")) {

                // Shows everything before the first comma: "e1,wd" displays "e1". A code with no
                // comma shows in full.
                String[] items = ballCode.split(",");

                if (items.length > 0) {
                    ballView.setVisibility(View.VISIBLE);
                    ballView.setText(items[0]);

                }
            } else if (ballCode.equalsIgnoreCase("0")) {

                // "0" keeps the ball hidden, the same state the bind step already set.
                ballView.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so each row gets its own type and holders are
        // reused only at the same position.
        return position;
    }

    @Override
    public void onClick(View v) {

    }
}
