/*
 * Fetches the most-fifties table with a Volley GET and shows it in a single-column RecyclerView.
 * onCreateView inflates the layout, and initUi checks connectivity. Only when the device is online
 * does getData show the progress dialog and queue the request. The success listener passes the
 * JSON object to PostExecute, which turns each "data" entry into a BestBowlingModel, appends it to
 * dataList and rebuilds the adapter. After the dialog is shown, the error listener, the end of
 * parsing and a parse failure each hide it.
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
import com.cysavik.cricket.app.adapter.MostFifties_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostFifties extends Fragment {
    RecyclerView recyclerView;
    JSONArray contacts = null;
    String jsonStr;
    String id;
    List<BestBowlingModel> dataList;
    MostFifties_Adapter adapter;
    public String url = AppUrl.most_fifties;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh list is made each time the view is created, so a recreated view fetches and
        // fills again instead of adding to rows from an earlier view.
        dataList = new ArrayList<>();

        id = "2";
        View view = inflater.inflate(R.layout.most_fifties, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.mostfifties);


        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            // When offline, no request is made and no progress dialog appears, so the list stays
            // empty until the view is created again.
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }

    }

    private void getData() {
        CommonMethods.showProgressDialog(getActivity());

        RequestQueue requestQueue = null;
        // The queue comes from GetDataFromServerVolley's static accessor and is not built here.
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


                // getJSONArray throws JSONException when "data" is missing or is not an array. The
                // catch below then hides the dialog, and no rows are added.
                contacts = response.getJSONArray("data");
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject p = contacts.getJSONObject(i);
                    // getString throws for any missing key, which ends the loop at that entry. A
                    // numeric JSON value comes back as its text form.
                    String Name = p.getString("Name");
                    String Country = p.getString("country");
                    String matches = p.getString("matches");
                    String inning = p.getString("innings");
                    String runs = p.getString("run");
                    String avg = p.getString("avg");
                    String fifties = p.getString("fifties");

                    // Arguments go in the constructor's positional order, with country before name
                    // and the fifties count last. The same constructor serves the other tables, so
                    // this order is what ties each JSON field to a model slot.
                    dataList.add(new BestBowlingModel(Country, Name, matches, inning, runs, avg, fifties));


                    Log.d("Response: ", "> " + Name);
                    // This runs inside the loop, so a new adapter is set after every row. If the
                    // third entry lacks "avg", for example, the first two rows stay on screen and
                    // the catch hides the dialog.
                    populateData();
                }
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
        adapter = new MostFifties_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);

    }

}
