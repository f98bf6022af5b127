/*
 * Lists venues as rows with a remote picture, the venue name and the city, one row per VenueData.
 * Each picture URL is AppUrl's base URL joined to the item's link, and it is handed to
 * SmartImageView.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.ImageDownloader.SmartImageView;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.VenueData;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;

public class VenueDetailsAdapter extends RecyclerView.Adapter<VenueDetailsAdapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<VenueData> dataList;
    Context context;

    public VenueDetailsAdapter(ArrayList<VenueData> list, Context context) {
        this.dataList = list;
        this.context = context;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This image view is set by URL rather than by resource id.
         */
        SmartImageView img;
        TextView ven, city;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (SmartImageView) itemView.findViewById(R.id.venimg);
            ven = (TextView) itemView.findViewById(R.id.ve);
            city = (TextView) itemView.findViewById(R.id.cit);
        }
    }

    @NonNull
    @Override
    public VenueDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.venuedetail, parent, false);

        VenueDetailsAdapter.MyViewHolder mViewHolder = new VenueDetailsAdapter.MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The URL is plain concatenation with no separator added. A base ending in "/" plus the
        // link "img/a.jpg" gives the base followed by "img/a.jpg".
        holder.img.setImageUrl(AppUrl.APP_Base_URL + dataList.get(position).getLink());
        holder.ven.setText(dataList.get(position).getVenue());
        holder.city.setText(dataList.get(position).getCity());


    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return (null != dataList ? dataList.size() : 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each holder tied to one position when recycled.
        return position;
    }
}
