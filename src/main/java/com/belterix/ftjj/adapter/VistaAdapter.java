/*
 * Shows scenic spots in a RecyclerView as a titled poster with an optional VIP badge, and reports
 * a tapped spot to the listener given at construction. The image prefix and the pay and VR flags
 * are read from CacheUtils once in the constructor, so later changes appear only in a newly
 * created adapter. Glide loads each poster by appending the spot's poster path to that prefix.
 */
package com.belterix.ftjj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.common.vo.ScenicSpot;
import com.belterix.xdwl.constants.FeatureEnum;
import com.bravatro.beidou.R;

import java.util.ArrayList;
import java.util.List;

public class VistaAdapter extends RecyclerView.Adapter<VistaAdapter.VistaViewHolder> {
    private List<ScenicSpot> spots;
    private OnScenicSpotClickListener listener;
    private String imagePrefix;
    private boolean needPay, canUseVr;

    public VistaAdapter(OnScenicSpotClickListener listener) {
        this.listener = listener;
        this.imagePrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://cdn.example/mapvr/");
        needPay = CacheUtils.isNeedPay();
        canUseVr = CacheUtils.canUse(FeatureEnum.MAP_VR);
    }

    private void onItemClick(ScenicSpot spot, View view) {
        if (null != listener) {
            listener.onSpotClick(spot);
        }
    }

    public interface OnScenicSpotClickListener {
        void onSpotClick(ScenicSpot spot);
    }

    /**
     * Never returns null: with no spots, or an empty list, a new empty list is returned that is
     * not linked to the adapter.
     */
    public List<ScenicSpot> getSpots() {
        if(null==spots||spots.isEmpty()){

            return new ArrayList<>();
        }

        return spots;
    }

    @Override
    public void onBindViewHolder(@NonNull VistaViewHolder holder, int position) {
        final ScenicSpot spot = spots.get(position);
        holder.nameView.setText(spot.getTitle());
        // Only the top two corners are rounded, by 8 pixels each; the bottom corners stay square.
        Glide.with(holder.iconView)
                .load(imagePrefix + spot.getPoster())
                .transform(new GranularRoundedCorners(8.0F, 8.0F, 0.0F, 0.0F))
                .into(holder.iconView);
        // The badge shows only when payment is required, the spot is VIP and MAP_VR cannot be
        // used, for example needPay true, isVip true, canUseVr false; any other combination hides
        // it.
        holder.vipView.setVisibility(needPay && spot.isVip() && !canUseVr ? View.VISIBLE : View.GONE);
        holder.itemLayout.setOnClickListener(v -> onItemClick(spot, v));
    }

    @NonNull
    @Override
    public VistaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vista, viewGroup, false);
        return new VistaViewHolder(view);
    }

    public void setSpots(List<ScenicSpot> spots) {
        // Stores the caller's list by reference and redraws every row.
        this.spots = spots;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == spots ? 0 : spots.size();
    }

    static class VistaViewHolder extends RecyclerView.ViewHolder {
        private View itemLayout, bottomView;
        private ImageView iconView, vipView;
        private TextView nameView;

        public VistaViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            vipView = itemView.findViewById(R.id.iv_vip);
            bottomView = itemView.findViewById(R.id.bottom);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
