/*
 * Tests the login and registration screens against the stub server: local validation messages,
 * server refusals, successful register and login, the agreement links inside the checkbox text,
 * and the expired-login path from settings. submit fills up to three fields, sets the agreement
 * box and returns only a toast shown synchronously by the click, so null means validation passed
 * and a request went out; awaitToast then waits for the reply's toast. The settings controller is
 * kept in a field so tearDown can destroy it.
 */
package com.belterix.ftjj.activity;

import static com.belterix.ftjj.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.common.vo.LoginVO;
import com.bravatro.beidou.R;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * Set only by tests that build settings; null otherwise, which tearDown checks.
     */
    private ActivityController<SettingActivity> settings;

    @After
    public void tearDown() {
        if (settings != null) settings.destroy();// SettingFragment leaves EventBus
    }

    /** Types the name, password (and confirmation), sets the agreement box, clicks the button; the toast it shows at once. */
    private static String submit(Activity screen, int button, boolean agree, String... texts) {
        // texts fill these fields in order; login passes two, leaving the confirmation field
        // untouched.
        int[] fields = {R.id.etUserName, R.id.etPassword, R.id.etPasswordConfirm};
        for (int i = 0; i < texts.length; i++) ((EditText) screen.findViewById(fields[i])).setText(texts[i]);
        CheckBox box = screen.findViewById(R.id.cbProtocol);
        // Clicks instead of calling setChecked, so the box's own click handling runs, and only
        // when its state differs from agree.
        if (box.isChecked() != agree) box.performClick();
        // Reset makes the return value null when the click shows no toast of its own.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Polls until any toast appears; submit has reset the toast beforehand, so this is the
     * reply's.
     */
    private static String awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Checks the captured intent targets the expected screen before building it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void registerFromTheLoginScreenCreatesTheUserAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.llRight).performClick();// the title bar's 注册
        // This read removes the first start from the queue, so the intent built below is the one
        // started by the register button.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.register).performClick();
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        // Same fresh-name pattern as elsewhere: at most nine characters, inside the 3-11 limit.
        submit(register, R.id.btnRegister, true, "u" + System.nanoTime() % 100000000, "abc123", "abc123");
        await(register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFromSettingsStoresTheUserAndSettingsShowIt() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView userName = settings.get().findViewById(R.id.tvUserName);
        assertEquals("您还未登录", userName.getText().toString());
        settings.get().findViewById(R.id.tvNotLogin).performClick();
        LoginActivity login = open(LoginActivity.class, shadowOf(settings.get()).getNextStartedActivity());
        // demo01 is an account the stub server already holds, as the refusal test also relies on.
        submit(login, R.id.btnLogin, true, "demo01", "abc123");
        await(login::isFinishing);
        assertTrue(CacheUtils.isLogin());
        // Both the typed credentials and the server's login data are cached.
        assertEquals("demo01", CacheUtils.getUserPassword().getUserName());
        assertEquals("abc123", CacheUtils.getUserPassword().getPassword());
        assertEquals("demo01", CacheUtils.getLoginData().getUserName());
        // Settings updated its own label when login succeeded, without being rebuilt.
        assertEquals("用户名：demo01", userName.getText().toString());// by LoginSucceedEvent
        assertEquals(View.GONE, settings.get().findViewById(R.id.tvNotLogin).getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.llExit).getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.llDeleteAccount).getVisibility());
    }

    @Test
    public void registerValidationRules() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int button = R.id.btnRegister;
        // "ab" is refused for length even with empty passwords, so the name is checked before the
        // password.
        assertEquals("请输入3-11位的用户名", submit(register, button, true, "ab", "", ""));
        // Twelve characters, one over the 3-11 range.
        assertEquals("请输入3-11位的用户名", submit(register, button, true, "abcdef123456", "abc123", "abc123"));
        // Five characters is under the 6-16 range; the next line's '!' is outside letters and
        // digits.
        assertEquals("请输入6-16位的密码", submit(register, button, true, "abc", "abc12", "abc12"));
        assertEquals("密码只能输入字母和数字", submit(register, button, true, "abc", "abc12!", "abc12!"));
        assertEquals("两次输入的密码不一致", submit(register, button, true, "abc", "abc123", "abc124"));
        // Everything else valid, so only the unchecked agreement box is left to refuse.
        assertEquals("请先勾选同意用户协议和隐私政策", submit(register, button, false, "abc", "abc123", "abc123"));
        // No rule above closed the screen.
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginValidationRules() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int button = R.id.btnLogin;
        assertEquals("请输入3-11位的用户名", submit(login, button, true, "ab", ""));
        // Seventeen characters, one over the 16 limit.
        assertEquals("请输入6-16位的密码", submit(login, button, true, "demo01", "abcdefghij1234567"));
        assertEquals("密码只能输入字母和数字", submit(login, button, true, "demo01", "abc12#"));
        assertEquals("请先勾选同意用户协议和隐私政策", submit(login, button, false, "demo01", "abc123"));
        assertFalse(login.isFinishing());
        // Validation failures never log in.
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void serverRefusalsShowItsMessageAndStay() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Null means no local rule fired; the refusal comes back from the server afterwards.
        assertNull(submit(register, R.id.btnRegister, true, "demo01", "abc123", "abc123"));
        assertEquals("用户名已存在", awaitToast());
        assertFalse(register.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Right name, wrong password.
        assertNull(submit(login, R.id.btnLogin, true, "demo01", "abc124"));
        assertEquals("用户名或密码错误", awaitToast());
        assertFalse(login.isFinishing());
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void agreementLinksOpenTheProtocolScreen() {
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, RegisterActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            CheckBox box = activity.findViewById(R.id.cbProtocol);
            Spanned text = (Spanned) box.getText();
            StringBuilder opened = new StringBuilder();
            // Calls each clickable span as a tap would, recording its text followed by the type
            // extra of the intent it started.
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                link.onClick(box);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(ProtocolActivity.class.getName(), intent.getComponent().getClassName());
                opened.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link))).append(intent.getIntExtra("type", 0));
            }
            // Exactly two links, in this order, with types 1 and 2; the screen name is the failure
            // message.
            assertEquals(screen.getSimpleName(), "《用户协议》1《隐私政策》2", opened.toString());
        }
    }

    @Test
    public void loginExpiredAnswerOpensLoginScreen() {
        // A locally stored login whose token the stub server does not accept.
        CacheUtils.setLoginData(new Gson().fromJson("{\"token\":\"unknown\",\"userName\":\"gone\"}", LoginVO.class));
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(R.id.llDeleteAccount).performClick();
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();// 注销 → code 900
        // peek leaves the intent queued so the next line can still read it.
        await(() -> shadowOf(settings.get()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
        // The toast was reset before the click, so this one comes from the expired answer.
        assertEquals("登录信息过期，请重新登录！", ShadowToast.getTextOfLatestToast());
    }
}
