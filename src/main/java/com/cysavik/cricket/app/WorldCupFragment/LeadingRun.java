/*
 * Fetches leading run scorers and shows them in a single-column list, but only starts the request
 * when CommonMethods reports a network; otherwise it shows a long toast. The callback hides the
 * progress bar, then either parses the body in PostExecute or shows an alert. A time-out gets one
 * alert code and any other failure gets another. PostExecute maps each "data" entry to a model,
 * refreshes the adapter after each one and closes the shared progress dialog from CommonMethods on
 * every path.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Model.BestBowlingModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.LeadingScore_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadingRun extends Fragment {
    String jsonStr,id;
    JSONArray contacts = null;

    LeadingScore_Adapter adapter;

    public String url= AppUrl.leadingrun;


    RecyclerView recyclerView;
    List<BestBowlingModel>  dataList;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new list is made per view, so a recreated view starts empty before the fetch.
        dataList=new ArrayList<>();
        id="2";

        View view = inflater.inflate(R.layout.leadingrun, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The list is looked up by the highestscore id inside the leadingrun layout.
        recyclerView=(RecyclerView) view.findViewById(R.id.highestscore);

        // Without a network, no request is made, so the progress bar is never shown and the list
        // stays empty.
        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getData();
        }else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        ContentValues values = new ContentValues();
        new GetDataFromServerVolley(getActivity(),   url,values , Request.Method.POST, new ServerResponseListener() {

            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl,
                                   String response, VolleyError error) {
                // Hidden on every callback. Time-outs and failures each show a different alert
                // instead of the list.
                progressBar.setVisibility(View.GONE);
                if (!isError && !isTimeout) {
                    PostExecute(response);
                } else {
                    // A time-out passes the "100" code to the alert, and every other error passes
                    // "Fail".
                    if (isTimeout)
                        Utils.showAlert(getActivity(), "100");
                    else
                        Utils.showAlert(getActivity(), "Fail");
                }
            }
        });
    }


    /**
     * Calls hideProgressDialog on success, on a JSON error and on a null body. Any dialog opened
     * elsewhere through CommonMethods is therefore closed whatever the result.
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



                    String name = c.getString("Name");
                    String country=c.getString("country");
                    String match=c.getString("Match");
                    String runs=c.getString("Run");
                    String avg=c.getString("Avg");
                    String sr=c.getString("Sr");
                    String Inn=c.getString("Inn");


                    // The slot order differs from the JSON read order, with innings placed before
                    // runs: country, name, match, innings, runs, average, strike rate.
                    dataList.add(new BestBowlingModel(country,name,match,Inn,runs,avg,sr));
                    Log.d("Response: ", "> " + name);

                    // Runs once per entry, so with four entries the adapter is rebuilt four times
                    // and the last one holds all four rows.
                    populateData();

                }

                CommonMethods.hideProgressDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                CommonMethods.hideProgressDialog();
            }
        }else {
            CommonMethods.hideProgressDialog();
        }
    }


    private void populateData() {

        GridLayoutManager gridm=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridm);
        adapter=new LeadingScore_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
}
