/*
 * Sets up the process-wide Application: onCreate stores this object statically, hands it to the
 * utility and toast helpers, then fetches server configs on the RxJava io scheduler and caches the
 * data of a successful response. currentPoi is mutable static state any code can read or replace.
 */
package com.belterix.ftjj.base;

import android.app.Application;
import android.content.Context;

import com.belterix.ftjj.bean.PoiBean;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.CacheUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.schedulers.Schedulers;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; getInstance and getContext both return it.
     */
    private static BaseApplication instance;

    /**
     * 当前定位，HomeFragment 定位成功后写入；未定位时经纬度为 0
     */
    public static PoiBean currentPoi = new PoiBean();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ToastUtils.setContext(this);
        loadConfigs();
    }

    /**
     * 启动时加载服务端配置；失败（如无网络）时静默忽略，沿用已缓存的配置
     */
    private void loadConfigs() {
        // There is no observeOn in this chain, so the callbacks are not switched to the main
        // thread.
        ApiClient.getApiService().configs(new BaseDto())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        CacheUtils.setConfigs(response.getData());
                    }
                }, Throwable::printStackTrace);
    }
}
