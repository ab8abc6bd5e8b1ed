/*
 * Shows one point of interest on a Baidu map, with a marker, its name and address, zoom, map-type,
 * navigation and location buttons, and a street-view preview card. initParam reads the bean from
 * the arguments and copies its coordinates into the latitude and longitude fields, which the later
 * steps share. initView wires the views and registers for EventBus. initData then sets up the map,
 * places the marker and starts a background panorama lookup, whose result comes back on the main
 * thread through panoramaEvent. CacheUtils feature and payment checks guard both close zooming and
 * opening the panorama page, showing a PayVipDialog instead.
 */
package com.belterix.ftjj.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belterix.ftjj.activity.BaiduWebActivity;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.base.BaseFragment;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.databinding.FragmentPoiBinding;
import com.belterix.ftjj.dialog.CommonDialog;
import com.belterix.ftjj.dialog.NaviDialog;
import com.belterix.ftjj.dialog.PayVipDialog;
import com.belterix.ftjj.event.PanoramaEvent;
import com.belterix.ftjj.sensor.OrientationSensor;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.AppExecutors;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.constants.FeatureEnum;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;
import com.yingyongduoduo.ad.utils.AdUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiFragment extends BaseFragment<FragmentPoiBinding> implements
        OrientationSensor.OrientationListener, View.OnClickListener {

    /**
     * Read from the "poiBean" argument in initParam. While it is null, no name, address or marker
     * is shown.
     */
    private PoiBean poiBean;
    private BaiduMap baiduMap;
    /**
     * Only the first showPoiOnMap call sets a zoom level, then this is cleared, so later refreshes
     * from the location button set only the map target.
     */
    private boolean firstLoad = true;
    /**
     * Created on first use in showVipDialog and reused after that; onDestroy dismisses it if it is
     * still showing.
     */
    private PayVipDialog tipDialog;//訂購提示


    /**
     * Copied from the bean in initParam and used for the panorama query, the preview image address
     * and the web page. They stay 0 when no bean was passed.
     */
    private double latitude;
    private double longitude;
    /**
     * Created in initMap, which runs from initData. onResume starts it and onPause stops it, so
     * those calls depend on initMap having run first.
     */
    private OrientationSensor orientationSensor;

    /**
     * When MAP_VR cannot be used and payment is needed, a PayVipDialog is shown and nothing opens.
     * Otherwise the point is converted from COMMON coordinates into the map SDK's own system
     * before being passed to the web activity. A null result only shows a toast.
     */
    private void openBaiduWeb() {
        if (!CacheUtils.canUse(FeatureEnum.MAP_VR) && CacheUtils.isNeedPay()) {//需要订购
            Dialog vipDialog = new PayVipDialog(context, 0);
            vipDialog.setOnDismissListener(dialog -> {

            });
            vipDialog.show();

            return;
        }
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(latitude, longitude));
        LatLng desLatLng = converter.convert();
        if (desLatLng != null) {
            BaiduWebActivity.startWithLocation(getContext(), desLatLng.latitude, desLatLng.longitude);
        } else {
            ToastUtils.showToast("坐标转换失败");
        }
    }

    /**
     * Only the finish callback acts, so the zoom check runs once per gesture or animation rather
     * than on every frame.
     */
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LogUtils.d("map.zoom = " + mapStatus.zoom);
            // Past zoom 17, without MAP_VR access and with payment needed, the map is animated
            // back to 14 and the dialog is shown. For example, a pinch ending at 18.5 returns to
            // 14. That animation ends in this callback again, but 14 is under the threshold, so it
            // stops there.
            if (mapStatus.zoom > 17) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14));
                        showVipDialog();
                    }

                } catch (NumberFormatException e) {
                }

            }
        }
    };

    /**
     * 查询全景图
     */
    private void requestPanoramaInfo() {
        // The lookup runs on the network executor and touches no views. Its outcome is handed back
        // as a PanoramaEvent instead.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("longitude = " + longitude + ", latitude = " + latitude);
                BaiduPanoData surroundData = PanoramaRequest.getInstance(getContext()).getPanoramaInfoByLatLon(longitude, latitude);
                if (surroundData.hasStreetPano()) {
                    //有全景图
                    LogUtils.d("有街景 = " + surroundData.toString());
                } else {
                    LogUtils.d("无街景");
                }
                // Carries whether a street panorama exists and its id. panoramaEvent receives it
                // on the main thread.
                PanoramaEvent event = new PanoramaEvent();
                event.success = surroundData.hasStreetPano();
                event.result = surroundData.getPid();
                EventBus.getDefault().post(event);
            }
        });

    }

    /**
     * A single dialog instance is reused. Without the isShowing guard, repeated zoom-ins past 17
     * would call show again on an already visible dialog.
     */
    private void showVipDialog() {
        if (tipDialog == null) {
            tipDialog = new PayVipDialog(context, 1);
        }
        if (tipDialog.isShowing()) return;
        tipDialog.show();
    }

    /**
     * The "poiBean" key used here must match the one initParam reads back.
     */
    public static PoiFragment newInstance(PoiBean poiBean, boolean isSearchWorldData) {
        PoiFragment f = new PoiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiBean", poiBean);
        // 是否是搜索全球数据进来的
        bundle.putBoolean("isSearchWorld", isSearchWorldData);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Delivered on the main thread so it can change views. The card is hidden when there is no
     * street view, and showPanorama then does nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        viewBinding.panoramaInclude.setVisibility(event.success ? View.VISIBLE : View.GONE);
        showPanorama(event);
    }

    private void showPanorama(PanoramaEvent event) {
        if (event.success) {
            // Checked so that repeated events do not set the listener again. Taps reach the
            // panoramaInclude case in onClick.
            if (!viewBinding.panoramaInclude.hasOnClickListeners()) {
                viewBinding.panoramaInclude.setOnClickListener(this);
            }
            ImageView ivStreetView = viewBinding.panoramaInclude.findViewById(R.id.ivStreetView);
            TextView title = viewBinding.panoramaInclude.findViewById(R.id.title);
            title.setText(poiBean.getName());

            // The image address is built from the manifest API key, the point as longitude then
            // latitude, and a code made of the manifest mcode and the package name joined by a
            // semicolon.
            String formatUrl = String.format("http://api.map.baidu.com/panorama/v2?ak=%s&width=512&height=256&location=%s,%s&fov=180&mcode=%s;%s"
                    , PublicUtil.metadata(getContext(), "com.baidu.lbsapi.API_KEY")
                    , longitude, latitude, PublicUtil.metadata(getContext(), "baidu_mcode"), BaseApplication.getInstance().getPackageName());
            // The panorama id is appended only when the lookup returned a non-empty one.
            if (!TextUtils.isEmpty(event.result)) {
                formatUrl += "&panoid=" + event.result;
            }
            LogUtils.d("formatUrl = " + formatUrl);

            // Glide shows the vista icon while loading and on failure, and DiskCacheStrategy.ALL
            // keeps both the fetched data and the decoded image on disk.
            Glide.with(rootView).load(formatUrl).apply(new RequestOptions()
                            .placeholder(R.drawable.vista_icon)
                            .error(R.drawable.vista_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivStreetView);
        }
    }

    /**
     * Recentres on the stored bean and redraws its marker. It does nothing when there is no bean.
     */
    public void refreshPoi() {
        if (poiBean != null) {
            showPoiOnMap(poiBean);
        }
    }


    /**
     * The map view's second child is treated as its built-in zoom widget and is hidden only if it
     * is an ImageView or ZoomControls. onResume calls this again.
     */
    private void hideZoomControls() {
        View zoom = viewBinding.mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        viewBinding.mapView.showZoomControls(false);
    }

    /**
     * Animates one zoom step only while the current level is below the map's maximum, so presses
     * at the limit are ignored.
     */
    public void zoomIn() {
        float maxLevel = baiduMap.getMaxZoomLevel();
        float curLevel = baiduMap.getMapStatus().zoom;
        if (maxLevel > curLevel) {//最大放大级别
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomIn();
            baiduMap.animateMapStatus(msu);
        }
    }

    /**
     * Mirrors zoomIn: it steps out only while the current level is above the map's minimum.
     */
    public void zoomOut() {
        float minLevel = baiduMap.getMinZoomLevel();
        float curLevel = baiduMap.getMapStatus().zoom;
        if (curLevel > minLevel) {//最小缩放级别
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomOut();
            baiduMap.animateMapStatus(msu);
        }
    }

    @Override
    public void onOrientationChanged(float orientation) {
        // Only the direction changes; position and accuracy are copied from the current location
        // data. Nothing happens until some location data has been set.
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(orientation)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy)
                    .build();
            baiduMap.setMyLocationData(locData);
        }
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        if (getArguments() != null) {
            poiBean = getArguments().getParcelable("poiBean");
        }

        if (poiBean != null) {
            latitude = poiBean.getLatitude();
            longitude = poiBean.getLongitude();
            // A coordinate of exactly 0 is taken to mean no location, and a notice dialog appears.
            // The fields still keep those zeros, so the map and the panorama lookup use them.
            if (latitude == 0 || longitude == 0) {
                CommonDialog.Builder builder = new CommonDialog.Builder(context,
                        "温馨提示",
                        "您抱歉，没有查到该位置的地理信息",
                        "我知道了");

                builder.show(false);
            }
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        viewBinding.tvTip.setVisibility(AdUtils.isShowTip() ? View.VISIBLE : View.GONE);
        viewBinding.tvTip.setText(AdUtils.getTipText(requireActivity()));

        // The map is fetched here, before initData, because initMap and the click handlers use it.
        baiduMap = viewBinding.mapView.getMap();
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.ivNavi.setOnClickListener(this);
        viewBinding.ivZoomIn.setOnClickListener(this);
        viewBinding.ivZoomOut.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (poiBean != null) {
            viewBinding.tvName.setText(poiBean.getName());
            viewBinding.tvAddress.setText(poiBean.getAddress());
        }
        // Order matters: initMap creates the orientation sensor that onResume starts, and it
        // places the marker before the panorama lookup begins.
        hideZoomControls();
        initMap();
        requestPanoramaInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivMapType://切换模式
                // Subtracting one steps down the SDK's numeric type codes, and any result of 0 or
                // below is replaced by satellite. For example, code 1 gives 0, which becomes
                // satellite.
                int mapType = baiduMap.getMapType() - 1;
                baiduMap.setMapType(mapType <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : mapType);
                break;
            case R.id.ivBack:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.ivNavi:
                NaviDialog naviDialog = new NaviDialog(getActivity());
                naviDialog.setPoiBean(poiBean);
                naviDialog.show();
                break;
            case R.id.panoramaInclude://全景图
                openBaiduWeb();
                break;
            case R.id.btn_location://刷新poi
                refreshPoi();
                break;
        }
    }


    /**
     * The manager is initialized before super.onCreate runs. The permission-result callback
     * ignores the state it receives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 使用百度SDK之前需要初始化
        BMapManager bMapManager = new BMapManager(getContext().getApplicationContext());
        bMapManager.init(permissionState -> {
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, turns off the location layer, closes a visible subscription
        // dialog, then destroys the map view.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (viewBinding.mapView != null) viewBinding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        // The map view needs its host's pause and resume forwarded. The location layer and the
        // orientation sensor are switched off along with it.
        viewBinding.mapView.onPause();
        baiduMap.setMyLocationEnabled(false);
        orientationSensor.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Turns the location layer and sensor back on, and hides the zoom widget again.
        viewBinding.mapView.onResume();
        baiduMap.setMyLocationEnabled(true);
        hideZoomControls();
        orientationSensor.start();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the same bundle.
        viewBinding.mapView.onSaveInstanceState(outState);
    }




    /**
     * The location layer uses NORMAL mode with direction shown and the default icon, so sensor
     * headings from onOrientationChanged rotate it. The map starts in satellite view.
     */
    public void initMap() {
        orientationSensor = new OrientationSensor(getActivity());
        orientationSensor.setOnOrientationListener(this);

        viewBinding.mapView.showZoomControls(false);
        // 设置默认地图类型
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);

        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(configuration);

        showPoiOnMap(poiBean);
    }

    /**
     * The target is always the bean's point; the zoom is set only on the first call, at 8 for
     * world results and 14 otherwise.
     */
    public void showPoiOnMap(PoiBean poiBean) {
        if (poiBean != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));
            if (firstLoad) {
                if (poiBean.isWorld()) {
                    builder.zoom(8.0F);
                } else {
                    builder.zoom(14.0f);
                }
                firstLoad = false;
            }


            // 定义Maker坐标点
            LatLng point = new LatLng(poiBean.getLatitude(), poiBean.getLongitude());
            // 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.location_icon);
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            // Clearing first removes the earlier overlays, so each refresh leaves a single marker.
            baiduMap.clear();
            // 在地图上添加Marker，并显示
            baiduMap.addOverlay(option);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_poi;
    }
}
