/*
 * Drives the settings area of the app end to end under Robolectric, with the stub server answering
 * its requests: each test builds MainActivity, clicks through to settings or a screen reached from
 * it, then checks labels, dialogs, started intents and what the server stored. start builds an
 * activity and records its controller in the shared started list, so tearDown can take every one
 * down after each test. open clicks a view and builds whatever activity that click started.
 * register and login create a fresh account and submit it through LoginActivity. Replies arrive
 * off the main thread, so waits go through TestSupport.await, which idles the main looper until a
 * condition holds.
 */
package com.belterix.ftjj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.belterix.ftjj.activity.*;
import com.belterix.ftjj.network.ApiClient;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.common.dto.RegisterUserDto;
import com.bravatro.beidou.R;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Static because the helpers are static; tearDown empties it after every test, so controllers
     * from one test never reach the next.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {// stops MainActivity's location client and asset server
        // Going down in this order lets each activity run onPause and onStop before onDestroy.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /**
     * setup() runs create, start, resume and makes the window visible, so the returned activity is
     * fully on screen; intent may be null, as main() passes.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Clicks view id in from and builds the screen that the click started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // performClick runs the listener synchronously, but the started activity is only recorded
        // by the shadow, not built, so the next line reads it back and removes it from the queue.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here, before anything is built, if the click started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static String register() {
        // "u" plus the last eight digits of nanoTime, e.g. 123456789012 % 100000000 = 56789012
        // gives "u56789012": at most nine characters, inside the 3-11 length that registration
        // accepts.
        String user = "u" + System.nanoTime() % 100000000;
        // blockingFirst waits on this thread for the reply, so the account exists on the server
        // before the name is returned; a refusal fails the test here.
        assertTrue(ApiClient.getApiService().register(new RegisterUserDto(user, "abc123")).blockingFirst().success());
        return user;
    }

    /**
     * Only submits the form and does not wait for the reply; callers await isFinishing or a toast.
     * The password is the one register uses.
     */
    static LoginActivity login(Intent intent, String user) {
        LoginActivity login = start(LoginActivity.class, intent);
        ((TextView) login.findViewById(R.id.etUserName)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText("abc123");
        ((CompoundButton) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the newest dialog's message, presses its positive button, then idles the main looper
     * so work posted by the button handler runs before the caller asserts.
     */
    static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main() {
        return start(MainActivity.class, null);
    }

    static SettingActivity settings(boolean config) {
        SettingActivity s = open(main(), R.id.ivMenu, SettingActivity.class);
        // The about and share screens read the cached share_url config, so callers that open them
        // pass true and wait for it to arrive; false skips the wait.
        if (config) TestSupport.await(() -> !CacheUtils.getConfig("share_url", "").isEmpty());
        return s;
    }

    /**
     * The logged-out state: placeholder name, ordinary-user label, login prompt shown, exit and
     * delete-account rows hidden.
     */
    private static void assertLoggedOut(SettingActivity s) {
        assertEquals("您还未登录", text(s, R.id.tvUserName));
        assertEquals("普通用户", text(s, R.id.tvVipType));
        assertTrue(s.findViewById(R.id.tvNotLogin).isShown());
        assertFalse(s.findViewById(R.id.llExit).isShown());
        assertFalse(s.findViewById(R.id.llDeleteAccount).isShown());
    }

    /**
     * Registers a new account, follows the login prompt to the LoginActivity it starts and logs in
     * there; it returns once that screen finishes, which happens only after the server accepts.
     */
    private static String loginFromSettings(SettingActivity s) {
        String user = register();
        s.findViewById(R.id.tvNotLogin).performClick();
        // The method reference evaluates login(...) once, right here, so the login screen is built
        // and submitted before await starts polling its isFinishing.
        TestSupport.await(login(shadowOf(s).getNextStartedActivity(), user)::isFinishing);
        return user;
    }

    @Test
    public void menuOpensSettingsWithItsFragment() {
        SettingActivity s = settings(false);
        assertEquals("设置", text(s, R.id.tvTitle));
        assertEquals("您还未登录", text(s, R.id.tvUserName));
    }

    @Test
    public void loginStateRowsFollowLoginAndExit() {
        SettingActivity s = settings(false);
        assertLoggedOut(s);
        String user = loginFromSettings(s);
        // The same settings screen shows the new user without being rebuilt.
        assertEquals("用户名：" + user, text(s, R.id.tvUserName));
        assertEquals("普通用户", text(s, R.id.tvVipType));
        assertFalse(s.findViewById(R.id.tvNotLogin).isShown());
        assertTrue(s.findViewById(R.id.llExit).isShown() && s.findViewById(R.id.llDeleteAccount).isShown());
        s.findViewById(R.id.llExit).performClick();
        confirm("是否退出登录？");
        assertFalse(CacheUtils.isLogin());
        assertLoggedOut(s);
    }

    @Test
    public void deleteAccountRemovesTheUserOnTheServer() {
        SettingActivity s = settings(false);
        String user = loginFromSettings(s);
        s.findViewById(R.id.llDeleteAccount).performClick();
        confirm("注销后账户数据将被删除，是否继续？");
        // Deleting needs a server round trip, so the logged-out state is waited for rather than
        // checked at once.
        TestSupport.await(() -> !CacheUtils.isLogin());
        assertLoggedOut(s);
        s.findViewById(R.id.tvNotLogin).performClick();
        LoginActivity again = login(shadowOf(s).getNextStartedActivity(), user);
        // Logging in again with the same name and password is refused, which proves the account is
        // gone on the server and not only the local session.
        TestSupport.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing() || CacheUtils.isLogin());
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheirPages() throws Exception {
        SettingActivity s = settings(false);
        int[] rows = {R.id.llUserAgreement, R.id.llPrivacy};
        String[][] pages = {{"用户协议", "user_agreement"}, {"隐私政策", "privacy_policy"}};
        // rows[i] and pages[i] pair each row with its expected title and asset file name by index.
        for (int i = 0; i < 2; i++) {
            ProtocolActivity p = open(s, rows[i], ProtocolActivity.class);
            assertEquals(pages[i][0], text(p, R.id.tvTitle));
            // The WebView is the first child of the webView container, not the view with that id.
            String url = shadowOf((WebView) ((ViewGroup) p.findViewById(R.id.webView)).getChildAt(0)).getLastLoadedUrl();
            assertEquals("file:///android_asset/protocol/" + pages[i][1] + ".html", url);
            String page = new String(p.getAssets().open(url.substring(22)).readAllBytes(), "UTF-8");
            assertTrue(page.contains("<title>" + pages[i][0] + "</title>"));
        }
    }

    /**
     * TestSupport.stub calls the stub server's static feedbacks method by name and returns the
     * stored remarks.
     */
    private static int feedbacks() {
        return ((List<?>) TestSupport.stub("feedbacks")).size();
    }

    @Test
    public void feedbackReachesTheServerAndCloses() {
        FeedbackActivity f = open(settings(false), R.id.llFeedback, FeedbackActivity.class);
        // The nanoTime suffix makes the remark unique, so contains finds this test's entry and not
        // one left by an earlier test in the same JVM.
        String remark = "很好用" + System.nanoTime();
        ((TextView) f.findViewById(R.id.etRemark)).setText(remark);
        f.findViewById(R.id.btCommit).performClick();
        TestSupport.await(f::isFinishing);
        assertTrue(((List<?>) TestSupport.stub("feedbacks")).contains(remark));
    }

    @Test
    public void feedbackCountsTheRemarkAndRefusesAnEmptyOne() {
        FeedbackActivity f = open(settings(false), R.id.llFeedback, FeedbackActivity.class);
        TextView remark = f.findViewById(R.id.etRemark);
        assertEquals("0/200", text(f, R.id.tvInputNumber));
        remark.setText("你好");
        assertEquals("2/200", text(f, R.id.tvInputNumber));
        // new char[250] is all '\0', so replace yields 250 'a'; the counter still stops at 200.
        remark.setText(new String(new char[250]).replace('\0', 'a'));
        assertEquals("200/200", text(f, R.id.tvInputNumber));
        int before = feedbacks();
        // Both an empty and a whitespace-only remark must be refused with the same toast.
        for (String empty : new String[]{"", "   "}) {
            remark.setText(empty);
            // Reset so the assertion sees the toast of this click, not one from the previous
            // round.
            ShadowToast.reset();
            f.findViewById(R.id.btCommit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(f.isFinishing());
        // Same count as before: no refused remark reached the server.
        assertEquals(before, feedbacks());
    }

    @Test
    public void aboutShowsNameVersionAndQq() {
        AboutActivity a = open(settings(true), R.id.llAbout, AboutActivity.class);
        assertEquals("北斗导航地图", text(a, R.id.tvAppName));
        assertEquals("版本号：V1.0.0", text(a, R.id.tv_app_version));
        assertEquals("客服QQ：800000000", text(a, R.id.tvQQ));
    }

    @Test
    public void shareShowsTheLinkAsQrCodeAndSendsIt() throws Exception {
        ShareActivity a = open(settings(true), R.id.llShare, ShareActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        // Copies the bitmap's pixels into ZXing's luminance source and decodes them, so the test
        // checks what the image encodes, not how it is drawn.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals("https://mapvr.example/download", new QRCodeReader().decode(image).getText());
        a.findViewById(R.id.btShare).performClick();
        // The share button starts a chooser; the send intent is wrapped inside it as EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://mapvr.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sosCallsOnlyAfterPermissionAndConfirm() {
        SosActivity sos = open(main(), R.id.ivAlarm, SosActivity.class);
        sos.findViewById(R.id.btSos).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Without CALL_PHONE the click shows a dialog about the dial permission and starts
        // nothing.
        assertTrue(shadowOf(ask).getMessage().toString().contains("拨号权限"));
        assertNull(shadowOf(sos).getNextStartedActivity());
        ask.dismiss();
        // Granted on the application shadow, so the activity's permission check now passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        sos.findViewById(R.id.btSos).performClick();
        // Even with the permission, the call intent is started only after the confirm dialog's
        // positive button.
        confirm("是否拨打110报警电话？");
        Intent call = shadowOf(sos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:110", call.getDataString());
    }
}
