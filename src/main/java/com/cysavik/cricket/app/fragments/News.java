/*
 * Fragment that fetches news items through CommenApiHandler and shows them in a single-column
 * grid. It registers a listener, then calls getNewsData, with no network check or progress bar.
 * Status "1" with non-null data fills the list. Any other status shows an alert with the server's
 * message.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.NewsResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.NewsDataResponse;
import com.cysavik.cricket.app.adapter.News_Adapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.NewsData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class News extends Fragment {


    TextView title2;
    ArrayList<NewsData> dataList;
    News_Adapter adapter;

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        title2 = (TextView) view.findViewById(R.id.titled);
        recyclerView = (RecyclerView) view.findViewById(R.id.listView);
        getNewsData();

    }

    private void getNewsData() {
        Utils.showLoger("getSeriesStatsData ");
        CommenApiHandler.setNewsResponseListner(new NewsResponseListner() {
            @Override
            public void onNewsResponseListner(NewsDataResponse sliderResponse) {

                // Status "1" with null data does nothing, with no list and no alert; only a
                // different status produces the alert.
                if (sliderResponse.getStatus().equals("1")) {
                    if (sliderResponse.getData() != null) {

                        dataList = sliderResponse.getData();
                        populateNewsData();
                    }

                } else {
                    // The text shown comes directly from the response's message field.
                    Utils.showAlert(getActivity(), sliderResponse.getMessage());
                }
            }


        });
        CommenApiHandler.getNewsData(getActivity());
    }

    private void populateNewsData() {

            // A grid with one span behaves as a vertical list.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(lLayout);
            // News_Adapter takes the list first and the context second.
            adapter = new News_Adapter(dataList, getActivity());
            recyclerView.setAdapter(adapter);


    }
}
