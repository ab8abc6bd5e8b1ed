/*
 * Lists past search terms in a ListView, each with a close button that passes its term to a delete
 * listener. Rows are reused, and child lookups are cached through the base class's ViewHolder.
 */
package com.belterix.ftjj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.beidou.R;

import java.util.List;

public class SearchHistoryAdapter extends SimpleListAdapter<String> {

    /**
     * Optional; with none set, close taps do nothing.
     */
    private OnSearchHistoryDeleteListener listener;

    public SearchHistoryAdapter(Context context, List<String> items) {
        super(context, items);
    }

    public interface OnSearchHistoryDeleteListener {
        void onSearchHistoryDelete(String historyName);
    }

    public void setOnSearchHistoryDeleteListener(OnSearchHistoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (null == view) {
            view = getInflater().inflate(R.layout.item_search_history, viewGroup, false);
        }

        TextView text_start = ViewHolder.findView(view, R.id.text_start);
        ImageView btn_close = ViewHolder.findView(view, R.id.btn_close);
        text_start.setText(getItems().get(position));
        // The listener and the item at the bound position are read when tapped, so a listener set
        // after binding still receives the event.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onSearchHistoryDelete(getItems().get(position));
                }
            }
        });
        return view;
    }
}
