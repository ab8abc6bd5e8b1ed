/*
 * Validates a username and password typed into the login form, requires the agreement checkbox to
 * be ticked, and sends a login request through ApiClient. initView wires the login button to
 * onLogin and both register entry points to RegisterActivity. It also builds the checkbox label
 * with two tappable links that open ProtocolActivity with 1 or 2. After a successful response the
 * credentials and returned login data are cached, a LoginSucceedEvent is posted on the default
 * EventBus, and the screen closes.
 */
package com.belterix.ftjj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityLoginBinding;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.ftjj.event.LoginSucceedEvent;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.DataResponse;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.belterix.xdwl.common.vo.LoginVO;
import com.bravatro.beidou.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * 登录监听
     *
     */
    private void onLoginClick(View view) {
        onLogin();
    }

    /**
     * 注册监听
     *
     */
    private void onRegisterClick(View view) {
        startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * 输入框 是否包含特殊字符
     *
     * @param str 输入的字符串
     * @return 是否包含特殊字符
     */
    private Boolean hasSpecialCharacter(String str) {
        // The character class lists ASCII and full-width punctuation, and only these listed
        // characters are rejected. Others such as '-', '_', spaces between words or non-Latin
        // letters still pass.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        // find() succeeds on the first listed character anywhere in the string, so "abc!123"
        // returns true and "abc123" returns false.
        return matcher.find();
    }

    /**
     * 初始化协议
     */
    private void initProtocol() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("同意《用户协议》和《隐私政策》");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转至协议页面
                ProtocolActivity.startIntent(context, 1);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转至隐私页面
                ProtocolActivity.startIntent(context, 2);
            }
        };
        // The offsets are tied to the fixed text. Indices 2 to 7 hold 《用户协议》 and 9 to 14 hold
        // 《隐私政策》, so end 8 and end length() (15) cover exactly the two bracketed titles and leave
        // 和 at index 8 unlinked. Changing the text requires new offsets.
        builder.setSpan(userAgreementSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyPolicySpan, 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.cbProtocol.setText(builder);

        // 设置字体颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3D5AFE")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3D5AFE")), 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not route taps to a ClickableSpan, so the
        // links would do nothing.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.cbProtocol.setText(builder);
    }

    /**
     * 登录逻辑处理
     */
    private void onLogin() {
        // Both values are trimmed before checking, so surrounding spaces neither count toward the
        // length limits nor reach the server or the cache.
        String userName = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast appears. For
        // example, a 2-character name is rejected before the password is examined.
        if (userName.length() < 3 || userName.length() > 11) {
            ToastUtils.showToast("请输入3-11位的用户名");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showToast("请输入6-16位的密码");
            return;
        }
        // Runs after the length check, so a 5-character password is reported as too short even if
        // it also contains punctuation.
        if (hasSpecialCharacter(password)) {
            ToastUtils.showToast("密码只能输入字母和数字");
            return;
        }
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先勾选同意用户协议和隐私政策");
            return;
        }

        // The callback captures the same trimmed userName and password that were sent, so it
        // caches exactly the submitted values.
        ApiClient.requestData(context, true, ApiClient.getApiService().login(new RegisterUserDto(userName, password)), new ApiCallback<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> data) {
                // Caching happens before the event is posted, so anything handling
                // LoginSucceedEvent can already read the stored login data.
                CacheUtils.setUserNamePassword(userName, password);
                CacheUtils.setLoginData(data.getData());
                // 通知登录成功
                EventBus.getDefault().post(new LoginSucceedEvent());
                // 关闭界面
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        setTitle("立即登录");
        setTitleRight("注册");
        initProtocol();
        // The login button, the register text and the title bar's right-hand area (llRight) are
        // the three click entry points. The last two both open RegisterActivity.
        viewBinding.btnLogin.setOnClickListener((v) -> onLoginClick(v));
        viewBinding.register.setOnClickListener((v) -> onRegisterClick(v));
        findViewById(R.id.llRight).setOnClickListener((v) -> onRegisterClick(v));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


}
