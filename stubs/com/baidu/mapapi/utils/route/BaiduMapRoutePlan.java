// Stand-in for the Baidu map SDK's BaiduMapRoutePlan (not served): sends Baidu Map's public route URI.
package com.baidu.mapapi.utils.route;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public final class BaiduMapRoutePlan {
    private static final String BAIDU_MAP = "com.baidu.BaiduMap";

    private BaiduMapRoutePlan() {
    }

    /** 打开百度地图驾车路线；未安装百度地图或缺少终点时抛出异常 */
    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        if (option.endPoint == null && option.endName == null) throw new IllegalArgumentException("终点为空");
        try {
            context.getPackageManager().getPackageInfo(BAIDU_MAP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ActivityNotFoundException("百度地图未安装");
        }
        String uri = "baidumap://map/direction?origin=" + place(option.startPoint, "我的位置")
                + "&destination=" + place(option.endPoint, option.endName != null ? option.endName : "终点")
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(BAIDU_MAP);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String place(LatLng point, String name) {
        String s = "name:" + Uri.encode(name);
        return point == null ? s : s + "|latlng:" + point.latitude + "," + point.longitude;
    }
}
