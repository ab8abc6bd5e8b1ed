/*
 * Fetches the country list on an IO thread and delivers the outcome on the main thread. It fills
 * in the caller's CountryListMessageEvent and posts it on the default EventBus.
 */
package com.belterix.ftjj.search;

import com.belterix.ftjj.event.StreetMessageEvent;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.BaseDto;
import com.belterix.xdwl.DataResponse;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 从服务端获取国家列表，结果以 CountryListMessageEvent 发出；失败时也发出（success 为 false，data 为空）
 */
public class CountryLoader {

    public static void loadCountries(final StreetMessageEvent.CountryListMessageEvent event) {
        ApiClient.getApiService().getCountries(new BaseDto())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> post(event, response), e -> {
                    ToastUtils.showToast("国家列表加载失败，请重试");
                    // A fresh DataResponse has code 0 and a null message, so success is false and
                    // post() shows no second toast after the one above.
                    post(event, new DataResponse<>());
                });
    }

    private static void post(StreetMessageEvent.CountryListMessageEvent event, DataResponse<?> response) {
        event.response = response;
        event.success = response.success();
        if (!event.success && response.getMessage() != null) {
            ToastUtils.showToast(response.getMessage());
        }
        // The same event object is mutated and posted, so a caller that reuses it sees only the
        // latest response.
        EventBus.getDefault().post(event);
    }
}
