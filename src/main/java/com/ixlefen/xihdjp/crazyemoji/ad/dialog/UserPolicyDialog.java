/*
 * Agreement dialog built once, with two text links that are wired to WebActivity pages each time
 * it is shown. Agree stores Constants.IS_FIRST_START as true through SharedPreUtils and then calls
 * the listener. Disagree calls the same listener without storing anything, so the listener must
 * tell the two cases apart on its own, for example by reading that flag.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.WebActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.ixlefen.xihdjp.crazyemoji.ad.util.SharedPreUtils;

/**
 * The user agreement and privacy dialog. Agree stores Constants.IS_FIRST_START; agree and
 * disagree both close it and call the listener.
 */
public class UserPolicyDialog {

    public interface OnClickListener {
        void onClick();
    }

    private final Activity mActivity;
    private final AlertDialog mDialog;

    public UserPolicyDialog(Activity activity, OnClickListener listener) {
        mActivity = activity;
        mDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.policy_title)
                .setView(R.layout.dialog_user_policy)
                .setCancelable(false)
                .setPositiveButton(R.string.policy_agree, (dialog, which) -> {
                    // The flag is written before the listener runs, so a listener that reads it
                    // sees true.
                    SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                    listener.onClick();
                })
                .setNegativeButton(R.string.policy_disagree, (dialog, which) -> listener.onClick())
                .create();
    }

    public void show() {
        mDialog.show();
        // The custom view's children exist only after show installs the dialog's content. Looking
        // them up before mDialog.show() would return null.
        mDialog.findViewById(R.id.tv_user).setOnClickListener(v ->
                WebActivity.start(mActivity, mActivity.getString(R.string.user_agreement), 2));
        mDialog.findViewById(R.id.tv_yinsi).setOnClickListener(v ->
                WebActivity.start(mActivity, mActivity.getString(R.string.privacy), 1));
    }
}
