/*
 * Fetches the most-fours table through GetDataFromServerVolley with an empty POST body and shows
 * each player's name, country and fours in a single-column RecyclerView. initUi finds the views
 * and starts getData at once. The progress bar is shown before the request and is hidden first
 * thing in the callback, whatever the outcome. A successful response string goes to PostExecute,
 * which parses it, fills dataList one row at a time and rebuilds the adapter after each row.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.MostFours_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostFours extends Fragment {

    RecyclerView recyclerView;
    JSONArray contacts = null;
    String jsonStr;
    String id;
    List<BestBowlingModel> dataList;
    ProgressBar progressBar;
    Intent intent;
    MostFours_Adapter adapter;
    public String url = AppUrl.most_fours;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is recreated each time the view is created, so rows from an earlier view are
        // not carried over.
        dataList = new ArrayList<>();

        id = "2";
        View view = inflater.inflate(R.layout.mostfours, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.mostfours);
        // There is no connectivity check here. A network failure arrives through the isError
        // flag instead.
        getData();
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);

        // The ContentValues are empty, so the POST carries no parameters.
        ContentValues params = new ContentValues();
        new GetDataFromServerVolley(getActivity(), url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Only a response that neither timed out nor failed is parsed. On a time-out the
                // "100" alert is shown; on any other failure, such as a network error, the "Fail"
                // alert.
                if (!isError && !isTimeout) {
                    PostExecute(response);
                } else if (isTimeout) {
                    Utils.showAlert(getActivity(), "100");
                } else {
                    Utils.showAlert(getActivity(), "Fail");
                }


            }
        });
    }

    protected void PostExecute(String response) {

        if (response != null) {
            try {
                // The response arrives as raw text and is parsed here. Text that is not a JSON
                // object throws before anything is added.
                JSONObject jsonObj = new JSONObject(response);
                contacts = jsonObj.getJSONArray("data");
                for (int i = 0; i < contacts.length(); i++) {
                    // Only the name, country and four fields are set. The model's other fields
                    // keep whatever its no-argument constructor gives them.
                    BestBowlingModel bm = new BestBowlingModel();
                    JSONObject p = contacts.getJSONObject(i);
                    String Country = p.getString("country");
                    String Name = p.getString("Name");
                    String four = p.getString("fours");

                    bm.setName(Name);
                    bm.setCountry(Country);
                    bm.setFour(four);

                    dataList.add(bm);

                    // This rebuilds the adapter after every row. If the third entry has no "fours"
                    // key, for example, getString throws there and the first two rows stay shown.
                    populateData();
                }
            } catch (JSONException e) {
                // A parse failure is only logged. The user gets no alert, and the progress bar is
                // already hidden.
                e.printStackTrace();
            }
        }
    }

    private void populateData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostFours_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);

    }


}
