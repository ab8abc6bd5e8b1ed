/*
 * Lets the user pick one of three map apps from a list, then hands the PoiBean's coordinates and
 * name to MapAppLauncher to open a route there. setPoiBean must be called before a choice is made,
 * or the choice does nothing. Picking a map app that is not installed only produces a toast.
 */
package com.belterix.ftjj.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.baidu.mapapi.model.LatLng;
import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.util.MapAppLauncher;
import com.belterix.ftjj.util.ToastUtils;

/**
 * 选择导航地图：百度、高德、腾讯，未安装的提示安装
 */
public class NaviDialog {

    /**
     * The list index chosen in show() selects both the install check and the launcher call in
     * navigate, so the order here must match those branches.
     */
    private static final String[] MAPS = {"百度地图", "高德地图", "腾讯地图"};

    private final Activity activity;
    private PoiBean poiBean;

    public NaviDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPoiBean(PoiBean poiBean) {
        this.poiBean = poiBean;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("选择地图导航")
                .setItems(MAPS, (dialog, which) -> navigate(which))
                .setNegativeButton("取消", null)
                .show();
    }

    private void navigate(int which) {
        if (poiBean == null) {
            return;
        }
        boolean installed = which == 0 ? MapAppLauncher.isBaiduMapInstalled(activity)
                : which == 1 ? MapAppLauncher.isGaodeInstalled(activity)
                : MapAppLauncher.isTencentMapInstalled(activity);
        if (!installed) {
            ToastUtils.showToast("未安装" + MAPS[which]);
            return;
        }
        LatLng target = new LatLng(poiBean.getLatitude(), poiBean.getLongitude());
        if (which == 0) {
            MapAppLauncher.openBaiduDrivingRoute(activity, target, poiBean.getName());
        } else if (which == 1) {
            MapAppLauncher.openGaodeRoute(activity, target, poiBean.getName());
        } else {
            MapAppLauncher.openTencentRoute(activity, target, poiBean.getName());
        }
    }
}
