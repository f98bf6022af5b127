/*
 * Fills a ListView with franchise rows, one per FranchiseModel, showing team, city, owner, price,
 * agreement, captain and coach. getView reuses a recycled row when one is offered and keeps its
 * looked-up TextViews in a Holder stored as the row's tag, so findViewById only runs when a row is
 * first inflated.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.FranchiseModel;
import com.cysavik.cricket.app.R;

import java.util.ArrayList;

public class FranchiseAdapter extends BaseAdapter{
    ArrayList<FranchiseModel> franchiseList;
    Context context;
    LayoutInflater inflater;

    public FranchiseAdapter(Context context, ArrayList<FranchiseModel> franchiseList){
        this.context = context;
        this.franchiseList = franchiseList;
        // The inflater is obtained once from the given context and reused for every new row.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
    }

    @Override
    public int getCount() {
        // The list is read directly, so changes to it show after the owning view refreshes.
        return franchiseList.size();
    }

    @Override
    public Object getItem(int position) {
        return franchiseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View rowView;
        // A null convertView means no row can be recycled, so a new one is inflated and its views
        // are looked up and cached.
        if(convertView==null){
            holder = new Holder();
            rowView = inflater.inflate(R.layout.items_franchise, parent, false);
            holder.teamFranchise = rowView.findViewById(R.id.teamFranchise);
            holder.cityFranchise = rowView.findViewById(R.id.cityFranchise);
            holder.ownerFranchise = rowView.findViewById(R.id.ownerFranchise);
            holder.priceFranchise = rowView.findViewById(R.id.priceFranchise);
            // The agreement text goes into the view with id totalFranchise.
            holder.agreementFranchise = rowView.findViewById(R.id.totalFranchise);
            holder.capFranchise = rowView.findViewById(R.id.captainFranchise);
            holder.coachFranchise = rowView.findViewById(R.id.headCoachFranchise);
            // The tag is how a recycled row gives its Holder back in the else branch.
            rowView.setTag(holder);
        }else {
            // A recycled row must have been created by this adapter, or the cast fails.
            holder  = (Holder) convertView.getTag();
            rowView = convertView;
        }
        // Every field is rewritten on each call, so a recycled row shows nothing left from its
        // earlier position.
        holder.teamFranchise.setText(franchiseList.get(position).getTeamFranchise());
        holder.cityFranchise.setText(franchiseList.get(position).getCityFranchise());
        holder.ownerFranchise.setText(franchiseList.get(position).getOwnerFranchise());
        holder.priceFranchise.setText(franchiseList.get(position).getPriceFranchise());
        holder.agreementFranchise.setText(franchiseList.get(position).getAgreementFranchise());
        holder.capFranchise.setText(franchiseList.get(position).getCaptainFranchise());
        holder.coachFranchise.setText(franchiseList.get(position).getCoachFranchise());

        return rowView;
    }

    class Holder {
        TextView teamFranchise;
        TextView cityFranchise;
        TextView ownerFranchise;
        TextView priceFranchise;
        TextView agreementFranchise;
        TextView capFranchise;
        TextView coachFranchise;
    }
}
