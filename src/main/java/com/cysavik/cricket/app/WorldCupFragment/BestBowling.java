/*
 * Fetches best-bowling figures with a POST request when its view is created and shows them in a
 * single-column list. onCreateView resets the data list and starts getData. The Volley callback
 * hides the progress bar and, on success, hands the body to PostExecute. PostExecute parses each
 * entry of the "data" array into a model and sets an adapter over the growing list. Failures and
 * time-outs leave the list empty with no message.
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
import com.cysavik.cricket.app.adapter.BestBowling_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BestBowling extends Fragment {

    String jsonStr,id;
    JSONArray contacts = null;

    BestBowling_Adapter adapter;

    public String url= AppUrl.bestbowl;


    RecyclerView recyclerView;
    List<BestBowlingModel>  dataList;
    Intent i;
    ProgressBar progressBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reset on each view creation, so a recreated view refetches without duplicating old rows.
        dataList=new ArrayList<>();
        id="2";

        View view = inflater.inflate(R.layout.bestbowling, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView=(RecyclerView) view.findViewById(R.id.bestbowling);
        getData();



        return view;
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        ContentValues values = new ContentValues();
        // The request carries an empty ContentValues, so the POST sends no parameters.
        new GetDataFromServerVolley(getActivity(),url,values , Request.Method.POST, new ServerResponseListener() {

            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl,
                                   String response, VolleyError error) {
                // Hidden before the result is checked, so a time-out or failure hides it too;
                // those cases show nothing else.
                progressBar.setVisibility(View.GONE);
                if (!isError && !isTimeout) {
                    PostExecute(response);

                }
            }
        });
    }


    /**
     * A null body does nothing. A JSONException stops the loop at the bad entry, and rows parsed
     * before it stay in the list and are already on screen.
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
                    String Overs=c.getString("O");
                    String Wickets=c.getString("W");
                    String runs=c.getString("R");
                    String economy=c.getString("Er");


                    // The model's third slot gets an empty string, and overs, wickets, runs and
                    // economy fill the last four slots.
                    dataList.add(new BestBowlingModel(country,name,"",Overs,Wickets,runs,economy));
                    Log.d("Response: ", "> " + name);
                    // The layout manager and adapter are rebuilt for every entry. With three
                    // entries, three adapters are set and the last one shows all three rows. An
                    // empty array never sets an adapter.
                    GridLayoutManager gridm=new GridLayoutManager(getActivity(),1);
                    recyclerView.setLayoutManager(gridm);
                    adapter=new BestBowling_Adapter(dataList, getActivity());
                    recyclerView.setAdapter(adapter);



                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
