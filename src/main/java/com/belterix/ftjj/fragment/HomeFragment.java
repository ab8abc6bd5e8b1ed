/*
 * Home screen showing a map with the user's position, zoom and map-type buttons, and shortcuts to
 * other screens. Location-dependent actions go through getLocation, which first asks for GPS to be
 * switched on (API 23+) and then requests location permission; only on grant does startLocation
 * create the single location client, whose fixes flow into handleLocation. Each fix updates the
 * shared BaseApplication.currentPoi and CacheConfig, which moveToMyLocation later reads. A
 * map-status listener pulls the zoom back when a paid feature is not unlocked. The map view's
 * lifecycle calls are forwarded from the fragment's own callbacks.
 */
package com.belterix.ftjj.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import com.baidu.lbsapi.BMapManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belterix.ftjj.activity.RouteSurveyActivity;
import com.belterix.ftjj.activity.SearchActivity;
import com.belterix.ftjj.activity.SettingActivity;
import com.belterix.ftjj.activity.SosActivity;
import com.belterix.ftjj.activity.VistaActivity;
import com.belterix.ftjj.dialog.CommonDialog;
import com.belterix.ftjj.dialog.PayVipDialog;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.base.BaseFragment;
import com.belterix.ftjj.bean.CacheConfig;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.databinding.FragmentHomeBinding;
import com.belterix.ftjj.util.PermissionHelper;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.constants.FeatureEnum;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;
import com.yingyongduoduo.ad.utils.AdUtils;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Created on first need and reused, so repeated triggers never stack several dialogs.
     */
    private PayVipDialog payVipDialog;
    // 定位
    private LocationClient locationClient;
    private BaiduMap baiduMap;
    /**
     * Only the first valid fix recentres the map; later fixes move just the location marker.
     */
    private boolean isFirstLocate = true;
    /**
     * Kept so the flow can resume after the user returns from the GPS settings screen (request
     * code 2002).
     */
    private PermissionHelper.PermissionCallback mPermissionCallback;
    
    //监听地图操作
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

        // Zooming past 18 without the MAP_VR feature sends the view back to 15 and shows the pay
        // dialog. For example, pinching to 19 animates to 15; that animation ends at 15, so the
        // check does not fire again.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LogUtils.d("map.zoom = " + mapStatus.zoom);
            if (mapStatus.zoom > 18) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showPayDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //显示VIP支付对话框
    private void showPayDialog() {
        if (payVipDialog == null) {
            payVipDialog = new PayVipDialog(context, 1);
        }
        // Called again from each zoom-out past 18; this guard keeps an open dialog from being
        // shown twice.
        if (payVipDialog.isShowing())
            return;
        payVipDialog.show();
    }

    /**
     * 获取位置信息
     */
    private void getLocation(final PermissionHelper.PermissionCallback mPermissionCallback) {
        // Stored before any branch so that onActivityResult can pass the same callback on after
        // GPS is enabled.
        this.mPermissionCallback = mPermissionCallback;
        if (Build.VERSION.SDK_INT >= 23) {
            boolean gpsEnabled = isGpsEnabled(context);
            if (!gpsEnabled) {
                // With GPS off the method returns after showing this dialog, and no permission is
                // requested. Cancel does nothing, so the caller's callback is never invoked in
                // that case.
                CommonDialog.Builder builder = new CommonDialog.Builder(this.context, "提示", "您的GPS未打开，某些功能不能使用，请打开GPS", "打开");
                builder.setNegativeText("取消");
                //对话框按钮的回调
                builder.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The result comes back to onActivityResult with code 2002, which
                        // re-checks GPS before continuing.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2002);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                builder.show(false);
                return;
            } else {
                // 申请权限
                requestLocationPermission(mPermissionCallback);
            }

        } else {
            // 申请权限
            requestLocationPermission(mPermissionCallback);
        }

    }

    private void requestLocationPermission(final PermissionHelper.PermissionCallback mPermissionCallback) {
        // The callback must not be null: both branches call it without a check.
        // NoOpPermissionCallback is passed where no follow-up is needed.
        PermissionHelper.requestPermissions(this, PermissionHelper.LOCATION_TIP, PermissionHelper.LOCATION_PERMISSIONS, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 开始定位
                startLocation();
                //回调
                mPermissionCallback.onGranted();
            }

            @Override
            public void onDenied() {
                mPermissionCallback.onDenied();
            }
        });
    }

    private void initMapManager() {
        try {
            // Initialisation failures are only printed, and the init status callback ignores its
            // result, so the map keeps loading either way.
            BMapManager bMapManager = new BMapManager(context);
            bMapManager.init(status -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the GPS provider; network-based location being on does not count as enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 隐藏缩放按钮
     */
    private void hideZoomControls() {
        // Relies on the map view's second child being its built-in zoom widget; it is hidden only
        // when it really is an ImageView or ZoomControls.
        View zoom = viewBinding.mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        // Also turns the controls off through the map view's API, since the layout has its own
        // zoom buttons.
        viewBinding.mapView.showZoomControls(false);
    }

    /**
     * 接收到了位置信息消息
     */
    private void handleLocation(BDLocation location) {
        // A zero coordinate or Double.MIN_VALUE in either axis is treated as a failed fix: the
        // user is told and nothing is stored.
        if (location == null) return;
        // 经纬度获取失败
        if (location.getLatitude() == 0 || location.getLongitude() == 0
                || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shared location read by moveToMyLocation and, through currentPoi and CacheConfig, by the
        // rest of the app.
        BaseApplication.currentPoi.setLongitude(location.getLongitude());
        BaseApplication.currentPoi.setLatitude(location.getLatitude());
        BaseApplication.currentPoi.setName("我的位置");
        BaseApplication.currentPoi.setCity(location.getCity());

        CacheConfig.setCity(location.getCity());
        CacheConfig.setLatitude(location.getLatitude());
        CacheConfig.setLongitude(location.getLongitude());

        // 地图移动到当前位置
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
        builder.zoom(14.0f);

        MyLocationData myLocationData = new MyLocationData.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .accuracy(location.getRadius())
                .build();

        // Updates the position marker on every fix; the accuracy radius sets the size of the
        // circle drawn around it.
        baiduMap.setMyLocationData(myLocationData);

        if (isFirstLocate) {
            // 将地图移动至我的位置
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            isFirstLocate = false;
        }
    }

    public void zoomIn() {
        // Zooms only while below the map's maximum, so taps at the limit do nothing.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        // Mirrors zoomIn: no step is taken once the minimum level is reached.
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.title.setText(PublicUtil.getAppName(context));

        // All buttons share this fragment as listener; onClick tells them apart by view id.
        viewBinding.ivMenu.setOnClickListener(this);
        viewBinding.ivAlarm.setOnClickListener(this);
        viewBinding.ivRanging.setOnClickListener(this);
        viewBinding.ivZoomIn.setOnClickListener(this);
        viewBinding.ivZoomOut.setOnClickListener(this);
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.ivSearch.setOnClickListener(this);
        viewBinding.searchLayout.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.hometown.setOnClickListener(this);
        viewBinding.china.setOnClickListener(this);
        viewBinding.global.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The ad text is shown only when enabled, and the text itself is filled in either way.
        viewBinding.tvAd.setVisibility(AdUtils.isAdTextEnabled() ? View.VISIBLE : View.GONE);
        viewBinding.tvAd.setText(AdUtils.getAdText(requireActivity()));
        baiduMap = viewBinding.mapView.getMap();
        // Attached before any zoom can happen, so the paid-zoom limit applies from the start.
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setIndoorEnable(false);
        // 隐藏缩放按钮
        hideZoomControls();
        // 初始化BMapManager
        initMapManager();
        // On the first entry, unless the channel metadata equals the given value, the flag is
        // cleared and the full GPS-and-permission flow runs once. Later entries, and that channel,
        // start location only if permission is already held and never prompt.
        if (!PublicUtil.metadata(context, "UMENG_CHANNEL").equals("huawei") && SPUtils.getInstance().getBoolean("IS_FIRST_IN_MAIN", true)) {
            SPUtils.getInstance().put("IS_FIRST_IN_MAIN", false);
            getLocation(new PermissionHelper.NoOpPermissionCallback());
        } else if (PermissionHelper.arePermissionsGranted(context, PermissionHelper.LOCATION_PERMISSIONS)) {
            startLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2002 returns from the GPS settings screen; the permission flow resumes only if GPS
        // is now on.
        if (requestCode == 2002) {
            if (isGpsEnabled(this.context)) {
                // 用户选项设置打开gps
                requestLocationPermission(mPermissionCallback);
            }
        } else if (requestCode == 9001) {
            // For code 9001, location starts only if permissions are granted by now; otherwise
            // nothing happens.
            if (PermissionHelper.arePermissionsGranted(context, PermissionHelper.LOCATION_PERMISSIONS)) {
                startLocation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.china:
                // Each of these three buttons opens the same screen, with a different number
                // passed to it.
                VistaActivity.startActivity(context, 0);
                break;
            case R.id.global:
                VistaActivity.startActivity(context, 1);
                break;
            case R.id.hometown:
                VistaActivity.startActivity(context, 3);
                break;
            case R.id.ivSearch:
            case R.id.searchLayout:
                // 搜索
                getLocation(new PermissionHelper.NoOpPermissionCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        // 跳转至搜索页进行搜索
                        startActivity(new Intent(context, SearchActivity.class));
                    }
                });
                break;
            case R.id.ivRanging:
                // 测距
                getLocation(new PermissionHelper.NoOpPermissionCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        startActivity(new Intent(context, RouteSurveyActivity.class));
                    }
                });
                break;
            case R.id.ivAlarm:
                // 报警
                startActivity(new Intent(context, SosActivity.class));
                break;
            case R.id.btn_location:
                // 我的位置
                getLocation(new PermissionHelper.NoOpPermissionCallback() {
                    @Override
                    public void onGranted() {
                        super.onGranted();
                        moveToMyLocation();
                    }
                });
                break;
            case R.id.ivZoomIn:
                // 放大
                zoomIn();
                break;
            case R.id.ivZoomOut:
                // 放小
                zoomOut();
                break;
            case R.id.ivMapType:
                // 切换地图样式
                int mapType = baiduMap.getMapType() - 1;
                if (mapType <= 0) mapType = BaiduMap.MAP_TYPE_SATELLITE;
                setMapType(mapType);
                break;
            case R.id.ivMenu:
                // 菜单
                startActivity(new Intent(context, SettingActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped and cleared so that startLocation builds a fresh client when the view is created
        // again.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        baiduMap.setMyLocationEnabled(false);
        viewBinding.mapView.onDestroy();
        // Dismissed here so a visible dialog does not outlive the view it was shown from.
        if (payVipDialog != null && payVipDialog.isShowing()) {
            payVipDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The map view must receive the host's pause and resume to stop and restart its rendering.
        viewBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        viewBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view keep its own state with the fragment's saved bundle.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    public void startLocation() {
        // Repeated calls from initData, onActivityResult and permission grants make only one
        // client; the zoom listener that limits the VR zoom is attached in initData.
        if (locationClient != null) {
            return;
        }
        // Built with the application context so the client does not keep this fragment's context.
        locationClient = new LocationClient(context.getApplicationContext());
        // 配置参数
        LocationClientOption option = new LocationClientOption();
        // 定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 坐标类型
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // 定位间隔
        option.setScanSpan(60000);
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true);
        option.setLocationNotify(true);                                         // 位置提醒
        option.setNeedDeviceDirect(true);                                       // 方向
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Logs each fix's address before handling; the fix is then validated in
                // handleLocation.
                LogUtils.d("HomeFragment", location.getAddress().address + "");
                handleLocation(location);
            }
        });
        locationClient.start();
    }

    /**
     * 我的位置
     */
    public void moveToMyLocation() {
        PoiBean poi = BaseApplication.currentPoi;
        // A missing point or a latitude of 0 means no valid fix has been stored yet, so the map
        // stays put.
        if (poi == null || poi.getLatitude() == 0) return;

        // 地图移动到当前位置
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(BaseApplication.currentPoi.getLatitude(), BaseApplication.currentPoi.getLongitude()));
        // Same zoom level as the first-fix recentring in handleLocation.
        builder.zoom(14.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * @param map 普通地图：{@link BaiduMap#MAP_TYPE_NORMAL}
     *            卫星地图：{@link BaiduMap#MAP_TYPE_SATELLITE}
     */
    public void setMapType(int map) {
        // Expects a BaiduMap type constant, as the onClick toggle passes.
        baiduMap.setMapType(map);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup view, @Nullable Bundle savedInstanceState) {
        // Layout resource id used for this fragment's content.
        return R.layout.fragment_home;
    }

}
