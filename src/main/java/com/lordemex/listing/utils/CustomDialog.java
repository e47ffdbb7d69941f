package com.lordemex.listing.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.lordemex.listing.R;

/**
 * Window of every DialogUtil dialog: no title, transparent background (the layouts draw their own
 * rounded card), dimmed screen behind, 85% of the screen wide. DialogUtil sets the content view
 * after show().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, R.style.customDialog);
            Window window = dialog.getWindow();
            // The decor is installed first: installing it resets a floating window to
            // wrap_content, which would undo the width set here.
            window.getDecorView();
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        /**
         * Same window, closed neither by Back nor by a tap outside: progress, permission and
         * agreement prompts that only their own buttons may close.
         */
        public CustomDialog create2() {
            CustomDialog dialog = create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
