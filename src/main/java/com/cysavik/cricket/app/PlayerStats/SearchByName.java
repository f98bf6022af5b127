/*
 * Lists players for one country, or for "All", and filters them by the typed text. onCreate reads
 * the country from the "key" extra, initUI wires the views and banner and calls clickListners, and
 * getSearchData shows a progress bar, registers the response callback and requests the players. A
 * success with data replaces dataList and builds a PlayersStatAdapter, which gets the current
 * search text at once. onPause hides the keyboard.
 */
package com.cysavik.cricket.app.PlayerStats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.PlayerDataResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.PlayerDataResponse;
import com.cysavik.cricket.app.adapter.PlayersStatAdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.Advertise;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.PlayerData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class SearchByName extends Activity {
    Button back;
    LinearLayout layout;
    EditText inputSearch;
    /**
     * Default query value, which onCreate overwrites from the intent.
     */
    String countryName="All";
    TextView txt_title;
    ArrayList<PlayerData> dataList;
    ProgressBar progressBar;
    PlayersStatAdapter adapter;
    Advertise advertise;
    private RecyclerView recyclerView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_name);
        Intent i=getIntent();
        if (i!=null){
            // getStringExtra returns null when the extra is absent, so an intent without "key"
            // replaces "All" with null.
            countryName=i.getStringExtra("key");
        }
        initUI();

    }

    private void initUI() {
        Utils.showLoger("SearchByName");
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        back = (Button) findViewById(R.id.back);
        recyclerView = (RecyclerView) findViewById(R.id.listname);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        advertise = new Advertise();
        txt_title = (TextView) findViewById(R.id.txt_title);
        layout = (LinearLayout) findViewById(R.id.add);
        advertise.Banner(layout, this);
        dataList=new ArrayList<>();
        txt_title.setText("Search By Name");
        // Listeners are attached before the request is sent, so typing is accepted while the data
        // loads.
        clickListners();
        getSearchData();

    }

    private void clickListners() {
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                if (adapter != null) {
                    // The adapter is null until the response arrives; populatePlayerData applies
                    // the text typed before then.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    private void getSearchData() {
        // Shown before the request; the callback hides it whatever the status.
        progressBar.setVisibility(View.VISIBLE);
        CommenApiHandler.setPlayerResponseListner(new PlayerDataResponseListner() {
            @Override
            public void onPlayerDataResponseListner(PlayerDataResponse mResponse) {
                progressBar.setVisibility(View.GONE);
                // Status "1" marks success; any other status shows the server's message in an
                // alert.
                if (mResponse.getStatus().equals("1")) {
                    // A success without data leaves no adapter, so the search box has no effect.
                    if (mResponse.getData() != null) {
                        // Replaces the empty list from initUI with the server data.
                        dataList = mResponse.getData();
                        populatePlayerData();
                    }
                } else {
                    Utils.showAlert(SearchByName.this, mResponse.getMessage());
                }

            }
        });
        // The country is sent as it stands, for example "All" when the default was kept.
        CommenApiHandler.getPlayerData(this, countryName);

    }

    private void populatePlayerData() {
        Utils.showLoger("populatePlayerData");
        // A span count of one makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the activity, which starts PlayerStatDetail when a player is tapped.
        adapter = new PlayersStatAdapter(dataList, this);
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the filter acts on the adapter that is now shown.
        adapter.getFilter().filter(inputSearch.getText());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the focused view's window token to hide the keyboard when the screen pauses; when
        // no view has focus, nothing is hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm!=null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
