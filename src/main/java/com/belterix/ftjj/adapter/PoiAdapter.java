/*
 * Fills a ListView with points of interest, showing each one's name, its address as tags and a
 * delete control. Bus and subway stations get one chip per semicolon-separated address segment,
 * other places a single grey address line. The delete control is hidden for bus and subway lines,
 * is shown only when showDelete was passed in, and hands its point to the listener's setPoiEnd.
 * Rows are recycled, so every bind rebuilds the tags and replaces the click listener.
 */
package com.belterix.ftjj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.bean.TypePoi;
import com.belterix.ftjj.view.WarpLinearLayout;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;

import java.util.List;

public class PoiAdapter extends SimpleListAdapter<PoiBean> {

    private PoiSelectListener listener;
    private boolean showDelete;

    public void setOnSelectPoiListener(PoiSelectListener listener) {
        this.listener = listener;
    }

    public PoiAdapter(Context context, List<PoiBean> list, boolean showDelete) {
        super(context, list);

        this.showDelete = showDelete;
    }

    private void bindPoiTags(Context context, ViewGroup flowLayout, PoiBean poi) {
        // A null point leaves the container untouched, old tags included.
        if (null == poi) {
            return;
        }
        TypePoi typePoi = poi.getTypePoi();
        // Clearing first is required because a recycled row still holds the tags of the point it
        // showed before.
        flowLayout.removeAllViews();
        if (typePoi == TypePoi.BUS_STATION || typePoi == TypePoi.SUBWAY_STATION) {
            // For example an address of A;B;C gives three chips, and an address with no semicolon
            // gives one chip holding the whole text.
            String tags[] = poi.getAddress().split(";");
            for (int i = 0; i < tags.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(tags[i]);
                textView.setTextSize(PublicUtil.dip2Px(context,4.0F));
                textView.setMaxLines(1);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackground(context.getResources().getDrawable(R.drawable.oval_theme_selector));
                flowLayout.addView(textView);
            }
        } else {
            TextView textView = new TextView(context);
            textView.setText(poi.getAddress());
            textView.setTextSize(PublicUtil.dip2Px(context,4.0F));
            textView.setTextColor(Color.parseColor("#808080"));
            textView.setMaxLines(1);
            textView.setGravity(Gravity.CENTER);
            flowLayout.addView(textView);
        }
    }

    private void onPoiSelected(PoiBean poi, View view) {
        if (null != listener) {
            listener.setPoiEnd(poi);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (null == view) {
            view = getInflater().inflate(R.layout.item_search_data, viewGroup, false);
        }

        WarpLinearLayout warpLinearLayout = ViewHolder.findView(view, R.id.oneLineContainer);
        TextView nameView = ViewHolder.findView(view, R.id.text_name);
        TextView textInfo = ViewHolder.findView(view, R.id.text_info);
        LinearLayout llDelete = ViewHolder.findView(view, R.id.llDelete);

        final PoiBean poi = getItems().get(position);
        nameView.setText(poi.getName());
        bindPoiTags(context, warpLinearLayout, poi);
        // Distance is computed only when the application holds a current position and the item is
        // not a bus or subway line.
        if (null != BaseApplication.currentPoi && (poi.getTypePoi() != TypePoi.BUS_LINE && poi.getTypePoi() != TypePoi.SUBWAY_LINE)) {
            LatLng myLatLng = new LatLng(BaseApplication.currentPoi.getLatitude(), BaseApplication.currentPoi.getLongitude());
            LatLng end = new LatLng(poi.getLatitude(), poi.getLongitude());
            int distance = (int) DistanceUtil.getDistance(myLatLng, end);
            // Metres are truncated to an int: 850 shows as 850米, 2500 as 2公里 because integer
            // division drops the remainder, and zero or less takes the hiding branch.
            if (1000 > distance && distance > 0) {
                textInfo.setText(distance + "米");
            } else if (1000 <= distance) {
                textInfo.setText(distance / 1000 + "公里");
            } else {
                textInfo.setVisibility(View.GONE);
            }

            textInfo.setVisibility(View.VISIBLE);
        } else {
            textInfo.setVisibility(View.GONE);
        }
        textInfo.setVisibility(View.GONE);
        if (poi.getTypePoi() == TypePoi.BUS_LINE || poi.getTypePoi() == TypePoi.SUBWAY_LINE) {
            llDelete.setVisibility(View.GONE);
        } else {
            // Rebound on each call so a recycled row reports the point it now shows rather than an
            // earlier one.
            llDelete.setOnClickListener(view1 -> onPoiSelected(poi, view1));
            if (showDelete) {
                llDelete.setVisibility(View.VISIBLE);
            } else {
                llDelete.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public interface PoiSelectListener {
        void setPoiEnd(PoiBean poi);
    }
}
