/*
 * Fetches highest individual scores with a POST request when its view is created and shows them in
 * a single-column list. getData shows the progress bar and sends the request. The callback hides
 * it and, on success, passes the body to PostExecute, which turns each entry of the "data" array
 * into a model and calls populateData. A time-out or failure leaves the list empty without a
 * message.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.HighestInd_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighestIndividual extends Fragment {
    String jsonStr,id;
    JSONArray contacts = null;

    HighestInd_Adapter adapter;

    public String url= AppUrl.highest;


    RecyclerView recyclerView;
    List<BestBowlingModel>  dataList;
    Intent i;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reset each time the view is created, so rows from an earlier view are not shown twice.
        dataList=new ArrayList<>();
        id="2";

        View view = inflater.inflate(R.layout.highestscore, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView=(RecyclerView) view.findViewById(R.id.highestscore);
        getData();



        return view;
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        ContentValues values = new ContentValues();
        // The POST body is an empty ContentValues, so no parameters are sent.
        new GetDataFromServerVolley(getActivity(),   url,values , Request.Method.POST, new ServerResponseListener() {

            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl,
                                   String response, VolleyError error) {
                // Hidden on every callback; a time-out or failure otherwise leaves the
                // list empty.
                progressBar.setVisibility(View.GONE);
                if (!isError && !isTimeout) {
                    PostExecute(response);
                }
            }
        });
    }


    /**
     * Null bodies are ignored. A missing key or bad entry throws JSONException, which ends the
     * loop there, and entries parsed before it stay listed.
     */
    protected void PostExecute(String response) {
        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                // Getting JSON Array node
                contacts = jsonObj.getJSONArray("data");


                // looping through all entries
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject c = contacts.getJSONObject(i);



                    String country=c.getString("country");
                    String name = c.getString("Name");
                    String runs=c.getString("Run");
                    String balls=c.getString("Balls");
                    String Sr=c.getString("SR");
                    String four=c.getString("Four");
                    String six=c.getString("Six");


                    // Reuses the bowling model with its own slot order: country, name, runs,
                    // balls, strike rate, fours, sixes.
                    dataList.add(new BestBowlingModel(country,name,runs,balls,Sr,four,six));
                    Log.d("Response: ", "> " + name);

                    // Called once per entry, so n entries set n fresh adapters, each over the
                    // whole list so far. With zero entries, no adapter is set.
                    populateData();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds a new one-column layout manager and a new adapter over dataList on each call.
     */
    private void populateData() {

        GridLayoutManager gridm=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridm);
        adapter=new HighestInd_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
}
