/*
 * Binds a list of ChatData entries to chat_row rows, showing each entry's user name and comment
 * text. updateChat can replace the list, and getItemCount always reads the current reference, so a
 * null list gives no rows.
 */
package com.cysavik.cricket.app.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.models.ChatData;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {
    ArrayList<ChatData> dataList;
    FragmentActivity mActivity;


    public ChatAdapter(FragmentActivity mActivity, ArrayList<ChatData> s) {
        this.dataList = s;
        this.mActivity = mActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.txtUserName.setText(this.dataList.get(position).getUserName());
        holder.txtComment.setText(this.dataList.get(position).getComment());


        if (dataList.get(position).getDateTime() != null)
            if (!dataList.get(position).getDateTime().isEmpty()) {
            }


    }

    @Override
    public int getItemCount() {
        if (this.dataList != null) {
            return this.dataList.size();
        }
        return 0;
    }

    /**
     * Only replaces the reference and sends no notification from here. Rows already on screen keep
     * their old text until the RecyclerView is told that the data changed, or until it rebinds
     * them.
     */
    public void updateChat(ArrayList<ChatData> s) {
        this.dataList = s;

    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName, txtComment, txtDateTime;
        ImageView userImage;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            // Only these two views are looked up, so txtDateTime and userImage stay null in every
            // holder.
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtComment = itemView.findViewById(R.id.txtComment);


        }
    }
}
