package com.ixlefen.xihdjp.crazyemoji.ad.helper;

import android.app.Activity;

/**
 * Banner ads of an activity. The app shows none yet, so destroyAd only lets go of the activity.
 */
public class BannerHelper {

    private Activity mActivity;

    private BannerHelper(Activity activity) {
        mActivity = activity;
    }

    public static BannerHelper create(Activity activity) {
        return new BannerHelper(activity);
    }

    public void destroyAd() {
        mActivity = null;
    }
}
