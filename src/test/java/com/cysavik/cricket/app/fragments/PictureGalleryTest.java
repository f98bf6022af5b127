/*
 * Shows PictureGallery inside MainActivity, waits for its ListView to fill from the server, then
 * checks the first title and that its picture loads. It then sets the active network to none and
 * shows a fresh gallery, expecting the same four rows from the earlier load. switchToFragment
 * performs the fragment swap in both halves.
 */
package com.cysavik.cricket.app.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavik.cricket.app.ImageDownloader.SmartImageView;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureGalleryTest {

    @Test
    public void listsTheServersPicturesWithTheirTitles() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PictureGallery gallery = new PictureGallery();
        Utils.switchToFragment(main, gallery);
        StandIn.waitFor(() -> gallery.getView() != null
                && ((ListView) gallery.getView().findViewById(R.id.listView)).getChildCount() > 0);
        ListView list = gallery.getView().findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount());

        View row = list.getChildAt(0);
        assertEquals("Morning at the ground", ((TextView) row.findViewById(R.id.gallerytitle)).getText().toString());
        SmartImageView picture = row.findViewById(R.id.galleryimage);
        StandIn.waitFor(() -> picture.getDrawable() != null);

        // Offline, the gallery lists the pictures of the last load.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no network, as getActiveNetworkInfo() now
        // returns null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PictureGallery offline = new PictureGallery();
        Utils.switchToFragment(main, offline);
        // Idling the main looper runs the pending transaction and creates the fragment's view; no
        // waitFor is used for the offline load.
        shadowOf(Looper.getMainLooper()).idle();
        list = offline.getView().findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount());
        // getView(0, null, list) builds the row straight from the adapter, without waiting for a
        // layout pass.
        row = list.getAdapter().getView(0, null, list);
        assertEquals("Morning at the ground", ((TextView) row.findViewById(R.id.gallerytitle)).getText().toString());
    }
}
