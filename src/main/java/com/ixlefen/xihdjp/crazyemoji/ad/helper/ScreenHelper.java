package com.ixlefen.xihdjp.crazyemoji.ad.helper;

import android.app.Activity;

/**
 * Interstitial (screen) ads of an activity. The app shows none yet, so destroyAd only lets go of the activity.
 */
public class ScreenHelper {

    private Activity mActivity;

    private ScreenHelper(Activity activity) {
        mActivity = activity;
    }

    public static ScreenHelper create(Activity activity) {
        return new ScreenHelper(activity);
    }

    public void destroyAd() {
        mActivity = null;
    }
}
