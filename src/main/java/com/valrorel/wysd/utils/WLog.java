/*
 * Thin wrapper over android.util.Log with a default tag. Both d overloads discard their output,
 * while i and e pass to Log.i and Log.e. The one-argument forms use the class tag.
 */
package com.valrorel.wysd.utils;

import android.util.Log;

public class WLog {

    private static final String TAG = "wentest";// 日志输出时的TAG

    public static void d(String TAG,String content) {
        // debug 日志不输出
    }

    public static void d(String content) {
        d(TAG, content);
    }

    public static void i(String TAG,String content) {
        Log.i(TAG, content);
    }

    public static void i(String content) {
        i(TAG, content);
    }

    public static void e(String TAG,String content) {
        Log.e(TAG, content);
    }

    public static void e(String content) {
        e(TAG, content);
    }
}
