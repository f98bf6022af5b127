/*
 * Shows fall-of-wicket entries by splitting each entry's text into the player, runs and overs
 * columns of a fallwicketsadapter row. Parsing uses two string splits. Text that does not match
 * the expected pieces leaves the unmatched columns blank instead of throwing, provided the text
 * itself is non-null.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.FallOfWicketsItems;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class FallOfWicket_Adapter extends RecyclerView.Adapter<FallOfWicket_Adapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<FallOfWicketsItems> dataList;
    Context context;

    public FallOfWicket_Adapter(ArrayList<FallOfWicketsItems> s, FragmentActivity context) {
        this.dataList = s;
        this.context = context;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fallwicketsadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String playerName = "";
        String totalRuns="";
        String overStr="";


        // Expected format: "<player> at <runs> runs, in <overs> Ovs"
        String fw=dataList.get(position).getFall_of_wicket();

        // The value must be non-null before split is called. For example, "A at 45 runs, in 10.2
        // Ovs" splits into "A" and "45 runs, in 10.2 Ovs". Any further " at " pieces are ignored.
        String[] array = fw.split(" at ");

        if (array.length > 1){

           Utils.showLoger("splitted playerName "+array[0]);
            playerName=array[0];
            String runsAndOvers= array[1];
            // Continuing the example, the second split gives "45 " and " 10.2 Ovs". The spaces
            // around each piece are kept in what is displayed.
            String[] totalScore=runsAndOvers.split("runs, in");

            // If "runs, in" is missing, runs and overs stay empty but the player name is still
            // shown.
            if (totalScore.length>1){

                totalRuns=totalScore[0];
                Utils.showLoger("splitted runs "+totalRuns);
                overStr=totalScore[1];
                Utils.showLoger(" splitted over "+overStr);
            }

        }


        holder.name.setText(playerName);
        holder.run.setText(totalRuns);
        holder.over.setText(overStr);
    }

    @Override
    public int getItemCount() {
        if (this.dataList != null) {
            return this.dataList.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }




    /**
     * Holds the three column views, which are looked up once for each inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView run, over, name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            run = itemView.findViewById(R.id.run);
            name = itemView.findViewById(R.id.name);
            over = itemView.findViewById(R.id.overstre);
        }
    }
}
