/*
 * Fetches the most-hundreds table with a Volley GET and shows it in a single-column RecyclerView.
 * initUi checks connectivity first and calls getData only when the device is online. getData shows
 * the progress dialog and queues the request. The success listener hands the JSON object to
 * PostExecute, which builds one BestBowlingModel per "data" entry, appends it to dataList and
 * resets the adapter. The error listener, a completed parse and a parse failure each end by hiding
 * the dialog.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.MostHundreds_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostHundreds extends Fragment {
    RecyclerView recyclerView;
    JSONArray contacts = null;
    String jsonStr;
    String id;
    List<BestBowlingModel> dataList;
    MostHundreds_Adapter adapter;
    public String url = AppUrl.most_hundreds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new list is made on each view creation, so returning to this page refetches the data
        // rather than adding to stale rows.
        dataList = new ArrayList<>();
        id = "2";
        View view = inflater.inflate(R.layout.mosthundreds, container, false);
        initUi(view);
        return view;

    }

    private void initUi(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.mosthunderds);
        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            // When offline, only the toast appears. No dialog is shown and no request is queued,
            // so the list stays empty.
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }


    }

    private void getData() {
        CommonMethods.showProgressDialog(getActivity());
        RequestQueue requestQueue = null;
        // The queue comes from GetDataFromServerVolley's static accessor instead of being created
        // here.
        requestQueue = GetDataFromServerVolley.getRequestQueue(getActivity());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        VolleyLog.d("", "Response: " + response.toString());
                        if (response != null) {
                            PostExecute(response);
                        }
                    }


                }, new Response.ErrorListener() {

                    @Override

                    public void onErrorResponse(VolleyError error) {
                        CommonMethods.hideProgressDialog();
                        VolleyLog.d("", "Error: " + error.getMessage());
                    }


                });
        requestQueue.add(jsObjRequest);
    }

    protected void PostExecute(JSONObject response) {
        if (response != null) {

            try {

                // If "data" is missing or is not an array, JSONException goes straight to the
                // catch. Nothing is listed, and the dialog is hidden.
                contacts = response.getJSONArray("data");
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject p = contacts.getJSONObject(i);
                    // Each getString throws when its key is absent, which stops the loop at that
                    // entry. Numbers come back as text.
                    String Country = p.getString("country");
                    String Name = p.getString("Name");
                    String matchs = p.getString("matches");
                    String inning = p.getString("innings");
                    String runs = p.getString("run");
                    String avg = p.getString("avg");
                    String hundreds = p.getString("hundreds");
                    // This uses the same seven-argument order as the fifties table, with the
                    // hundreds count in the last slot.
                    dataList.add(new BestBowlingModel(Country, Name, matchs, inning, runs, avg, hundreds));
                    Log.d("Response: ", "> " + Name);
                    // Called once per entry, so the adapter is replaced after each row. With five
                    // entries it is set five times, and the fifth call shows all five.
                    populateData();

                }

                // This is reached only when every entry parsed. A failure part-way through hides
                // the dialog in the catch instead.
                CommonMethods.hideProgressDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                CommonMethods.hideProgressDialog();
            }
        } else {
            CommonMethods.hideProgressDialog();
        }
    }

    private void populateData() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostHundreds_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }


}
