// Stand-in for the Baidu panorama SDK's PanoramaRequest (not served): answers from the panoramas handed to it
// with addPanorama (none unless a run or a test hands one).
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class PanoramaRequest {
    /** 查询半径（米） */
    private static final double RADIUS = 100;
    private static final Map<String, LatLng> panoramas = new LinkedHashMap<>();
    private static final PanoramaRequest instance = new PanoramaRequest();

    public static PanoramaRequest getInstance(Context context) {
        return instance;
    }

    public static synchronized void addPanorama(double lng, double lat, String pid) {
        panoramas.put(pid, new LatLng(lat, lng));
    }

    public static synchronized void clearPanoramas() {
        panoramas.clear();
    }

    /** 最近的、在查询半径内的全景；没有时 pid 为 null */
    public BaiduPanoData getPanoramaInfoByLatLon(double lng, double lat) {
        return new BaiduPanoData(nearest(lng, lat));
    }

    static synchronized String nearest(double lng, double lat) {
        LatLng here = new LatLng(lat, lng);
        String best = null;
        double bestDistance = RADIUS;
        for (Map.Entry<String, LatLng> e : panoramas.entrySet()) {
            double d = DistanceUtil.getDistance(here, e.getValue());
            if (d <= bestDistance) {
                best = e.getKey();
                bestDistance = d;
            }
        }
        return best;
    }
}
