/*
 * Shows countries as a RecyclerView list of names and reports a tapped country to the listener
 * given at construction. setCountries installs the caller's list by reference and redraws
 * everything, and addCountries later appends into that same list, so a mutable list must be set
 * first. Each bind attaches a fresh click listener carrying the country at that position.
 */
package com.belterix.ftjj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belterix.xdwl.common.vo.Country;
import com.bravatro.beidou.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    private List<Country> countries;
    private OnCountrySelectListener listener;

    public CountryAdapter(OnCountrySelectListener listener) {
        this.listener = listener;
    }

    private void onItemClick(Country country, View view) {
        if (null != listener) {
            listener.onCountrySelected(country);
        }
    }

    /**
     * Null or empty input is ignored without a redraw; otherwise the items are added in place to
     * the list held from setCountries.
     */
    public void addCountries(List<Country> countries) {
        if (null != countries && !countries.isEmpty()) {
            this.countries.addAll(countries);
            notifyDataSetChanged();
        }
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(Country country);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        final Country country = countries.get(position);
        holder.nameView.setText(country.getName());
        // Rebound on every bind so a recycled row reports the country it now shows.
        holder.itemLayout.setOnClickListener(v -> onItemClick(country, v));
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country, viewGroup, false);
        return new CountryViewHolder(view);
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero until setCountries has supplied a list.
        return null == countries ? 0 : countries.size();
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private View itemLayout;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
