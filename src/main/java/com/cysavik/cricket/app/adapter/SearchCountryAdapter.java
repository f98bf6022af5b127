/*
 * Backs a ListView-style list of countries with flags and lets the user narrow it with a text
 * query. mStringFilterList keeps the list given to the constructor, while countrylist is the one
 * that getCount, getItem and getView read. ValueFilter builds a matching subset off the UI thread,
 * and publishResults switches countrylist to that subset and notifies the view. getView reuses
 * rows through a Holder stored as each row's tag.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.CountryData;
import com.cysavik.cricket.app.utilities.CountryFlag;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SearchCountryAdapter extends BaseAdapter implements Filterable {
    private static LayoutInflater inflater = null;
    Context mContext;
    ArrayList<CountryData> countrylist;
    ValueFilter valueFilter;
    ArrayList<CountryData> mStringFilterList = null;

    public SearchCountryAdapter(Context activity, ArrayList<CountryData> dataList) {
        this.mContext = activity;
        this.countrylist = dataList;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both fields start as the same list; filtering never changes this one, so an empty query
        // brings back the full list.
        mStringFilterList = dataList;
    }

    @Override
    public Filter getFilter() {

        // Created on first request and reused for every later filter call.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    @Override
    public int getCount() {
        // Counts the current list, which may be a filtered subset, not the full one.
        return countrylist.size();
    }

    @Override
    public Object getItem(int position) {
        return countrylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    public class Holder {
        TextView title;
        ImageView imageflag;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView;
        final Holder holder;

        // A row is inflated only when no recycled view is given; a recycled row brings its Holder
        // in its tag, so the id lookups run once per inflated row.
        if (convertView == null) {
            holder = new Holder();
            // With a null parent, the root layout params of search_player_adapter are not applied.
            rowView = inflater.inflate(R.layout.search_player_adapter, null);
            holder.title = (TextView) rowView.findViewById(R.id.searchtitle);
            holder.imageflag = (ImageView) rowView.findViewById(R.id.flag);
            rowView.setTag(holder);

        } else {

            rowView = convertView;
            holder = (Holder) rowView.getTag();

        }
        CountryData country = countrylist.get(position);
        holder.title.setText(country.getCountry());
        CountryFlag.setCountryFlag(mContext, country.getCountry(), holder.imageflag);

        return rowView;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on getCountry, so every country name
            // must be non-null. Example: "ind" keeps "India" and "West Indies" but drops
            // "Australia".
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CountryData> filterList = new ArrayList<CountryData>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    if ((mStringFilterList.get(i).getCountry().toLowerCase()).contains(constraint.toString().toLowerCase())) {

                        filterList.add(mStringFilterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Replaces the list that getView reads, and notifyDataSetChanged makes the list view
            // redraw from it.
            countrylist = (ArrayList<CountryData>) results.values;
            notifyDataSetChanged();
        }
    }
}
