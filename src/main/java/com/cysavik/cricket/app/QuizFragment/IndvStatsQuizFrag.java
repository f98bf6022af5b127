package com.cysavik.cricket.app.QuizFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.CountryStatsAdapt;

import java.util.ArrayList;

/**
 * Per-user quiz stats. Reuses the country stats layout and adapter, but keeps the layout's own
 * header labels. setList must run before the view is created; it keeps the list in the arguments
 * too, for a fragment that the system makes again.
 */
public class IndvStatsQuizFrag extends Fragment{

    ArrayList<IndvQuizStatsModel> userIndvScoresList;

    public void setList(ArrayList<IndvQuizStatsModel> userIndvScoresList) {
        this.userIndvScoresList = userIndvScoresList;
        Bundle args = new Bundle();
        args.putSerializable("list", userIndvScoresList);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_country_stats_quiz, container, false);
        ListView listData = (ListView) view.findViewById(R.id.indv_stats_List);

        userIndvScoresList = (ArrayList<IndvQuizStatsModel>) getArguments().getSerializable("list");
        CountryStatsAdapt adapter=new CountryStatsAdapt(getActivity(),userIndvScoresList);
        listData.setAdapter(adapter);
        return view;

    }
}
