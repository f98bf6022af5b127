/*
 * Fetches the most-wickets table with an empty POST through GetDataFromServerVolley and lists each
 * bowler in a single-column RecyclerView. onCreateView finds the progress bar and the list, then
 * starts the request directly, with no connectivity check. The callback hides the progress bar,
 * then either parses the body in PostExecute or shows an alert. PostExecute fills dataList from
 * the "data" array and sets a new adapter after each entry.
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
import com.cysavik.cricket.app.adapter.MostWickets_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostWickets extends Fragment {
    RecyclerView recyclerView;
    JSONArray contacts = null;

    ProgressBar progressBar;
    List<BestBowlingModel> dataList;
    MostWickets_Adapter adapter;
    Intent intent;
    String id;
    public String url = AppUrl.mostwicket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh list is made per view, so a recreated view does not repeat rows from an earlier
        // request.
        dataList = new ArrayList<>();

        View view = inflater.inflate(R.layout.mostwicket, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.wicket);
        getData();
        return view;
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);

        // The ContentValues are empty, so the POST carries no parameters.
        ContentValues params = new ContentValues();
        new GetDataFromServerVolley(getActivity(), url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Only a response that neither timed out nor failed is parsed. Otherwise the
                // "100" alert (time-out) or the "Fail" alert is shown.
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
                // The response text is parsed into an object here. A body that is not a JSON
                // object throws, and no rows are added.
                JSONObject jsonObj = new JSONObject(response);
                contacts = jsonObj.getJSONArray("data");
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject p = contacts.getJSONObject(i);
                    String Name = p.getString("Name");
                    String Country = p.getString("country");
                    // The bowling figures use short keys: Match, O, W, ER and BBW. A missing key
                    // throws and stops the loop at that entry.
                    String matches = p.getString("Match");
                    String overs = p.getString("O");
                    String wicket = p.getString("W");
                    String economy = p.getString("ER");
                    String bowling = p.getString("BBW");

                    // The shared seven-argument constructor is reused for bowling figures.
                    // Matches, overs, wickets, economy and best bowling fill the slots that the
                    // batting tables use for matches, innings, runs, average and the milestone
                    // count.
                    dataList.add(new BestBowlingModel(Country, Name, matches, overs, wicket, economy, bowling));


                    Log.d("Response: ", "> " + Name);
                    // The layout manager and adapter are rebuilt on each pass, so the list on
                    // screen grows one row at a time. With three entries, they are set three
                    // times.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    adapter = new MostWickets_Adapter(dataList, getActivity());
                    recyclerView.setAdapter(adapter);
                }
                CommonMethods.hideProgressDialog();
            } catch (JSONException e) {
                // Bad JSON is only logged. Entries parsed before the failure stay listed.
                e.printStackTrace();
                CommonMethods.hideProgressDialog();
            }
        } else {
            CommonMethods.hideProgressDialog();
        }
    }


}
