/*
 * A platform Dialog whose only addition is a constructor that requires a theme resource id.
 */
package com.belterix.ftjj.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 带主题的对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
