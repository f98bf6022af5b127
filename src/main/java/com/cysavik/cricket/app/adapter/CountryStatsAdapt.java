/*
 * ListView adapter that shows a ranked list of IndvQuizStatsModel entries. Each
 * fragment_country_stats_quiz_items row holds a user name, score, country and rank. getView uses
 * the holder pattern: a freshly inflated row stores its Holder in the view's tag, and a recycled
 * convertView hands that Holder back, so findViewById runs only on inflation. The rank comes
 * purely from list order, so the list's order is the ranking.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.R;

import java.util.ArrayList;

public class CountryStatsAdapt extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    ArrayList<IndvQuizStatsModel> countryIndvScoresList;

    public CountryStatsAdapt(Context context, ArrayList<IndvQuizStatsModel> countryIndvScoresList) {
        super();
        this.context = context;
        this.countryIndvScoresList = countryIndvScoresList;
        // One inflater is taken from the context here and used by every getView call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The list is not null-checked, so it must be non-null for the adapter to work.
        return countryIndvScoresList.size();
    }

    @Override
    public Object getItem(int position) {
        return countryIndvScoresList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay tied to an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_country_stats_quiz_items, parent, false);
            holder = new Holder();
            holder.countryUserName = (TextView) convertView.findViewById(R.id.countryUserName);
            holder.countryUserRank = (TextView) convertView.findViewById(R.id.countryRank);
            holder.countryAvg = (TextView) convertView.findViewById(R.id.countryAvg);
            holder.countryName = (TextView) convertView.findViewById(R.id.countryName);
            convertView.setTag(holder);

        } else {

            // A recycled row already carries the Holder that was set on it when it was inflated.
            holder = (Holder) convertView.getTag();
        }

        holder.countryUserName.setText(countryIndvScoresList.get(position).getQuizIndvName());
        holder.countryAvg.setText(countryIndvScoresList.get(position).getQuizIndvscore());
        holder.countryName.setText(countryIndvScoresList.get(position).getQuizIndvcountry());
        // Rank is the position plus one, so index 0 shows "1" and index 4 shows "5".
        holder.countryUserRank.setText(String.valueOf(position + 1));


        return convertView;
    }

    /**
     * Caches the four TextViews of one row so rebinding needs no lookups.
     */
    public class Holder {

        TextView countryUserName,countryUserRank,countryAvg,countryName;
    }
}
