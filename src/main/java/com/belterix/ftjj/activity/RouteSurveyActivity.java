/*
 * Measures a route by letting the user tap points on an AMap map and showing the total path
 * length. Each tap adds a marker and draws a new polyline through every point so far, and the
 * markers and polylines lists grow in step. Tapping the info window on the newest point removes
 * that point and its polyline. The isCanMapClick flag makes the next map click be skipped after
 * such a removal. onCreate must create the map before initLocation registers listeners on aMap.
 * The map view's lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityRouteSurveyBinding;
import com.belterix.ftjj.dialog.CommonDialog;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.util.PublicUtil;
import com.belterix.xdwl.util.SharePreferenceUtils;
import com.bravatro.beidou.R;
import com.yingyongduoduo.ad.utils.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteSurveyActivity extends BaseActivity<ActivityRouteSurveyBinding> implements AMap.OnMapClickListener {

    private AMap aMap = null;

    //当前点位marker集合
    private List<Marker> markerList = new ArrayList<>();

    //线集合
    private List<Polyline> polylines = new ArrayList<>();

    //记录上一个点
    private LatLng lastLatLng;

    private LocationManager locationManager;

    //为false时跳过下一次地图点击
    private boolean isCanMapClick = true;

    private void onLocateClick(View view) {
        // Treats a zero latitude or longitude as no fix yet and shows a toast instead of moving
        // the camera.
        if (aMap != null && aMap.getMyLocation() != null && aMap.getMyLocation().getLatitude() != 0 && aMap.getMyLocation().getLongitude() != 0)
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15));
        else
            ToastUtils.showToast("还未获取到定位");
    }

    private void onZoomInClick(View view) {
        aMap.moveCamera(CameraUpdateFactory.zoomIn());
    }

    private void onZoomOutClick(View view) {
        aMap.moveCamera(CameraUpdateFactory.zoomOut());
    }

    /**
     * Destroys every marker and removes every polyline from the map, then empties both lists and
     * resets lastLatLng so the next tap starts a new route.
     */
    private void onClearClick(View view) {
        for (Marker marker : markerList) {
            marker.destroy();
        }
        markerList.clear();
        markerList = new ArrayList<>();

        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        polylines=new ArrayList<>();

        lastLatLng = null;
        viewBinding.tvDistance.setText("距离长：0.0m");
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_route_survey;
    }

    @Override
    protected void initView() {
        setTitle("线路测量");
        viewBinding.tvAd.setVisibility(AdUtils.isAdTextEnabled() ? View.VISIBLE : View.GONE);
        viewBinding.tvAd.setText(AdUtils.getAdText(this));
        viewBinding.btnLocate.setOnClickListener(this::onLocateClick);
        viewBinding.btnZoomIn.setOnClickListener(this::onZoomInClick);
        viewBinding.btnZoomOut.setOnClickListener(this::onZoomOutClick);
        viewBinding.btnClear.setOnClickListener(this::onClearClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMap runs before initLocation because initLocation uses the aMap field that initMap
        // assigns.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        initMap(savedInstanceState);
        initHint();
        initLocation();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super.onDestroy so the map view releases its resources with the
        // activity.
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Consumes the one skipped click and turns the flag back on, so only that single click is
        // ignored.
        if (!isCanMapClick) {
            isCanMapClick = true;
            return;
        }

        lastLatLng = latLng;

        MarkerOptions markerOption = new MarkerOptions();

        // The first point gets the start icon; every later point gets the current-point icon.
        if (markerList.size() == 0)
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus));
        else
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map));

        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 20);
        Marker marker = aMap.addMarker(markerOption);

        //把可操作的点修改为普通黑点
        if (markerList.size() > 1) {
            // Checked before the add, so this only runs from the third point on. For example, with
            // two markers, the third tap turns marker 1 into a plain dot and leaves the start icon
            // on marker 0.
            markerList.get(markerList.size() - 1).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map));
        }

        markerList.add(marker);
        // Adds one polyline per point, so the last polyline always matches the last marker.
        markerLine();
        marker.showInfoWindow();

        if (markerList.size() > 1) {
            viewBinding.tvDistance.setText("线路长：" + getInfoWindowText());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    private void initHint() {
        // Defaults to true, so the help dialog appears until its button has once stored false.
        if ((boolean) SharePreferenceUtils.get("IS_FIRST_ROUTE_SURVEY", true)) {
            CommonDialog.Builder builder = new CommonDialog.Builder(context, "使用说明", "点击地图上任意多点进行测距", "我知道了");
            builder.setButtonListener(new CommonDialog.ButtonListener() {
                @Override
                public void onClick() {
                    SharePreferenceUtils.put("IS_FIRST_ROUTE_SURVEY", false);
                }
            });
            builder.show(false);
        }
    }


    /**
     * Both callbacks build the same view, so the window always comes from initInfoWindowView.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoContents(Marker marker) {
            return initInfoWindowView(marker);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return initInfoWindowView(marker);
        }
    };

    AMap.OnInfoWindowClickListener listener = marker -> {
        removeLastPoint(marker);
    };

    AMap.OnMyLocationChangeListener mAMapLocationListener = this::onMyLocationChanged;
    AMap.OnCameraChangeListener mCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (cameraPosition != null && cameraPosition.target != null) {
                // Shows longitude first, then latitude, each passed to PublicUtil.round with 6.
                viewBinding.tvCenter.setText("地图中心：" + PublicUtil.round(cameraPosition.target.longitude, 6) + "," + PublicUtil.round(cameraPosition.target.latitude, 6));
            }
        }
    };

    private View initInfoWindowView(Marker marker) {
        // Builds a window only when the marker's position is the same object as lastLatLng;
        // otherwise it returns null.
        if (marker.getPosition() != lastLatLng) {
            return null;
        }

        View infoWindow = LayoutInflater.from(context).inflate(R.layout.inforwindow_route_survey, null);
        TextView tvDistance = infoWindow.findViewById(R.id.tvDistance);
        tvDistance.setText(getInfoWindowText());
        return infoWindow;
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_location_icon));
        // Requests a location update every 5000 ms.
        myLocationStyle.interval(5000);
        // This type is what onMyLocationChanged checks to detect the first fix.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        aMap.setOnMapClickListener(this);
        aMap.setOnInfoWindowClickListener(listener);
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
        aMap.setOnCameraChangeListener(mCameraChangeListener);
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        viewBinding.mapView.onCreate(savedInstanceState);
        // Fetches the map only once, so the same AMap instance is kept for the activity's
        // lifetime.
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
    }

    /**
     * 点击当前点marker，移除这个点
     */
    private void removeLastPoint(Marker marker) {
        try {
            // 跳过紧随其后的一次地图点击
            isCanMapClick = false;
            // With an empty list this throws IndexOutOfBoundsException, which the catch below
            // prints. isCanMapClick has already been set to false by then.
            markerList.remove(markerList.size() - 1);
            marker.destroy();

            // Each polyline holds the full route up to its point, so removing the newest one
            // leaves the previous, shorter route on the map.
            if (polylines.size() != 0) {
                Polyline p = polylines.get(polylines.size() - 1);
                p.remove();
                polylines.remove(p);
            }

            // Shows 0.0m once at most one point is left, because a single point has no length.
            viewBinding.tvDistance.setText(markerList.size() > 1 ? "距离长：" + getInfoWindowText() : "距离长：0.0m");

            // Makes the new last point the current one, so its info window shows and another tap
            // on it removes it too.
            if (markerList.size() != 0) {
                Marker currentMarker = markerList.get(markerList.size() - 1);
                lastLatLng = currentMarker.getPosition();
                currentMarker.showInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位变化回调
     *
     * @param location 位置信息
     */
    private void onMyLocationChanged(Location location) {
        // Acts only while the style is still LOCATION_TYPE_LOCATION_ROTATE. After the first valid
        // fix the type changes, so later fixes leave the camera and the position text as they are.
        if (location != null && viewBinding.mapView.getMap().getMyLocationStyle().getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
            // A zero coordinate is treated as no fix and does not use up the one-time centering.
            if (location.getLongitude() == 0 || location.getLatitude() == 0) return;

            // The configured style keeps its icon and interval; only the type changes.
            MyLocationStyle myLocationStyle = viewBinding.mapView.getMap().getMyLocationStyle();
            // Switching to the no-center type stops the map from recentering on every update, so
            // the user's panning is kept.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            viewBinding.mapView.getMap().setMyLocationStyle(myLocationStyle);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            viewBinding.tvMyLocation.setText("当前位置：" + PublicUtil.round(location.getLongitude(), 6) + "," + PublicUtil.round(location.getLatitude(), 6));
        }
    }

    /**
     * 绘制测量线路
     */
    private void markerLine() {
        // One point is enough, so a single tap still adds a one-point polyline and keeps the two
        // lists the same size.
        if (markerList.size() < 1) return;

        List<LatLng> pointlist = new ArrayList<>();
        for (Marker marker : markerList) {
            pointlist.add(marker.getPosition());
        }

        // Draws the full path through all current markers at width 16 in an opaque blue.
        Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(pointlist).width(16).color(Color.argb(255, 14, 101, 231)));
        polylines.add(polyline);
    }

    private String getInfoWindowText() {
        // A route of zero or one point has no length, so the label reads 起点.
        if (markerList.size() <= 1) return "起点";
        double distance = 0;
        Marker last = null;
        // Adds up straight-line distances in metres between neighboring markers. For example,
        // points A, B and C give dist(A,B) + dist(B,C).
        for (int i = 0; i < markerList.size(); i++) {
            if (last == null) {
                last = markerList.get(i);
            } else {
                distance += AMapUtils.calculateLineDistance(last.getPosition(), markerList.get(i).getPosition());
                last = markerList.get(i);
            }

        }

        String text = "";

        // Switches to kilometres only above 1 km. For example, 300 m + 900 m becomes 1.2 and is
        // shown in km, while exactly 1000 m gives 1.0, which is not above 1, so it goes back to
        // metres.
        distance = distance / 1000;

        if (distance > 1) {
            text += PublicUtil.round(distance, 1) + "km";
        } else {
            distance = distance * 1000;
            text += PublicUtil.round(distance, 1) + "m";
        }
        return text;
    }

}
