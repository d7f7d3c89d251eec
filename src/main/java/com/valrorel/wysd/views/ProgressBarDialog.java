/*
 * Shows a small modal progress dialog with an optional text message, and tells a listener when the
 * user cancels it. newInstance stores the message resource id and the cancelable flag in the
 * fragment arguments, so they survive recreation. onCreateDialog reads them back, inflates and
 * binds the layout, and builds a MaterialDialog with a fixed size and dim. On cancel, the Callback
 * is taken from the target fragment, falling back to the host activity. The view binding is
 * released in onDestroyView.
 */
package com.valrorel.wysd.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrorel.wysd.R;

public class ProgressBarDialog extends DialogFragment {

    private static final String MESSAGE_HINT = "message_hint";
    private static final String CANCELABLE = "cancelable";
    /**
     * Holds the binding made in onCreateDialog and is null until then, so onDestroyView checks it
     * before unbinding.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Must be implemented by the target fragment, or by the host activity when no target is set,
     * because onCancel casts to it.
     */
    public interface Callback {
        void onProgressDialogCancel();
    }

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    /**
     * messageHint is a string resource id, and 0 hides the message view. A null callbackFragment
     * leaves no target, so cancellation goes to the activity. Request code 0 is passed because
     * only the target reference is read back.
     */
    public static ProgressBarDialog newInstance(int messageHint, boolean cancelable,
                                                Fragment callbackFragment) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_HINT, messageHint);
        bundle.putBoolean(CANCELABLE, cancelable);
        progressBarDialog.setArguments(bundle);
        if (callbackFragment != null) {
            progressBarDialog.setTargetFragment(callbackFragment, 0);
        }
        return progressBarDialog;
    }

    /**
     * Shorthand for a non-cancelable dialog with no message.
     */
    public static ProgressBarDialog newInstance(Fragment callbackFragment) {
        return newInstance(0, false, callbackFragment);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress_layout,
                null, false);
        // Fills mTvMessage from rootView, so it has to run before the field is used below.
        unbinder = ButterKnife.bind(this, rootView);
        // getInt returns 0 when the key is absent, so a missing hint behaves like "no message".
        int messageHint = getArguments().getInt(MESSAGE_HINT);
        if (messageHint != 0) {
            mTvMessage.setText(messageHint);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }
        boolean cancelable = getArguments().getBoolean(CANCELABLE);

        Dialog dialog = new MaterialDialog.Builder(getActivity())
                .cancelable(cancelable)
                .customView(rootView, false)
                .build();


        // Size and dim are set on the built dialog's window; getDimension gives pixels as a float,
        // which the int cast truncates.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) getResources().getDimension(R.dimen.size_120); // 宽度
        params.height = (int) getResources().getDimension(R.dimen.size_80); // 高度
        params.dimAmount = 0.8f; // 设置黑暗度
        window.setAttributes(params);

        // DialogFragment applies its own cancelable flag to the dialog, and that flag defaults to
        // true. It must match here, or the builder's setting would be overridden.
        setCancelable(cancelable);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only for user cancellation, such as back or an outside touch, not for a plain
        // dismiss() call.
        getCallback().onProgressDialogCancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss works through the fragment's manager, so it is only called while the
        // fragment is still attached to one.
        if (getFragmentManager() != null) {
            super.onDismiss(dialog);
        }
    }

    private Callback getCallback() {
        Fragment targetFragment = getTargetFragment();
        // The chosen object must implement Callback, or this cast throws ClassCastException.
        return targetFragment != null ? ((Callback) targetFragment)
                : ((Callback) getActivity());
    }

}
