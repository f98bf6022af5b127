/*
 * Shows a list of franchise models in a ListView through FranchiseAdapter. setList must be called
 * before onCreateView, because the list is kept only in a field and is handed to the adapter
 * there.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cysavik.cricket.app.Model.FranchiseModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.FranchiseAdapter;

import java.util.ArrayList;

public class FranchiseFragment extends Fragment{

    ArrayList<FranchiseModel> franchiseList;

    public void setList(ArrayList<FranchiseModel> franchiseList) {
        this.franchiseList = franchiseList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_wc_franchise, container, false);
        ListView listData = (ListView) view.findViewById(R.id.listviewFranchise);

        // The adapter gets the list object that setList stored, read again at each view creation.
        FranchiseAdapter adapter=new FranchiseAdapter(getActivity(),franchiseList);
        listData.setAdapter(adapter);
        return view;
    }
}
