/*
 * Fetches the most-sixes table through GetDataFromServerVolley with an empty POST body and shows
 * each player's name, country and sixes in a single-column RecyclerView. initUi finds the views
 * and calls getData immediately. getData shows the progress bar, and the callback hides it before
 * deciding whether to parse or to alert. PostExecute turns the response text into a JSON object,
 * adds one model per "data" entry and sets a new adapter after each one.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.content.ContentValues;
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
import com.cysavik.cricket.app.adapter.MostSIxes_Adapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostSixes extends Fragment {
    RecyclerView recyclerView;
    JSONArray contacts = null;
    String jsonStr;
    String id;
    ProgressBar progressBar;
    List<BestBowlingModel> dataList;
    MostSIxes_Adapter adapter;
    public String url = AppUrl.most_sixes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaced on every view creation, so a recreated view starts from an empty list and fills
        // it from a new request.
        dataList = new ArrayList<>();
        id = "2";
        View view = inflater.inflate(R.layout.mostsixes, container, false);
        initUi(view);
        return view;
    }

    private void initUi(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.mostsixes);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


        // Fires without a connectivity check. A network failure comes back through the isError
        // flag.
        getData();
    }

    private void getData() {

        progressBar.setVisibility(View.VISIBLE);

        // No parameters are sent with the POST.
        ContentValues params = new ContentValues();
        new GetDataFromServerVolley(getActivity(), url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String requestUrl, String response, VolleyError error) {

                progressBar.setVisibility(View.GONE);
                // Parses only a response that neither timed out nor failed. A time-out gives the
                // "100" alert; any other failure, such as a network error, gives the "Fail" alert.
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
                // The callback delivers a String, so it is parsed here. Text that is not a JSON
                // object throws, and nothing is listed.
                JSONObject jsonObj = new JSONObject(response);
                contacts = jsonObj.getJSONArray("data");
                for (int i = 0; i < contacts.length(); i++) {
                    // Each entry gets its own model, with only the name, country and six fields
                    // filled.
                    BestBowlingModel bm = new BestBowlingModel();
                    JSONObject p = contacts.getJSONObject(i);
                    String Country = p.getString("country");
                    String Name = p.getString("Name");
                    String six = p.getString("sixes");
                    bm.setName(Name);
                    bm.setCountry(Country);
                    bm.setSix(six);

                    dataList.add(bm);

                    // The adapter is rebuilt after every entry. If the fourth entry lacks "sixes",
                    // for example, the first three rows stay on screen.
                    populateData();
                }

            } catch (JSONException e) {
                // A parse error is only logged. The progress bar was already hidden in the
                // callback.
                e.printStackTrace();
            }


        }

    }

    private void populateData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostSIxes_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
}
