/*
 * Builds and shows an alert with a title, message and confirm button through the platform
 * AlertDialog.Builder. Builder collects the texts and two optional kinds of listener. show()
 * creates the alert, adds a cancel button only when negative text was set, displays it, and wraps
 * the shown Dialog so callers can dismiss or inspect it.
 */
package com.belterix.ftjj.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * 通用提示框：标题、内容、确认按钮，可选取消按钮
 */
public class CommonDialog {

    private final Dialog dialog;

    private CommonDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public interface ButtonListener {
        void onClick();
    }

    /**
     * Confirm and cancel callbacks in one interface. onCancel fires only from the cancel button,
     * not when the alert is closed by the back key or an outside touch.
     */
    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String confirmText;
        private String negativeText;
        private ButtonListener buttonListener;
        private DialogClickListener dialogClickListener;

        public Builder(Context context, String title, String message, String confirmText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.confirmText = confirmText;
        }

        /**
         * 取消按钮文字；不设置则没有取消按钮
         */
        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setButtonListener(ButtonListener buttonListener) {
            this.buttonListener = buttonListener;
            return this;
        }

        public Builder setOnDialogClickListener(DialogClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
            return this;
        }

        public CommonDialog show(boolean cancelable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(confirmText, (d, which) -> {
                        // Both listeners may be set; ButtonListener runs first, then onConfirm.
                        // Each is null-checked, so neither is required.
                        if (buttonListener != null) buttonListener.onClick();
                        if (dialogClickListener != null) dialogClickListener.onConfirm();
                    });
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, which) -> {
                    if (dialogClickListener != null) dialogClickListener.onCancel();
                });
            }
            // builder.show() both creates and displays the alert, so the dialog is already visible
            // when this returns.
            return new CommonDialog(builder.show());
        }
    }
}
