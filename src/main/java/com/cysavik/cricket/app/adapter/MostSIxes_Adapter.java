/*
 * Shows BestBowlingModel records in a RecyclerView, one leadingscoreadapter row per record. The
 * constructor keeps the caller's list and activity. MyViewHolder finds the name, w and flag views
 * once. onBindViewHolder writes the record's name and getSix() value into them and asks
 * CountryFlag to set the flag from getCountry(), using the stored activity as context.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.List;

public class MostSIxes_Adapter extends RecyclerView.Adapter<MostSIxes_Adapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference from the constructor; null means an empty list.
     */
    List<BestBowlingModel> dataList;
    Context mContext;
    private static LayoutInflater inflater=null;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,w;
        ImageView img;
        public MyViewHolder(View view) {
            super(view);
            // itemView is the row the super constructor stored, so these ids are searched only
            // inside this row.
            name = (TextView) itemView.findViewById(R.id.name);
            img = (ImageView) itemView.findViewById(R.id.countryflag);

            w = (TextView) itemView.findViewById(R.id.w);

        }
    }


    public MostSIxes_Adapter(List<BestBowlingModel> dataList, FragmentActivity mainActivity) {

        this.dataList = dataList;
        this.mContext = mainActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leadingscoreadapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.name.setText(dataList.get(position).getName());


        // The layout's w view holds the sixes count in this list.
        holder.w.setText(dataList.get(position).getSix());

        // The activity stored in mContext serves as the Context CountryFlag needs for the image.
        CountryFlag.setCountryFlag(mContext,dataList.get(position).getCountry(),holder.img);


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no row is ever bound against null.
        if (dataList != null) {
            return dataList.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position serves as the view type, giving each row its own type, so a holder is
        // reused only at the position it was made for.
        return position;
    }

    @Override
    public void onClick(View v) {

    }
}
