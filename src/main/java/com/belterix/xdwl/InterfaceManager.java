/*
 * Holds login calls. registerLogin logs in on an IO thread and stores the returned login data only
 * when the reply is successful.
 */
package com.belterix.xdwl;

import com.belterix.ftjj.network.ApiClient;
import com.belterix.xdwl.common.dto.RegisterUserDto;

import io.reactivex.schedulers.Schedulers;

public class InterfaceManager {

    public static class LoginInterface {

        /**
         * 重新登录并保存登录信息（token 失效时调用）
         */
        public static void registerLogin(String userName, String password) {
            ApiClient.getApiService().login(new RegisterUserDto(userName, password))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response.success()) {
                            CacheUtils.setLoginData(response.getData());
                        }
                    }, Throwable::printStackTrace);
        }
    }
}
