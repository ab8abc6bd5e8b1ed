// Stand-in for the Baidu panorama SDK's PanoramaView (not served): nothing is rendered; a load answers from
// PanoramaRequest's panoramas and its end or failure reaches the listener through the main thread's queue.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {
    public enum ImageDefinition {ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh}

    private PanoramaViewListener listener;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 没有图像，清晰度不起作用 */
    public void setPanoramaImageLevel(ImageDefinition level) {
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    /** 加载该经纬度处的全景 */
    public void setPanorama(double lng, double lat) {
        if (listener != null) listener.onLoadPanoramaBegin();
        final String found = PanoramaRequest.nearest(lng, lat);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (found != null) listener.onLoadPanoramaEnd("{\"pid\":\"" + found + "\"}");
            else listener.onLoadPanoramaError("该位置没有全景");
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        listener = null;
    }
}
