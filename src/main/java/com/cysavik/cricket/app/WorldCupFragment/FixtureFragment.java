/*
 * Shows a given list of matches in a single-column list, or a message when the list is empty.
 * setList must run before onCreateView, since the list lives only in a field and is read there.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.FixtureAdapter;
import com.cysavik.cricket.app.models.MatchData;

import java.util.ArrayList;

import org.json.JSONArray;

public class FixtureFragment extends Fragment {

    String jsonStr;
    TextView title;
    JSONArray contacts = null;
    FixtureAdapter adapter;
    RecyclerView recyclerView;
    ArrayList<MatchData>itemobject;

    /**
     * Stores the caller's list reference as given.
     */
    public void setList(ArrayList<MatchData> itemobject) {
        this.itemobject = itemobject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fixturewcfrag, container, false);
          title=(TextView)view.findViewById(R.id.titled);
         recyclerView=(RecyclerView) view.findViewById(R.id.fxView);

        // With zero matches, the list is hidden and the title is reused as a message. Otherwise
        // the title is hidden and an adapter is set over the list.
        if (itemobject.size()<=0){
            recyclerView.setVisibility(View.GONE);
            title.setText("No match in current month!");
        }
        else {
            title.setVisibility(View.GONE);
            // A span count of 1 gives one item per row.
            GridLayoutManager gridm=new GridLayoutManager(getActivity(),1);
            recyclerView.setLayoutManager(gridm);
            adapter=new FixtureAdapter(getActivity(), itemobject);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

}
