/*
 * Builds a player stats tab when its view is created. setItem stores the item and page number, and
 * onCreateView picks the profile, batting or bowling builder. Each builder adds rows through
 * addRow, which inflates a player_stat_row into the rows container. addHeaderRow and addInfoRow
 * reuse addRow and then restyle the row it returns. inflater and rows are saved in fields for the
 * builders, so no row can be added before onCreateView has set them.
 */
package com.cysavik.cricket.app.PageFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.PlayerStatsItemsNew;
import com.cysavik.cricket.app.R;

/**
 * One tab of a player's stats, built as labelled rows. The profile tab shows born, playing role,
 * batting and bowling style, then the debut and last match per format; the batting and bowling
 * tabs show every figure in Test, ODI and T20 columns. Values are shown as the server sent them.
 */
public class PlayerStatPage extends Fragment {
    /**
     * These are the values of page. Any value other than PROFILE or BATTING, not only BOWLING,
     * shows the bowling rows.
     */
    public static final int PROFILE = 0;
    public static final int BATTING = 1;
    public static final int BOWLING = 2;

    PlayerStatsItemsNew item;
    int page;
    /**
     * inflater and rows are set in onCreateView and are null until then, which is why the builders
     * may only run from there.
     */
    LayoutInflater inflater;
    LinearLayout rows;

    public PlayerStatPage() {
    }

    /**
     * Call this before the view is created.
     */
    public void setItem(PlayerStatsItemsNew item, int page) {
        this.item = item;
        this.page = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.player_stat_page, container, false);
        // This field must be set before any builder runs, because addRow inflates through it.
        this.inflater = inflater;
        rows = (LinearLayout) rootView.findViewById(R.id.playerStatRows);
        // Without an item (a page the system restored on its own) the tab stays blank.
        if (item != null) {
            // Example: page 1 shows the batting rows, while page 5 falls to the else branch and
            // shows the bowling rows.
            if (page == PROFILE) {
                addProfileRows();
            } else if (page == BATTING) {
                addBattingRows();
            } else {
                addBowlingRows();
            }
        }
        return rootView;
    }

    private void addProfileRows() {
        addInfoRow("Born", item.getInfoDob());
        addInfoRow("Playing role", item.getInfoPlayStyle());
        addInfoRow("Batting style", item.getInfoBatStyle());
        addInfoRow("Bowling style", item.getInfoBowStyle());
        addHeaderRow("Career");
        // Each row passes the Test, ODI and T20 values in that order, matching the header columns
        // added just above.
        addRow("Debut", item.getCarTDeb(), item.getCarODeb(), item.getCarT2Deb());
        addRow("Last match", item.getCarTLast(), item.getCarOLast(), item.getCarT2Last());
    }

    private void addBattingRows() {
        addHeaderRow("Batting");
        // The rows appear in the order of these calls, so reordering the calls reorders the
        // screen.
        addRow("Matches", item.getBatTMat(), item.getBatOMat(), item.getBatT2Mat());
        addRow("Innings", item.getBatTIng(), item.getBatOIng(), item.getBatT2Ing());
        addRow("Not outs", item.getBatTNo(), item.getBatONo(), item.getBatT2No());
        addRow("Runs", item.getBatTRuns(), item.getBatORuns(), item.getBatT2Runs());
        addRow("Highest", item.getBatTHs(), item.getBatOHs(), item.getBatT2Hs());
        addRow("Average", item.getBatTAvg(), item.getBatOAvg(), item.getBatT2Avg());
        addRow("Balls faced", item.getBatTBF(), item.getBatOBF(), item.getBatT2BF());
        addRow("Strike rate", item.getBatTSR(), item.getBatOSR(), item.getBatT2SR());
        addRow("100s", item.getBatTHund(), item.getBatOHund(), item.getBatT2Hund());
        addRow("50s", item.getBatTFifty(), item.getBatOFifty(), item.getBatT2Fifty());
        addRow("4s", item.getBAtTFours(), item.getBAtOFours(), item.getBAtT2Fours());
        addRow("6s", item.getBAtTSixs(), item.getBAtOSixs(), item.getBAtT2Sixs());
    }

    private void addBowlingRows() {
        addHeaderRow("Bowling");
        addRow("Matches", item.getBowTMat(), item.getBowOMat(), item.getBowT2Mat());
        addRow("Innings", item.getBowTIng(), item.getBowOIng(), item.getBowT2Ing());
        addRow("Balls", item.getBowTBalls(), item.getBowOBalls(), item.getBowT2Balls());
        addRow("Runs", item.getBowTRuns(), item.getBowORuns(), item.getBowT2Runs());
        addRow("Wickets", item.getBowTWiks(), item.getBowOWiks(), item.getBowT2Wiks());
        addRow("Best innings", item.getBowTBBI(), item.getBowOBBI(), item.getBowT2BBI());
        addRow("Best match", item.getBowTBBM(), item.getBowOBBM(), item.getBowT2BBM());
        addRow("Average", item.getBowTAvg(), item.getBowOAvg(), item.getBowT2Avg());
        addRow("Economy", item.getBowTEcn(), item.getBowOEcn(), item.getBowT2Ecn());
        addRow("Strike rate", item.getBowTSr(), item.getBowOSr(), item.getBowT2Sr());
        addRow("4 wickets", item.getBowTFrW(), item.getBowOFrW(), item.getBowT2FrW());
        addRow("5 wickets", item.getBowTFiveW(), item.getBowOFiveW(), item.getBowT2FiveW());
        addRow("10 wickets", item.getBowTTW(), item.getBowOTW(), item.getBowT2TW());
    }

    /**
     * A bold row on a grey background naming the three format columns.
     */
    private void addHeaderRow(String label) {
        // The three format names go in as the row's values, and the row is then restyled as a
        // header.
        View row = addRow(label, "Test", "ODI", "T20");
        row.setBackgroundColor(Color.parseColor("#E0E0E0"));
        ((TextView) row.findViewById(R.id.statLabel)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) row.findViewById(R.id.statTest)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) row.findViewById(R.id.statOdi)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) row.findViewById(R.id.statT20)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * A label and one value that spans the three format columns.
     */
    private void addInfoRow(String label, String value) {
        // The ODI and T20 cells get null text and are hidden just below.
        View row = addRow(label, value, null, null);
        TextView valueView = (TextView) row.findViewById(R.id.statTest);
        ((LinearLayout.LayoutParams) valueView.getLayoutParams()).weight = 3;
        // Aligns the text to the start, as a label-and-text row rather than a centred figure.
        valueView.setGravity(Gravity.START);
        row.findViewById(R.id.statOdi).setVisibility(View.GONE);
        row.findViewById(R.id.statT20).setVisibility(View.GONE);
    }

    private View addRow(String label, String test, String odi, String t20) {
        // Passing rows as the parent without attaching gives the row LinearLayout params, which
        // addInfoRow casts to; the row is then added by hand below.
        View row = inflater.inflate(R.layout.player_stat_row, rows, false);
        ((TextView) row.findViewById(R.id.statLabel)).setText(label);
        ((TextView) row.findViewById(R.id.statTest)).setText(test);
        ((TextView) row.findViewById(R.id.statOdi)).setText(odi);
        ((TextView) row.findViewById(R.id.statT20)).setText(t20);
        // The row is appended, so the screen order is the call order.
        rows.addView(row);
        return row;
    }

}
