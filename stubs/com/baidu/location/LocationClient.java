// Stand-in for the Baidu location SDK's LocationClient (not served): the device's part is deliver(), which hands
// a fix to every started client's listeners on the main thread (a run or a test calls it).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        synchronized (started) {
            if (!started.contains(this)) started.add(this);
        }
    }

    public void stop() {
        synchronized (started) {
            started.remove(this);
        }
    }

    public boolean isStarted() {
        synchronized (started) {
            return started.contains(this);
        }
    }

    /** 把一次定位结果交给所有已启动的定位客户端（在主线程回调） */
    public static void deliver(final BDLocation location) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(location));
            return;
        }
        List<LocationClient> clients;
        synchronized (started) {
            clients = new ArrayList<>(started);
        }
        for (LocationClient client : clients) {
            for (BDAbstractLocationListener l : new ArrayList<>(client.listeners)) {
                // 回调中可能停止了该客户端
                if (client.isStarted()) l.onReceiveLocation(location);
            }
        }
    }
}
