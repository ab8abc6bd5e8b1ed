/*
 * Helps start driving navigation in an external map app. The is...Installed methods check for a
 * package by name through isPackageInstalled. The open...Route methods each hand a destination to
 * one app: openBaiduDrivingRoute goes through the Baidu route-plan SDK, while the other two use a
 * custom-scheme URI in an ACTION_VIEW intent. Only openBaiduDrivingRoute and openTencentRoute
 * catch a launch failure, so callers of openGaodeRoute should check isGaodeInstalled first.
 */
package com.belterix.ftjj.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.belterix.ftjj.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class MapAppLauncher {
    public static boolean isGaodeInstalled(Context context) {
        return isPackageInstalled(context, "com.autonavi.minimap");
    }

    /**
     * This lists every installed package on each call. On newer Android versions only visible
     * packages are listed: the map apps are declared in the manifest's queries.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        // A null list leaves pName empty, so the method returns false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // This is an exact, case-sensitive match on the full package name.
        return pName.contains(packageName);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.map");
    }

    public static void openBaiduDrivingRoute(Context context, LatLng target, String name) {
        // The start point is read from BaseApplication.currentPoi, which stays at 0,0 until a
        // location has been stored.
        RouteParaOption option = new RouteParaOption().startPoint(new LatLng(BaseApplication.currentPoi.getLatitude(), BaseApplication.currentPoi.getLongitude())).endName(name).endPoint(target);
        try {
            // The toast text asks the user to install the app, so any exception from the SDK is
            // treated as that case and logged instead of crashing.
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, context);
        } catch (Exception e) {
            Toast.makeText(context, "请安装百度地图", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static void openGaodeRoute(Context context, LatLng target, String name) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The name is URI-encoded because it sits in a query string, while latitude and longitude
        // use Java's default double formatting. Without an app for this scheme, startActivity
        // throws ActivityNotFoundException to the caller.
        intent.setData(Uri.parse("androidamap://route?sourceApplication=amap&dlat=" + target.latitude + "&dlon=" + target.longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        context.startActivity(intent);
    }


    public static void openTencentRoute(Context context, LatLng target, String name) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Coordinates go into tocoord as "latitude,longitude", and the label after to= is
            // fixed text.
            intent.setData(Uri.parse("qqmap://map/" + "routeplan?type=drive&to=我的目的地&tocoord=" + target.latitude + "," + target.longitude));
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here is reported to the user as the app being missing.
            Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }
}
