/*
 * Collects feedback text of at most 200 characters and an optional contact, showing a live
 * character counter. On submit it posts both to the server through ApiClient and closes the screen
 * only after the request succeeds.
 */
package com.belterix.ftjj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityFeedbackBinding;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.common.dto.FeedbackDto;
import com.bravatro.beidou.R;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Drives both the input length filter and the counter denominator, so changing it keeps the
     * two in step.
     */
    private static final int MAX_LENGTH = 200;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        // The filter cuts typed or pasted text at MAX_LENGTH, so the counter stops at 200/200.
        viewBinding.etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Sets the starting counter; afterTextChanged updates it from then on.
        viewBinding.tvInputNumber.setText("0/" + MAX_LENGTH);
        viewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时字数
                viewBinding.tvInputNumber.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        viewBinding.btCommit.setOnClickListener(v -> commit());
    }

    /**
     * 提交反馈：内容必填，联系方式可选
     */
    private void commit() {
        // Both values are trimmed, so whitespace-only content counts as empty and is rejected
        // below, while an empty phone is still sent.
        String remark = viewBinding.etRemark.getText().toString().trim();
        String phone = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showToast("请输入反馈内容");
            return;
        }
        // finish() runs only in onSuccess, so a failed request leaves the screen open with the
        // text still in it.
        ApiClient.request(context, true, ApiClient.getApiService().feedback(new FeedbackDto(remark, phone)), new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.showToast("提交成功");
                finish();
            }
        });
    }
}
