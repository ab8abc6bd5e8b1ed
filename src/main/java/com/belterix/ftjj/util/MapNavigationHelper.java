/*
 * Builds URLs for place search and street-view panoramas, and opens a scenic spot in the matching
 * web screen. The search methods prefer URL templates from AdUtils.configBean and fall back to
 * fixed templates. The panorama path asks getEncodedServerUrl for a server address from cached
 * config or configBean, then appends it to a local asset page. openScenicSpot chooses the screen
 * by an integer type.
 */
package com.belterix.ftjj.util;

import android.content.Context;
import android.text.TextUtils;

import com.belterix.ftjj.activity.BaiduWebActivity;
import com.belterix.ftjj.activity.GoogleWebActivity;
import com.belterix.ftjj.activity.VRWebActivity;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.common.vo.ScenicSpot;
import com.belterix.xdwl.constants.SysConfigEnum;
import com.yingyongduoduo.ad.utils.AdUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MapNavigationHelper {

    /**
     * 地点联想
     *
     * @param name 关键字
     * @param page 页码
     * @return http 链接
     */
    public static String getSuggestion(String name, String page) {
        String url;
        // The remote template takes its %s placeholders in the order name, then page, and
        // String.format throws if the template asks for more than these two. The name is inserted
        // as is, so callers must encode it if the service needs that.
        if (AdUtils.configBean != null && !TextUtils.isEmpty(AdUtils.configBean.suggestionUrl)) {
            url = String.format(AdUtils.configBean.suggestionUrl, name, page);
        } else {
            url = String.format("http://api.map.baidu.com/place/v2/suggestion?query=%s&page_num=%s&region=全国&output=json&page_size=50&ak=YOUR_BAIDU_PLACE_AK", name, page);
        }
        return url;
    }

    /***
     * 百度国外的地点检索
     *
     * @param name 模糊搜索地点
     */
    public static String getAbroadSuggestion(String name) {
        String url;
        // Works the same way as getSuggestion, but the template has a single placeholder, the
        // name.
        if (AdUtils.configBean != null && !TextUtils.isEmpty(AdUtils.configBean.abroadSuggestionUrl)) {
            url = String.format(AdUtils.configBean.abroadSuggestionUrl, name);
        } else {
            url = String.format("http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_ABROAD_AK", name);
        }
        return url;
    }


    public static String getEncodedServerUrl() {
        // 作为 URL 参数传递，需要进行 url 编码
        try {
            // The cached system config wins over configBean. If both are empty, the method returns
            // an empty string, which buildPanoramaUrl treats as having no server.
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            } else if (AdUtils.configBean != null && !TextUtils.isEmpty(AdUtils.configBean.streetViewServer)) {
                return URLEncoder.encode(AdUtils.configBean.streetViewServer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String buildPanoramaUrl(double lat, double lng, String panoid) {

        // Example: lat 30.5, lng 120.25, panoid "p1" and no server give
        // ...google.html?longitude=120.25&latitude=30.5&panoId=p1. The panoid is appended without
        // encoding.
        String url = "file:///android_asset/web/panorama/google.html?longitude=" + lng + "&latitude=" + lat;
        if (!TextUtils.isEmpty(panoid)) {
            url = url + "&panoId=" + panoid;
        }
        if (!TextUtils.isEmpty(getEncodedServerUrl())) {
            url = url + "&server=" + getEncodedServerUrl();
        }
        return url;
    }

    public static void openScenicSpot(final Context context, final int type, final ScenicSpot spot) {
        // Types 0 and 3, and any unknown type, open spot.getUrl() in BaiduWebActivity. Type 1
        // builds a panorama URL from the spot's coordinates instead of using its url, and type 2
        // opens the VR screen.
        if (type == 0 || type == 3) {
            BaiduWebActivity.startWithUrl(context, spot.getUrl(), spot.getTitle());
        } else if (type == 1) {

            String url = buildPanoramaUrl(spot.getLatitude(), spot.getLongitude(), spot.getPanoId());
            com.blankj.utilcode.util.LogUtils.d("GoogleWebActivity url = ======" + url);
            GoogleWebActivity.start(context, url, spot.getTitle());
        } else if (type == 2) {
            VRWebActivity.start(context, spot.getUrl(), spot.getTitle());
        } else {
            BaiduWebActivity.startWithUrl(context, spot.getUrl(), spot.getTitle());
        }
    }
}
