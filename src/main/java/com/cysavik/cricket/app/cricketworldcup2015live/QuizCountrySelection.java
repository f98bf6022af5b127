/*
 * Lets the user pick a country for the quiz from a list fetched from the server and returns it to
 * the caller. When online, onCreate starts a FetchCountries task; when offline, it shows a toast
 * and closes. The task fetches the reply text off the main thread, then parses the country names
 * on the main thread into countryNames and shows them in the list. Tapping a row returns that name
 * under "country" with RESULT_OK and closes the screen.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.MakeConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizCountrySelection extends Activity {

    ListView countryListView;
    String url;
    /**
     * Filled by FetchCountries. Index i holds the name shown at list position i, which the click
     * handler relies on.
     */
    String [] countryNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_quiz_country_selection);
        url = AppUrl.QuizCountry;
        LinearLayout adView = (LinearLayout) findViewById(R.id.add);
        Advertise add = new Advertise();
        add.Banner_QUIZ(adView, QuizCountrySelection.this);
        countryListView = (ListView)findViewById(R.id.countryList);
        if (CommonMethods.isNetworkAvailable(QuizCountrySelection.this)) {
            new FetchCountries().execute();
        } else {
            Toast.makeText(this,"Check Internet Connection!!!",Toast.LENGTH_SHORT).show();
            // goBack closes the screen through onBackPressed, so the caller gets the default
            // cancelled result with no country.
            goBack();
        }
        //set item click listener for list
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("country",countryNames[position]);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }
    public class FetchCountries extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CommonMethods.showProgressDialog(QuizCountrySelection.this);
        }
        @Override
        protected String doInBackground(String... param) {
            // Runs on a background thread, so only the network call is here; the list is touched
            // only in onPostExecute on the main thread.
            return new MakeConnection().sendGet(url);
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Expects an object with a "CountryList" array of objects, each holding
                // "country_name". For two entries the array gets length 2, with names at index 0
                // and 1.
                JSONObject reply = new JSONObject(s);
                JSONArray countries = reply.getJSONArray("CountryList");

                countryNames = new String[countries.length()];

                for(int i = 0; i < countries.length(); i++){

                    JSONObject c = countries.getJSONObject(i);

                    countryNames[i] = c.getString("country_name");
                }
                ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(QuizCountrySelection.this, R.layout.quiz_country_items, countryNames);
                countryListView.setAdapter(itemAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                // No list to choose from: as offline, the screen says so and closes.
                Toast.makeText(QuizCountrySelection.this,"Check Internet Connection!!!",Toast.LENGTH_SHORT).show();
                goBack();
            }
            // Runs after both the success and the failure path, so the dialog opened in
            // onPreExecute is closed either way.
            CommonMethods.hideProgressDialog();
        }
    }
    public void goBack(){
        onBackPressed();
    }
}
