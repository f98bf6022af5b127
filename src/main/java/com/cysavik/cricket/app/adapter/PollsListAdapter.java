/*
 * Shows a list of polls, each with a question and up to four answers, lets the user vote once per
 * poll, and then shows the counts as progress bars. A vote is kept in shared preferences under the
 * poll id followed by "PoolKey", holding the chosen answer number from 1 to 4. On bind, a row with
 * a stored vote shows bars built from the model counts and has its radio buttons locked. A row
 * without a stored vote gets click listeners instead. A click goes to prepareProgressBar, which
 * adds the vote locally, redraws through setProgressBar, sends it with updatePolls and stores the
 * choice. currentSelect, preSelect and prePosition are single adapter-wide fields that every row
 * shares.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.PollsResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.PollsData;
import com.cysavik.cricket.app.models.PollsResponse;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class PollsListAdapter extends RecyclerView.Adapter<PollsListAdapter.MyViewHolder> {
    ArrayList<PollsData> dataList;
    FragmentActivity mActivity;
    /**
     * Answer number from 1 to 4 most recently tapped in any row. It is 0 until the first tap, and
     * getKey maps 0 to "ans4Count".
     */
    int currentSelect = 0;
    /**
     * Answer last recorded by prepareProgressBar or restored by setPreValue. updatePolls sends its
     * key as the old value.
     */
    int preSelect = 0;
    /**
     * Row position paired with preSelect, set at the same points.
     */
    int prePosition = 0;


    public PollsListAdapter(FragmentActivity context, ArrayList<PollsData> dataList) {
        this.dataList = dataList;
        mActivity = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pools_item_rows, parent, false);
        return new MyViewHolder(view);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Answer 1 is always shown. Answers 2 to 4 are hidden with GONE when their text is null or
        // empty, so a two-answer poll shows two rows. Setting VISIBLE in the other branch brings
        // back a layout that an earlier bind of the same holder had hidden.
        holder.txtQuestion.setText(dataList.get(position).getQuestion());
        holder.txtAns1.setText(dataList.get(position).getAns1());

        if (dataList.get(position).getAns2() != null && !dataList.get(position).getAns2().isEmpty()) {
            holder.ans2Layout.setVisibility(View.VISIBLE);
            holder.txtAns2.setText(dataList.get(position).getAns2());
        } else {
            holder.ans2Layout.setVisibility(View.GONE);
        }
        if (dataList.get(position).getAns3() != null && !dataList.get(position).getAns3().isEmpty()) {
            holder.txtAns3.setText(dataList.get(position).getAns3());
            holder.ans3Layout.setVisibility(View.VISIBLE);
        } else {
            holder.ans3Layout.setVisibility(View.GONE);
        }
        if (dataList.get(position).getAns4() != null && !dataList.get(position).getAns4().isEmpty()) {
            holder.txtAns4.setText(dataList.get(position).getAns4());
            holder.ans4Layout.setVisibility(View.VISIBLE);
        } else {
            holder.ans4Layout.setVisibility(View.GONE);
        }


        // The stored answer for this poll; -1 means no vote has been saved yet
        int savedAnswer=  Utils.retrieveIntValuesFromSharedPreferences(mActivity,dataList.get(position).getId()+"PoolKey");
        // Voted path: the bars use the model's counts as they stand. The stored answer's radio is
        // checked and the other three are disabled.
        if(savedAnswer!=-1){

            setProgressBar(holder.p1, holder.p2, holder.p3, holder.p4, dataList.get(position).getAns1Count(), dataList.get(position).getAns2Count(), dataList.get(position).getAns3Count(), dataList.get(position).getAns4Count(), dataList.get(position).getTotalCount(), position, holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);
            setPreValue(holder.r1, holder.r2, holder.r3, holder.r4,savedAnswer, position);

        }else {

            // Unvoted path: each listener records which answer was tapped, unchecks and disables
            // the other three buttons, then counts the vote. The row's position is captured when
            // the row is bound.
            holder.r1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    currentSelect = 1;
                    resetRadio(holder.r2, holder.r3, holder.r4);
                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4, holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);

                }
            });
            holder.r2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    currentSelect = 2;
                    resetRadio(holder.r1, holder.r3, holder.r4);
                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4, holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);

                }
            });
            holder.r3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    currentSelect = 3;
                    resetRadio(holder.r1, holder.r2, holder.r4);
                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4, holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);

                }
            });

            holder.r4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    currentSelect = 4;
                    resetRadio(holder.r1, holder.r3, holder.r2);
                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4, holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);

                }
            });
        }


    }

    /**
     * Unchecks and disables the three buttons passed in. Callers pass every button except the
     * chosen one, which stays checked and enabled.
     */
    private void resetRadio(RadioButton r1, RadioButton r2, RadioButton r3) {

        r1.setChecked(false);
        r2.setChecked(false);
        r3.setChecked(false);
        r1.setEnabled(false);
        r2.setEnabled(false);
        r3.setEnabled(false);
    }


    private void prepareProgressBar(int position, ProgressBar p1, ProgressBar p2, ProgressBar p3, ProgressBar p4, TextView txtTotalCount1, TextView txtTotalCount2, TextView txtTotalCount3, TextView txtTotalCount4) {
        Utils.showLoger("prepareProgressBar  preSelect " + preSelect + " currentSelect " + currentSelect);

        // A repeat tap on the answer saved for this poll returns here, so the vote is not counted
        // twice.
        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, dataList.get(position).getId()+"PoolKey") == currentSelect) {
            return;
        }
        // Counts start from the model values, which setProgressBar has already updated for any
        // earlier vote on this row.
        int totallcount = dataList.get(position).getTotalCount();
        int ans1count = dataList.get(position).getAns1Count();
        int ans2count = dataList.get(position).getAns2Count();
        int ans3count = dataList.get(position).getAns3Count();
        int ans4count = dataList.get(position).getAns4Count();
        prePosition = position;
        preSelect = currentSelect;
        // Only the chosen answer and the total rise by one. For example, counts 2, 1, 0, 1 out of
        // 4 with answer 2 chosen become 2, 2, 0, 1 out of 5, giving bars of 40, 40, 0 and 20.
        if (currentSelect == 1) {
            ans1count = ans1count + 1;
        } else if (currentSelect == 2) {
            ans2count = ans2count + 1;
        } else if (currentSelect == 3) {
            ans3count = ans3count + 1;
        } else if (currentSelect == 4) {
            ans4count = ans4count + 1;
        }
        totallcount = totallcount + 1;
        setProgressBar(p1, p2, p3, p4, ans1count, ans2count, ans3count, ans4count, totallcount, position, txtTotalCount1, txtTotalCount2, txtTotalCount3, txtTotalCount4);
        // The update request is sent after the local redraw, and the choice is stored after that.
        // The stored answer sends later binds of this poll down the voted path and makes a repeat
        // tap return early above.
        updatePolls(String.valueOf(dataList.get(position).getId()));
        preSelect = currentSelect;
        prePosition = position;
        Utils.storeIntValuesInSharedPreferences(mActivity, dataList.get(position).getId()+"PoolKey", preSelect);



    }

    private void setProgressBar(ProgressBar p1, ProgressBar p2, ProgressBar p3, ProgressBar p4, int ans1count, int ans2count, int ans3count, int ans4count, int totallcount, int position, TextView txtTotalCount1, TextView txtTotalCount2, TextView txtTotalCount3, TextView txtTotalCount4) {
        Utils.showLoger("setProgressBar  preSelect " + preSelect + " currentSelect " + currentSelect);

        // Integer percentages truncate, so 1 out of 3 gives 1*100/3 = 33 and the bars need not add
        // up to 100. totallcount must be non-zero, because int division by zero throws
        // ArithmeticException. prepareProgressBar always passes at least 1 when the model counts
        // are non-negative.
        p1.setProgress((ans1count * 100 / totallcount));
        p2.setProgress((ans2count * 100 / totallcount));
        p3.setProgress((ans3count * 100 / totallcount));
        p4.setProgress((ans4count * 100 / totallcount));

        // Writing the counts back into the PollsData item keeps them for later binds and for the
        // starting values of the next vote.
        dataList.get(position).setAns1Count(ans1count);
        dataList.get(position).setAns2Count(ans2count);
        dataList.get(position).setAns3Count(ans3count);
        dataList.get(position).setAns4Count(ans4count);
        dataList.get(position).setTotalCount(totallcount);
        // The labels show raw counts, not percentages. Joining the int with "" turns it into text,
        // so setText does not treat it as a resource id.
        txtTotalCount1.setText("" + ans1count);
        txtTotalCount2.setText("" + ans2count);
        txtTotalCount3.setText("" + ans3count);
        txtTotalCount4.setText("" + ans4count);
    }

    private void updatePolls(String pollid) {
        // Registers a listener with an empty body before the request, so this adapter does nothing
        // with the response.
        CommenApiHandler.setPollsResponseListener(new PollsResponseListener() {
            @Override
            public void onPollsResponseListener(PollsResponse pollsResponse) {

            }
        });
        // The answer numbers become the count field names that the update request carries as the
        // new and old values.
        String newvalue = getKey(currentSelect);
        String oldvalue = getKey(preSelect);
        CommenApiHandler.getPolls(mActivity, pollid, newvalue, oldvalue, AppUrl.POLLSUpdate);
    }

    /**
     * Restores the shared state from the stored vote: preSelect becomes the saved answer and
     * prePosition this row. The saved button is then checked and the other three disabled. A value
     * outside 1 to 4 matches no branch and leaves the buttons as they are.
     */
    private void setPreValue(RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, int preSelect1, int prePosition1) {


        preSelect = preSelect1;
        prePosition = prePosition1;


        if (preSelect1 == 1) {
            r1.setChecked(true);
            resetRadio(r4, r3, r2);
        } else if (preSelect1 == 2) {
            r2.setChecked(true);
            resetRadio(r4, r3, r1);
        } else if (preSelect1 == 3) {
            r3.setChecked(true);
            resetRadio(r4, r1, r2);

        } else if (preSelect1 == 4) {
            r4.setChecked(true);
            resetRadio(r1, r3, r2);
        }

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        TextView txtQuestion, txtAns1, txtAns2, txtAns3, txtAns4, txtTotalCount1, txtTotalCount2, txtTotalCount3, txtTotalCount4;
        ProgressBar p1, p2, p3, p4;
        RadioButton r1, r2, r3, r4;
        ImageView teamFlag;
        RelativeLayout ans1Layout, ans2Layout, ans3Layout, ans4Layout;

        /**
         * Caches every row view once, so binding sets values without searching the hierarchy
         * again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            txtAns1 = itemView.findViewById(R.id.txtAns1);
            txtAns2 = itemView.findViewById(R.id.txtAns2);
            txtAns3 = itemView.findViewById(R.id.txtAns3);
            txtAns4 = itemView.findViewById(R.id.txtAns4);
            txtTotalCount1 = itemView.findViewById(R.id.txtTotalCount1);
            txtTotalCount2 = itemView.findViewById(R.id.txtTotalCount2);
            txtTotalCount3 = itemView.findViewById(R.id.txtTotalCount3);
            txtTotalCount4 = itemView.findViewById(R.id.txtTotalCount4);

            p1 = itemView.findViewById(R.id.p1);
            p2 = itemView.findViewById(R.id.p2);
            p3 = itemView.findViewById(R.id.p3);
            p4 = itemView.findViewById(R.id.p4);

            r1 = itemView.findViewById(R.id.r1);
            r2 = itemView.findViewById(R.id.r2);
            r3 = itemView.findViewById(R.id.r3);
            r4 = itemView.findViewById(R.id.r4);

            ans1Layout = itemView.findViewById(R.id.ans1Layout);
            ans2Layout = itemView.findViewById(R.id.ans2Layout);
            ans3Layout = itemView.findViewById(R.id.ans3Layout);
            ans4Layout = itemView.findViewById(R.id.ans4Layout);


        }


    }

    /**
     * Maps 1, 2 and 3 to their count keys. Every other value, including 4 and the initial 0, maps
     * to "ans4Count".
     */
    private String getKey(int answer) {
        if (answer == 1)
            return "ans1Count";
        else if (answer == 2)
            return "ans2Count";
        else if (answer == 3)
            return "ans3Count";
        else
            return "ans4Count";
    }

    /**
     * Each row position is its own view type, so holders are only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
