package com.cysavik.cricket.app.QuizFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.CountryStatsAdapt;

import java.util.ArrayList;

/**
 * Shows country quiz stats in a list. setList must be called before the view is created; the list
 * is kept in the arguments too, so a fragment that the system makes again still has it.
 */
public class CountryStatsQuizFrag extends Fragment{

    ArrayList<IndvQuizStatsModel> countryScoresList;

    public void setList(ArrayList<IndvQuizStatsModel> countryScoresList) {
        this.countryScoresList = countryScoresList;
        Bundle args = new Bundle();
        args.putSerializable("list", countryScoresList);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_country_stats_quiz, container, false);

        // The layout's header labels are overwritten here for the country view.
        TextView tv_tUsers=(TextView) view.findViewById(R.id.indvUserName);
        tv_tUsers.setText("T Users");

        TextView tv_score=(TextView) view.findViewById(R.id.indvScore);
        tv_score.setText("Avg Score");

        ListView listData = (ListView) view.findViewById(R.id.indv_stats_List);
        countryScoresList = (ArrayList<IndvQuizStatsModel>) getArguments().getSerializable("list");
        CountryStatsAdapt adapter=new CountryStatsAdapt(getActivity(),countryScoresList);
        listData.setAdapter(adapter);
        return view;

    }
}
