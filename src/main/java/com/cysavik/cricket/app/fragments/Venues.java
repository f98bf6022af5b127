/*
 * Shows a fixed list of ten countries, each paired with a drawable, in a one-column RecyclerView.
 * initUI creates the two lists and finds the view, setData fills both lists and then calls
 * populateData, which sets the layout manager and a VenuesAdapter built from the two lists.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.VenuesAdapter;

import java.util.ArrayList;
import java.util.List;

public class Venues extends Fragment {

    /**
     * image and country are parallel lists: entry i of image belongs to the name at entry i of
     * country, so they must grow in pairs.
     */
    List<Integer> image;
    List<String> country;
    private RecyclerView recyclerView;
    VenuesAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.venue, container, false);
        initUI(vi);
        return vi;
    }

    private void initUI(View vi) {
        image = new ArrayList<>();
        country = new ArrayList<>();
        recyclerView = (RecyclerView) vi.findViewById(R.id.venueView);
        setData();
    }

    /**
     * The order of the adds is the order the rows appear in.
     */
    private void setData(){
        image.add(R.drawable.australia);
        country.add("Australia");
        image.add(R.drawable.bangladesh);
        country.add("Bangladesh");
        image.add(R.drawable.england);
        country.add("England");
        image.add(R.drawable.india);
        country.add("India");
        image.add(R.drawable.newzealand);
        country.add("New Zealand");
        image.add(R.drawable.pakistan);
        country.add("Pakistan");
        image.add(R.drawable.southafrica);
        country.add("South Africa");
        image.add(R.drawable.srilanka);
        country.add("Sri Lanka");
        image.add(R.drawable.uae);
        country.add("UAE");
        image.add(R.drawable.zimbabwe);
        country.add("Zimbabwe");
        populateData();
    }

    private void populateData() {
        // One column makes the grid act as a plain vertical list; a larger count would put that
        // many countries in each row.
        int numberOfColumns = 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numberOfColumns);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VenuesAdapter(getActivity(),image,country);
        recyclerView.setAdapter(adapter);

    }
}
