/*
 * Base for RecyclerView adapters backed by a list of items: subclasses create and bind their own
 * holders, while the item count comes from the list given to the constructor, which is kept by
 * reference and never replaced here.
 */
package com.belterix.ftjj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    @Override
    public abstract void onBindViewHolder(ViewHolder viewHolder, int i);

    private List<T> items;

    protected BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return null == items ? 0 : items.size();
    }
}
