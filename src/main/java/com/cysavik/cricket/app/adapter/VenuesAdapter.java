/*
 * Shows venue countries as image-and-label rows, and opens VenueDetail with a country-specific
 * page URL when a row is tapped. Labels and images come from two parallel lists at the same index.
 * The URL is picked by position alone, from fields built on AppUrl.Base_URL. The order of the
 * lists passed in must therefore match the fixed position-to-URL mapping in the click handler.
 */
package com.cysavik.cricket.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.VenueDetail;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.List;

public class VenuesAdapter extends RecyclerView.Adapter<VenuesAdapter.MyViewHolder> implements View.OnClickListener {
    Context context;
    List<Integer> Image;
    List<String> country;
    /**
     * Each page URL is the base URL plus a fixed script name, built once per adapter instance.
     */
    String uae = AppUrl.Base_URL + "uae.php";
    String aus = AppUrl.Base_URL + "aus.php";
    String pak = AppUrl.Base_URL + "pak.php";
    String ban = AppUrl.Base_URL + "Ban.php";
    String wi = AppUrl.Base_URL + "wi.php";
    String sa = AppUrl.Base_URL + "sa.php";
    String nz = AppUrl.Base_URL + "nz.php";
    String sl = AppUrl.Base_URL + "sl.php";
    String zim = AppUrl.Base_URL + "zim.php";
    String eng = AppUrl.Base_URL + "eng.php";
    String in = AppUrl.Base_URL + "in.php";

    /**
     * Image and country are parallel lists: entry i of each describes row i.
     */
    public VenuesAdapter(Context activity, List<Integer> Image, List<String> country) {

        this.context = activity;
        this.Image = Image;
        this.country = country;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
            img = (ImageView) itemView.findViewById(R.id.imageee);
            text = (TextView) itemView.findViewById(R.id.titlevenue);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.venueadapter, parent, false);

        MyViewHolder mViewHolder = new MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // getItemCount counts country, so Image needs at least as many entries.
        holder.text.setText(country.get(position));
        holder.img.setImageResource(Image.get(position));

        // The position is fixed when the row is bound, and the listener uses it to choose which
        // URL to send.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The mapping uses position only: 0 aus, 1 ban, 2 eng, 3 in, 4 nz, 5 pak, 6 sa, 7
                // sl, 8 uae, 9 zim. The row's label is not consulted, so a tap on row 3 opens
                // in.php whatever text that row shows.
                if (position == 0) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", aus);
                    context.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", ban);
                    context.startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", eng);
                    context.startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", in);
                    context.startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", nz);
                    context.startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", pak);
                    context.startActivity(intent);
                } else if (position == 6) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", sa);
                    context.startActivity(intent);
                } else if (position == 7) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", sl);
                    context.startActivity(intent);
                } else if (position == 8) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", uae);
                    context.startActivity(intent);
                } else if (position == 9) {
                    Intent intent = new Intent(context, VenueDetail.class);
                    intent.putExtra("url", zim);
                    context.startActivity(intent);
                }


            }
        });
    }


    @Override
    public int getItemCount() {

        // A null country list gives zero rows.
        return (null != country ? country.size() : 0);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types mean holders are reused only for the same position.
        return position;
    }
}
