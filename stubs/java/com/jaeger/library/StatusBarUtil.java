/*
 * Stand-in for the StatusBarUtil API: colours an activity's status bar. Written from its one caller
 * (LoanDetailActivity: setColor(activity, colour)). Before Android 5.0 the bar keeps the theme's
 * colour.
 */
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour is set as given, whereas the library's setColor first darkens it with a
            // default alpha.
            window.setStatusBarColor(color);
        }
    }
}
