// Stand-in for the Baidu panorama SDK's BMapManager (not served): initialisation always succeeds.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public interface MKGeneralListener {
        void onGetPermissionState(int state);
    }

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) listener.onGetPermissionState(0);
        return true;
    }
}
