/*
 * Shows a list of chat messages in a RecyclerView, one row per ChatModal, with a left or right row
 * layout for each item. For each position RecyclerView first calls getItemViewType, passes that
 * type to onCreateViewHolder to inflate the matching layout, then calls onBindViewHolder to put
 * the message text into the holder's title view.
 */
package com.chat.call.scary.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.call.scary.R;
import com.chat.call.scary.modal.ChatModal;

import java.util.List;

public class ChatAdpater extends RecyclerView.Adapter<ChatAdpater.MyViewHolder> {

    private Context mContext;
    private List<ChatModal> chatModal;
    private static final int SENDER = 0;
    private static final int RECEIVER = 1;


    /**
     * Only the list reference is kept, so the caller's list is the one counted and bound.
     */
    public ChatAdpater(Activity context, List<ChatModal> chatModal) {
        this.mContext = context;
        this.chatModal = chatModal;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // SENDER uses the left layout, anything else the right.
        if(viewType == SENDER){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_list_item_left, parent, false);

            return new MyViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_list_item_right, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Binding sets only the text, because the row layout was already chosen by the view type
        // for this position.
        holder.title.setText(chatModal.get(position).getText());
    }


    @Override
    public int getItemViewType(int position) {

        // Only type "1" gives SENDER; every other string gives RECEIVER. A null type throws here.
        if(chatModal.get(position).getType().equals("1")){
            return SENDER;
        }else{
            return RECEIVER;
        }


    }

    /**
     * Looks up the title view once per inflated row, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);

        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so an empty list shows no rows.
        return chatModal.size();
    }
}
