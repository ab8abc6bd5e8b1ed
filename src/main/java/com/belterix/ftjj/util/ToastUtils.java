/*
 * Shows one short toast at a time, because each call cancels the previous toast before showing the
 * new one. setContext must be called before the first showToast, since each toast is built from
 * the stored context.
 */
package com.belterix.ftjj.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Context context;
    private static Toast lastToast;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void showToast(String message) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
