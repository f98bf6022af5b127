/*
 * Renders NewsData items in a RecyclerView, one newsadpater row per item showing its title and
 * description. The constructor keeps the caller's ArrayList and activity. onBindViewHolder fills
 * the two text views for the item at that position and writes the title to the debug log.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.NewsData;

import java.util.ArrayList;

public class News_Adapter extends RecyclerView.Adapter<News_Adapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The caller's list itself; null gives zero rows.
     */
    ArrayList<NewsData> dataList;
    Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, desc;


        public MyViewHolder(View view) {
            super(view);
            // Both views are searched inside itemView, the row just inflated from newsadpater.
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);

            }
    }


    public News_Adapter(ArrayList<NewsData> mainList, FragmentActivity mainActivity) {

        this.dataList = mainList;
        this.context = mainActivity;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.newsadpater, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.title.setText(dataList.get(position).getTitle());
        holder.desc.setText(dataList.get(position).getDescription());

        // Logs each bound title under the tag "ABC" every time a row is bound, including when it
        // scrolls back into view.
        Log.d("ABC", dataList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty so no bind is attempted.
        if (dataList != null) {
            return dataList.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as view type, each row gets its own type and holders are reused only
        // at that position.
        return position;
    }

    @Override
    public void onClick(View v) {

    }
}
