/*
 * Checks that the franchise and venue fragments show exactly the lists handed to them through
 * setList. Each test builds one model by hand and sets the list on a new fragment before it is
 * attached. It then switches MainActivity to that fragment with Utils.switchToFragment and waits
 * until the list shows one row. The venue test also waits until the row's picture has loaded from
 * its relative link.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavik.cricket.app.ImageDownloader.SmartImageView;
import com.cysavik.cricket.app.Model.FranchiseModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.cysavik.cricket.app.models.VenueData;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FranchiseAndVenueTest {

    /**
     * MainActivity sends its own requests when it is created, so the server is started even though
     * the list data here is built locally.
     */
    @Before
    public void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void listsTheFranchisesItIsGiven() throws Exception {
        FranchiseModel team = new FranchiseModel();
        team.setTeamFranchise("Harbour Hawks");
        team.setCityFranchise("Sydney");
        team.setOwnerFranchise("Hawks Sports Ltd");
        team.setPriceFranchise("12 million");
        team.setAgreementFranchise("10 years");
        team.setCaptainFranchise("Liam Carter");
        team.setCoachFranchise("Owen Price");
        ArrayList<FranchiseModel> list = new ArrayList<>();
        list.add(team);
        FranchiseFragment fragment = new FranchiseFragment();
        // The list is set before the fragment is attached, so the fragment's view is built from
        // it.
        fragment.setList(list);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Utils.switchToFragment(main, fragment);
        // getView() stays null until the fragment switch has run on the looper, which is why it is
        // part of the polled condition.
        StandIn.waitFor(() -> fragment.getView() != null
                && ((ListView) fragment.getView().findViewById(R.id.listviewFranchise)).getChildCount() == 1);

        View row = ((ListView) fragment.getView().findViewById(R.id.listviewFranchise)).getChildAt(0);
        // ids and shown are parallel arrays: index i pairs a view with its expected text. For
        // example, R.id.totalFranchise must show the agreement value "10 years".
        int[] ids = {R.id.teamFranchise, R.id.cityFranchise, R.id.ownerFranchise, R.id.priceFranchise,
                R.id.totalFranchise, R.id.captainFranchise, R.id.headCoachFranchise};
        String[] shown = {"Harbour Hawks", "Sydney", "Hawks Sports Ltd", "12 million", "10 years", "Liam Carter", "Owen Price"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void listsTheVenuesItIsGivenWithTheirPictures() throws Exception {
        VenueData ground = new VenueData();
        ground.setVenue("Melbourne Cricket Ground");
        ground.setCity("Melbourne");
        // The link is relative, unlike a full address.
        ground.setLink("images/ground_green.png");
        ArrayList<VenueData> list = new ArrayList<>();
        list.add(ground);
        VenueFragment fragment = new VenueFragment();
        fragment.setList(list);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Utils.switchToFragment(main, fragment);
        StandIn.waitFor(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.listView)).getChildCount() == 1);

        View row = ((RecyclerView) fragment.getView().findViewById(R.id.listView)).getChildAt(0);
        assertEquals("Melbourne Cricket Ground", ((TextView) row.findViewById(R.id.ve)).getText().toString());
        assertEquals("Melbourne", ((TextView) row.findViewById(R.id.cit)).getText().toString());
        SmartImageView picture = row.findViewById(R.id.venimg);
        // Only checks that some drawable was set, not which image it is.
        StandIn.waitFor(() -> picture.getDrawable() != null);
    }
}
