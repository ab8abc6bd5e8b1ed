// Stand-in for the ad SDK's AdControl (an ad service, not served): shows nothing.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdControl {
    public void initAd(Activity activity) {
    }

    public void showAd(LinearLayout adLayout, Activity activity) {
    }

    public void destroy() {
    }
}
