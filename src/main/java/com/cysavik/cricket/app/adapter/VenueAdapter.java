/*
 * Supplies rows to an AdapterView, pairing an image resource with a country label taken from two
 * parallel lists at the same index. Each getView call inflates a new row view and fills it.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

import java.util.List;

public class VenueAdapter extends BaseAdapter {
    Context context;
    List<Integer> Image;
    List<String> country;

    /**
     * Static, so every instance shares it, and each constructor call reassigns it.
     */
    private static LayoutInflater inflater = null;

    public VenueAdapter(Context activity, List<Integer> Image, List<String> country) {

        this.context = activity;
        this.Image = Image;
        this.country = country;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from the image list. country must hold at least as many entries, or
        // getView throws IndexOutOfBoundsException.
        return Image.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {


        View rowView;

        // A new row is inflated on each call. Because the parent is null, layout parameters on the
        // root of venueadapter are not applied.
        rowView = inflater.inflate(R.layout.venueadapter, null);


        ImageView img = (ImageView) rowView.findViewById(R.id.imageee);
        TextView title = (TextView) rowView.findViewById(R.id.titlevenue);

        title.setText(country.get(position));
        img.setImageResource(Image.get(position));
        return rowView;
    }
}
