/*
 * Shows a centered prompt to unlock VIP membership, with a message chosen by type, a close button
 * and a go-VIP button. If the user is logged in, go-VIP opens PayActivity and dismisses the
 * dialog; otherwise it opens LoginActivity and leaves the dialog open. While attached to a window,
 * the dialog listens on EventBus for LoginSucceedEvent and then continues to PayActivity and
 * dismisses itself. EventBus registration follows window attach and detach.
 */
package com.belterix.ftjj.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.belterix.ftjj.activity.LoginActivity;
import com.belterix.ftjj.activity.PayActivity;
import com.belterix.ftjj.event.LoginSucceedEvent;
import com.belterix.xdwl.CacheUtils;
import com.belterix.xdwl.util.PublicUtil;
import com.bravatro.beidou.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayVipDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Kept to start LoginActivity and PayActivity from click and event handlers.
     */
    private Context context;
    private int type;

    public PayVipDialog(@NonNull Context context, int type) {
        super(context, R.style.dialog_translation);
        this.context = context;
        this.type = type;
        // The layout is built in the constructor, so the views exist before show is called.
        initView();
    }

    protected void initView() {
        // Touching outside does not close the dialog; only the close button or the route to
        // payment dismisses it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER_VERTICAL);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Width is the screen width minus 40dp, e.g. 1080 - 120 = 960 px at 3x density.
            layoutParams.width = ScreenUtils.getScreenWidth() - PublicUtil.dip2Px(context, 40.0F);
            window.setAttributes(layoutParams);
        }

        TextView textView = findViewById(R.id.tvContent);
        // Type 0 selects the first message, and any other value selects the second.
        String text = type == 0 ? "当前无法操作，请先解锁VIP会员！" : "想要继续放大，请解锁VIP会员！";
        textView.setText(text);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cardGoVip).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginSucceedEvent event) {
        context.startActivity(new Intent(context, PayActivity.class));
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.cardGoVip:
                // The dialog stays open during login so that loginEvent can carry the user on to
                // payment once LoginSucceedEvent is posted.
                if (!CacheUtils.isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                context.startActivity(new Intent(context, PayActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on attach rather than in the constructor, so EventBus holds only a
        // dialog that is shown; the isRegistered guard covers repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
