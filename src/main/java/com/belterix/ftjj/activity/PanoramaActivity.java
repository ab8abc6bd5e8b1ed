/*
 * Shows a street-view panorama for a location passed in through startActivity, falling back to the
 * application's current point when none is given or a coordinate is zero. initData finds the
 * PanoramaView, registers this activity as its listener and calls showPanoramaView, which converts
 * the coordinate and requests the panorama only if the network is up. The load-end and load-error
 * callbacks toggle the view's visibility on the UI thread, and pause, resume and destroy are
 * forwarded to the view.
 */
package com.belterix.ftjj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.base.BaseApplication;
import com.belterix.ftjj.databinding.ActivityPanoramaBinding;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.ftjj.network.NetworkUtils;
import com.bravatro.beidou.R;

public class PanoramaActivity extends BaseActivity<ActivityPanoramaBinding> implements PanoramaViewListener {

    /**
     * Location read from the intent extra. It may be null, in which case showPanoramaView replaces
     * it.
     */
    private LatLng mLatlng;
    private PanoramaView mPanoramaView;

    /**
     * Posted through runOnUiThread so the visibility change happens on the UI thread, whichever
     * thread delivers the callback. The json argument is ignored.
     */
    @Override
    public void onLoadPanoramaEnd(final String json) {
        runOnUiThread(() -> showPanoramaContent());
    }

    @Override
    public void onLoadPanoramaError(final String error) {
        // Uses the same thread handling as onLoadPanoramaEnd. The error text is dropped and a
        // fixed message is shown instead.
        runOnUiThread(() -> showLoadError());
    }

    @Override
    public void onDescriptionLoadEnd(String arg0) {

    }

    @Override
    public void onLoadPanoramaBegin() {

    }

    @Override
    public void onCustomMarkerClick(String arg0) {

    }

    @Override
    public void onMessage(String arg0, int arg1) {

    }


    @Override
    public void onMoveEnd() {

    }

    @Override
    public void onMoveStart() {

    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panorama;
    }

    /**
     * 显示全景图内容
     */
    private void showPanoramaContent() {
        mPanoramaView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载出错
     */
    private void showLoadError() {
        // INVISIBLE keeps the view's layout space, unlike the GONE used when there is no network.
        mPanoramaView.setVisibility(View.INVISIBLE);
        Toast.makeText(context, "加载错误，该位置没有街景图", Toast.LENGTH_SHORT).show();
    }

    private void showPanoramaView() {
        // An exact zero on either axis counts as missing, so (0.0, 116.4) is replaced by
        // BaseApplication.currentPoi just like a null extra.
        if (mLatlng == null || mLatlng.latitude == 0 || mLatlng.longitude == 0) {
            mLatlng = new LatLng(BaseApplication.currentPoi.getLatitude(), BaseApplication.currentPoi.getLongitude());
        }
        CoordinateConverter converter = new CoordinateConverter();
        // The point is converted from the COMMON coordinate type first, and the converted values,
        // not mLatlng, are what reach setPanorama.
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(mLatlng);
        LatLng latLng = converter.convert();
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        // Without a network no request is made, so neither load callback fires and the toast is
        // the only feedback.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // setPanorama takes longitude first, then latitude.
            mPanoramaView.setPanorama(lng, lat);
            mPanoramaView.setVisibility(View.VISIBLE);
        } else {
            mPanoramaView.setVisibility(View.GONE);
            ToastUtils.showToast("网络未连接");
        }
    }

    public static void startActivity(Context context, LatLng latLng) {
        Intent intent = new Intent(context, PanoramaActivity.class);
        // The key "latLng" must match the one read in initData. LatLng is passed as a Parcelable.
        intent.putExtra("latLng", latLng);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mLatlng = getIntent().getParcelableExtra("latLng");
        mPanoramaView = findViewById(R.id.panorama);
        mPanoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        // The listener is registered before showPanoramaView so the load callbacks of the first
        // request reach this activity.
        mPanoramaView.setPanoramaViewListener(this);

        showPanoramaView();
    }

    @Override
    public void onDestroy() {
        // The view is destroyed before super.onDestroy. The null checks here and in onPause and
        // onResume cover calls made before initData has assigned mPanoramaView.
        if (mPanoramaView != null) {
            mPanoramaView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPanoramaView != null) {
            mPanoramaView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPanoramaView != null) {
            mPanoramaView.onResume();
        }
    }

}
