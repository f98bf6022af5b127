/*
 * Builds gallery rows, each with a title and a SmartImageView loaded from the item's image URL.
 * getView inflates a new row on every call and ignores any recycled view. An image value of the
 * text "null", or a failure while setting the URL, hides both the title and the image.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysavik.cricket.app.ImageDownloader.SmartImageView;
import com.cysavik.cricket.app.Model.galleryItem;
import com.cysavik.cricket.app.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    Context context;
    ArrayList<galleryItem> object;
    /**
     * Static, so it is shared by all instances and replaced each time a new adapter is
     * constructed.
     */
    private static LayoutInflater inflater = null;

    public class Holder {
        TextView title;
    }

    public class image {
        SmartImageView img;
    }

    public GalleryAdapter(Context c, ArrayList<galleryItem> object) {
        this.context = c;
        this.object = object;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getCount() {
        return object.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the galleryItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View child, ViewGroup parent) {

        Holder holder = new Holder();
        image holderimage = new image();

        // A new row is inflated on each call with no parent, so the layout's root layout
        // parameters are not applied against the list.
        child  = inflater.inflate(R.layout.galleryadapter, null);


        holderimage.img = (SmartImageView) child.findViewById(R.id.galleryimage);
        holder.title = (TextView) child.findViewById(R.id.gallerytitle);

        galleryItem items = object.get(position);


        // The image field holds the literal text null (in any case) when there is no picture. That
        // row keeps its place but shows nothing.
        if (items.image.equalsIgnoreCase("null")) {
            holder.title.setVisibility(View.GONE);
            holderimage.img.setVisibility(View.GONE);

        } else {
            holder.title.setText(items.title);

            // If setting the URL throws, the row is hidden in the same way as a missing image.
            try {
                holderimage.img.setImageUrl(items.image);
            } catch (Exception e) {

                holder.title.setVisibility(View.GONE);
                holderimage.img.setVisibility(View.GONE);
            }
        }


        return child;
    }
}
