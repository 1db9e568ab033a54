/*
 * Wraps an AlertDialog that is built once in the constructor and shown on demand. The positive
 * button runs the caller's listener. The negative button has no handler, so pressing it only
 * dismisses the dialog.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.ixlefen.xihdjp.crazyemoji.R;

/**
 * Asks before leaving the app: confirm calls the listener, cancel only closes the dialog.
 */
public class ExitDialog {

    public interface OnClickListener {
        void onClick();
    }

    private final AlertDialog mDialog;

    public ExitDialog(Activity activity, OnClickListener listener) {
        mDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_confirm, (dialog, which) -> listener.onClick())
                .setNegativeButton(R.string.exit_cancel, null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
