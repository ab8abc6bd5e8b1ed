/*
 * Builds the sign-up screen and submits a new account. initView sets the title, fills the
 * agreement checkbox with two tappable, colored links, and wires the register and back buttons. On
 * a register tap, register() reads the three text fields, checks them in a fixed order and stops
 * at the first failure with a toast. Only when every check passes does it send a RegisterUserDto
 * through ApiClient. On success it shows a toast and closes the screen.
 */
package com.belterix.ftjj.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.belterix.ftjj.base.BaseActivity;
import com.belterix.ftjj.databinding.ActivityRegisterBinding;
import com.belterix.ftjj.util.ToastUtils;
import com.belterix.ftjj.network.ApiCallback;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.xdwl.ApiResponse;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.bravatro.beidou.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    private void onRegisterClick(View view) {
        register();
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 是否包含特殊字符
     */
    private Boolean hasSpecialCharacter(String str) {
        // Matches any one of the listed ASCII and full-width punctuation marks; find() makes one
        // such character anywhere in the string enough to return true.
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 初始化 同意用户协议和隐私政策
     */
    private void initProtocol() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The offsets used below depend on this exact text: characters 2 to 7 are the first 《…》
        // title and characters 9 to 14 the second, with length 15.
        spannableStringBuilder.append("同意《用户协议》和《隐私政策》");

        ClickableSpan userProtocolClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ProtocolActivity.startIntent(context, 1);
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ProtocolActivity.startIntent(context, 2);
            }
        };

        // End indices are exclusive, so 2 to 8 covers six characters and 9 to length covers the
        // last six, leaving the 和 at index 8 untappable.
        spannableStringBuilder.setSpan(userProtocolClick, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyClick, 9, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.cbProtocol.setText(spannableStringBuilder);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3D5AFE")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3D5AFE")), 9, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // handlers.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text again so the view picks up the color spans added after the first setText.
        viewBinding.cbProtocol.setText(spannableStringBuilder);
    }

    /**
     * 用户注册
     */
    private void register() {
        // Values are trimmed, so leading or trailing spaces count neither toward the length limits
        // nor toward the password match.
        String username = viewBinding.etUserName.getText().toString().trim();
        String pwd = viewBinding.etPassword.getText().toString().trim();
        String cpwd = viewBinding.etPasswordConfirm.getText().toString().trim();

        // Both bounds are inclusive: 3 and 11 characters pass, while 2 or 12 fail.
        if (username.length() < 3 || username.length() > 11) {
            ToastUtils.showToast("请输入3-11位的用户名");
            return;
        }

        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils.showToast("请输入6-16位的密码");
            return;
        }

        // Runs after the length check, so a 5-character password reports the length message even
        // if it also holds punctuation.
        if (hasSpecialCharacter(pwd)) {
            ToastUtils.showToast("密码只能输入字母和数字");
            return;
        }

        // Compares the trimmed confirmation field with the trimmed password.
        if (!pwd.equals(cpwd)) {
            ToastUtils.showToast("两次输入的密码不一致");
            return;
        }

        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先勾选同意用户协议和隐私政策");
            return;
        }

        // The request is built only after every check above has passed, and the trimmed username
        // and password are what gets sent.
        ApiClient.request(context, true, ApiClient.getApiService().register(new RegisterUserDto(username, pwd)), new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtils.showToast("注册成功！");
                // Qualified with RegisterActivity.this because this code runs inside the anonymous
                // callback.
                RegisterActivity.this.finish();
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("用户注册");
        // Sets up the protocol text before the listeners are attached.
        initProtocol();

        viewBinding.btnRegister.setOnClickListener(this::onRegisterClick);
        viewBinding.login.setOnClickListener(this::onBackClick);
    }


}
