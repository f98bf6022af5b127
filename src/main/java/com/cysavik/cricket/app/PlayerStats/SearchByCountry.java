/*
 * Lists countries fetched from the server and narrows the list as the user types. initUI wires the
 * views, banner and listeners, then getCountryData shows a progress bar, registers the response
 * callback and sends the request. A success response with data replaces dataList and builds a
 * SearchCountry_Apdapter. From then on the search box drives that adapter's filter.
 */
package com.cysavik.cricket.app.PlayerStats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.CountryResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.CountryDataResponse;
import com.cysavik.cricket.app.adapter.SearchCountry_Apdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.Advertise;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.CountryData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class SearchByCountry extends Activity {
    Button back;
    Intent i;

    SearchCountry_Apdapter adapter;
    EditText inputSearch;
    TextView txt_title;
    /**
     * Starts as an empty list in initUI and is replaced by the response data; the adapter is built
     * over the replacement.
     */
    ArrayList<CountryData> dataList;
    Advertise advertise;
    LinearLayout layout;
    ProgressBar progressBar;
    private RecyclerView recyclerView;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_name);

        initUI();
    }

    private void initUI() {
        Utils.showLoger("SearchByCountry ");
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        dataList = new ArrayList<>();
        back = (Button) findViewById(R.id.back);
        txt_title = (TextView) findViewById(R.id.txt_title);
        recyclerView = (RecyclerView) findViewById(R.id.listname);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        advertise = new Advertise();
        layout = (LinearLayout) findViewById(R.id.add);
        advertise.Banner(layout, this);
        txt_title.setText("Search By Country");
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // When user changed the Text
                if (adapter != null) {
                    // Each edit filters with the box's full text, not just the changed characters;
                    // edits made before the adapter exists have no effect.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        getCountryData();
    }
    private void getCountryData() {
        Utils.showLoger("getCountryData");
        // Shown before the request; the callback hides it for every status, failures included.
        progressBar.setVisibility(View.VISIBLE);
        CommenApiHandler.setCountryResponseListner(new CountryResponseListner() {
            @Override
            public void onCountryResponseListner(CountryDataResponse mResponse) {
                progressBar.setVisibility(View.GONE);
                // Status "1" marks success; any other status shows the server's message in an
                // alert.
                if (mResponse.getStatus().equals("1")) {
                    // If a success carries no data, no adapter is made and the search box does
                    // nothing.
                    if (mResponse.getData() != null) {
                        // Replaces the empty list created in initUI, which is only a placeholder
                        // until data arrives.
                        dataList = mResponse.getData();
                        populateCountrySearchData();
                    }
                } else {
                    Utils.showAlert(SearchByCountry.this, mResponse.getMessage());
                }

            }
        });
        // Sent after the callback is registered, so the response finds it.
        CommenApiHandler.getCountrySearchData(this);

    }

    private void populateCountrySearchData() {
        Utils.showLoger("populateCountrySearchData ");
        // A new layout manager and adapter are set each time data arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchCountry_Apdapter(dataList, this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
