/*
 * Base for lazily loaded fragments that adds a user-info prefs handle, a log tag set to the
 * concrete class name, and a progress dialog run through a handler. Show and dismiss requests are
 * posted as messages, so the dialog is created and removed on the handler's thread in the order
 * requested. onDestroy clears the queue.
 */
package com.valrorel.wysd.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.ProgressBarDialog;

public abstract class BaseFragment extends BaseLazyFragment implements ProgressBarDialog.Callback {
    /**
     * Fragment Log TAG
     */
    protected String TAG = "";

    /**
     * User's Info Prefs
     */
    protected UserInfoPrefs mUserInfoPrefs;

    /**
     * Connection Flag
     */
    protected boolean mIsConnection;

    /**
     * MainHandler
     */
    protected Handler mMainHandler = new MainHandler();
    /**
     * Message codes for MainHandler. mMainHandler uses the looper of the thread that constructs
     * the fragment.
     */
    protected static final int MSG_SHOW_PROGRESS_DIALOG = 10001;
    protected static final int MSG_DISMISS_PROGRESS_DIALOG = 10002;


    /**
     * ProgressDialog
     */
    private ProgressBarDialog mProgressDialog;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        mUserInfoPrefs = UserInfoPrefs.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A queued dialog message would run with no fragment manager.
        mMainHandler.removeCallbacksAndMessages(null);
    }



    public void showProgressDialog() {
        showProgressDialog(0, false);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(0, cancelable);
    }

    /**
     * message is passed to ProgressBarDialog.newInstance as messageId, and the shorter overloads
     * pass 0. A pending show is dropped first, so several quick calls produce one dialog with the
     * latest arguments.
     */
    public void showProgressDialog(int message, boolean cancelable) {
        Message msg = mMainHandler.obtainMessage(MSG_SHOW_PROGRESS_DIALOG);
        msg.arg1 = message;
        msg.obj = cancelable;
        mMainHandler.removeMessages(MSG_SHOW_PROGRESS_DIALOG);
        mMainHandler.sendMessage(msg);
    }

    public void dismissProgressDialog() {
        Message msg = mMainHandler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        // Only a queued dismiss is replaced; a queued show stays, so a show followed by a dismiss
        // still runs in that order.
        mMainHandler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        mMainHandler.sendMessage(msg);
    }

    /**
     * Cancelling from the dialog uses the same dismiss message, which clears the field so the next
     * show starts fresh.
     */
    @Override
    public void onProgressDialogCancel() {
        Message msg = mMainHandler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        mMainHandler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        mMainHandler.sendMessage(msg);
    }


    /**
     * 创建等待对话框
     */
    private ProgressBarDialog createProgressDialog(final int messageId, boolean cancelable) {
        return ProgressBarDialog.newInstance(messageId, cancelable, null);
    }



    /**
     * MainHandler
     */
    class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS_DIALOG:
                    boolean cancelable = (boolean) msg.obj;
                    // Any dialog still open is dismissed before the new one is created, so only
                    // one is tracked at a time.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    mProgressDialog = createProgressDialog(msg.arg1, cancelable);
                    mProgressDialog.show(getFragmentManager(), "");
                    break;
                case MSG_DISMISS_PROGRESS_DIALOG:

                    // The null check makes a repeated dismiss, or a dismiss with no dialog shown,
                    // do nothing.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    break;

            }
        }
    }
}
