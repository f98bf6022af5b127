/*
 * Lists gallery pictures either from the server or from the copy saved on the last successful
 * load. onCreateView chooses the path by network state: online it calls getData, which queues a
 * Volley GET whose success callback hands the JSON object to PostExecute; offline it decodes the
 * saved JSON straight into the adapter. PostExecute turns each entry of the response's "Marlow"
 * array into a galleryItem, rebinds the list, and then writes the whole list back under
 * GALLERY_KEY. The progress dialog opened in getData is closed by whichever callback fires,
 * success or error.
 */
package com.cysavik.cricket.app.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cysavik.cricket.app.Model.galleryItem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.GalleryAdapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows gallery pictures fetched from AppUrl.Gallery_Pic_URL. When offline it shows the list saved
 * as JSON under GALLERY_KEY in the default shared preferences by the last load instead.
 */
public class PictureGallery extends Fragment {
    private ListView listView;
    /**
     * Replaced in each onCreateView; online it collects parsed entries, offline it is swapped for
     * the list decoded from preferences.
     */
    ArrayList<galleryItem> galleryobject;
    GalleryAdapter adapter;
    /**
     * Written by PostExecute and read by onCreateView, so both sides must use the same key or the
     * offline view finds nothing.
     */
    private static final String GALLERY_KEY = "gallery";
    TextView title2;
    /**
     * Holds the most recently parsed "Marlow" array; it is set again on every response.
     */
    JSONArray contacts = null;
    String url = AppUrl.Gallery_Pic_URL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.picturegallery, container, false);
        galleryobject = new ArrayList<>();


        listView = (ListView) rootView.findViewById(R.id.listView);
        title2 = (TextView) rootView.findViewById(R.id.titled);
        if (CommonMethods.isNetworkAvailable(getActivity())) {

            getData();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
            SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
            Gson gson = new Gson();
            // The "[]" default makes a first offline start with nothing saved decode to an empty
            // list, so the adapter gets an empty list rather than null.
            String json = sharedPreferences.getString(GALLERY_KEY, "[]");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // galleryItem objects instead of untyped maps.
            Type type = new  TypeToken<ArrayList<galleryItem>>() {}.getType();
            galleryobject = gson.fromJson(json, type);
            adapter = new GalleryAdapter(getActivity(), galleryobject);
            listView.setAdapter(adapter);

        }
        return rootView;
    }

    private void getData() {
        // The dialog shown here is hidden either in PostExecute on success or in the error
        // listener below.
        CommonMethods.showProgressDialog(getActivity());

        /**Request to RestFull API*/
        RequestQueue queue = GetDataFromServerVolley.getRequestQueue(getActivity());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        VolleyLog.d("", "Response: " + response.toString());
                        if (response != null) {
                            Log.d("Devon", "hello: " + response.toString());
                            // Volley delivers this callback on the main thread, so PostExecute may
                            // touch the views directly.
                            PostExecute(response);
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // hide the progress dialog
                        CommonMethods.hideProgressDialog();
                        VolleyLog.d("", "Error: " + error.getMessage());
                    }
                });
        queue.add(jsObjRequest);
    }

    protected void PostExecute(JSONObject response) {
        CommonMethods.hideProgressDialog();
        if (response != null) {
            try {
                // For {"Marlow":[{"Title":"A","Image_Url":"u"}]} the loop adds one item; a missing
                // key or field throws, which the catch below absorbs, so the list keeps what was
                // added so far and nothing is saved.
                contacts = response.getJSONArray("Marlow");
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject c = contacts.getJSONObject(i);
                    String Title = c.getString("Title");
                    String Image = c.getString("Image_Url");
                    // A title of "0", in any case, marks an empty gallery: the list view is
                    // hidden, the message goes into the titled text, and that entry is not added.
                    if (Title.equalsIgnoreCase("0")) {
                        listView.setVisibility(View.GONE);
                        title2.setText("No Image Found");
                    } else {
                        galleryobject.add(new galleryItem(Title, Image));
                        // The adapter is rebuilt after each added item, so once the loop ends the
                        // last adapter holds the whole list.
                        adapter = new GalleryAdapter(getActivity(), galleryobject);
                        listView.setAdapter(adapter);
                    }
                }
                // Kept for the offline view.
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                        .putString(GALLERY_KEY, new Gson().toJson(galleryobject)).apply();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds and shows a dialog with the given title and message; an OK button is added only when
     * status is non-null, and its empty handler just lets the default dismissal close the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        // Setting OK Button
        if (status != null)
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        // Showing Alert Message
        alertDialog.show();
    }

}
