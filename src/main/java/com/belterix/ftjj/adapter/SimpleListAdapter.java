/*
 * Base for ListView adapters over a list: subclasses build rows in getView and fetch children
 * through ViewHolder.findView. Once a list exists, setItems and addItems change it in place rather
 * than replacing it, and no mutator here notifies the ListView, so callers must call
 * notifyDataSetChanged themselves.
 */
package com.belterix.ftjj.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    public Context context;
    private List<T> items;

    public SimpleListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void addItems(List<T> items) {
        if (null == this.items) {
            this.items = items;
            return;
        }

        this.items.addAll(items);
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Copies into the list already held, so the first list adopted is the one that keeps changing;
     * null just clears it.
     */
    public void setItems(List<T> items) {
        if (null == this.items) {
            this.items = items;
            return;
        }

        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
    }

    protected static class ViewHolder {
        /**
         * Caches children in a SparseArray stored in the row's tag, keyed by id, so each id costs
         * one findViewById per row; that tag must not be used for anything else.
         */
        public static <F extends View> F findView(View view, int id) {
            @SuppressWarnings("unchecked")
            SparseArray<View> holder = (SparseArray<View>) view.getTag();
            if (holder == null) {
                holder = new SparseArray<>();
                view.setTag(holder);
            }

            @SuppressWarnings("unchecked")
            F childView = (F) holder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                holder.put(id, childView);
            }

            return childView;
        }
    }

    /**
     * True swaps in the given list by reference; false copies it into the current list through
     * setItems.
     */
    public void resetItems(List<T> items, boolean autoNotification) {
        if (autoNotification) {
            this.items = items;
        } else {
            setItems(items);
        }
    }

    @Override
    public int getCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null == items ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
