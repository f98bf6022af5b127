/*
 * Shows a list of live matches that the host passes in through setList, or a "No Live Match Today"
 * message when no list was passed. onCreateView picks between the two by checking whether dataList
 * is set, so setList has to be called before the view is created. A tap on a ListView row opens
 * LiveScoree with that row's match key, start date and format.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.LiveMatchListAdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.LiveScoree;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;

public class LiveFragment extends Fragment {

    TextView tv;
    ListView listview;
    String jsonStr;
    JSONArray contacts = null;
    ArrayList<MatchData> dataList;
    String url = AppUrl.LiveMatchDetail_URLWC;
    LinearLayout layout;
    LiveMatchListAdapter adapter;
    RecyclerView recycleView;
    public static String format;

    /**
     * Keeps the caller's list itself, not a copy. It is read only when onCreateView runs, so a
     * list set after that point changes nothing on screen until the view is created again.
     */
    public void setList(ArrayList<MatchData> list) {
        dataList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livefragmentwc, container, false);
        tv = (TextView) view.findViewById(R.id.marque);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        listview = (ListView) view.findViewById(R.id.listView);
        // A null list, meaning setList was never called, shows the message. Any list that was set,
        // even an empty one, goes to the RecyclerView, and the text view is hidden.
        if (dataList != null && dataList.size() >= 0) {

            tv.setVisibility(View.GONE);
            // A span count of 1 makes the grid a single-column vertical list, one match per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycleView.setLayoutManager(gridLayoutManager);
            adapter = new LiveMatchListAdapter(getActivity(), dataList);
            recycleView.setAdapter(adapter);
        } else {
            listview.setVisibility(View.GONE);
            tv.setText("No Live Match Today");
        }


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("out IF", dataList.get(position).getMatch_key() + "");
                Intent intent = new Intent(getActivity(), LiveScoree.class);

                // Every extra comes from the same tapped row. The extras are looked up by these
                // key names, so renaming one changes what LiveScoree receives.
                intent.putExtra("key", dataList.get(position).getMatch_key());
                intent.putExtra("date", dataList.get(position).getStart_date());
                // Unlike the other extras, this one is a constant, the same for every row tapped.
                intent.putExtra("Live", "wc");
                intent.putExtra("format", dataList.get(position).getFormat());
                startActivity(intent);
            }
        });
        return view;
    }
}
