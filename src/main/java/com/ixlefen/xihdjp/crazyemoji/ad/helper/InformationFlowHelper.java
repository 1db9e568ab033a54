package com.ixlefen.xihdjp.crazyemoji.ad.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Tool;
import com.standin.ads.PlaceholderAd;

/**
 * Info-flow ad of the provider that Constants.AD_INFO_SORT names. create returns the same helper
 * for the same activity, so destroy releases the ad that showInfoAd put up.
 */
public class InformationFlowHelper {

    private static InformationFlowHelper sHelper;

    private final Activity mActivity;
    private View mAdView;

    private InformationFlowHelper(Activity activity) {
        mActivity = activity;
    }

    public static InformationFlowHelper create(Activity activity) {
        if (sHelper == null || sHelper.mActivity != activity) {
            sHelper = new InformationFlowHelper(activity);
        }
        return sHelper;
    }

    /**
     * Puts the ad into container, widthDp wide and heightDp high (0 wraps its content).
     */
    public void showInfoAd(FrameLayout container, int widthDp, int heightDp, Activity activity) {
        if (Constants.AD_INFO_SORT == Constants.BAIDU) {
            return; // Baidu has no info-flow slot.
        }
        String slotId = Constants.AD_INFO_SORT == Constants.Tencent ? Constants.Tencent_INFO_FLOW_ALLID : Constants.JRTT_INFO_FLOW_ID;
        mAdView = PlaceholderAd.create(activity, Constants.AD_INFO_SORT, slotId);
        int height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : Tool.dip2px(activity, heightDp);
        container.removeAllViews();
        container.addView(mAdView, new FrameLayout.LayoutParams(Tool.dip2px(activity, widthDp), height));
    }

    public void destroy() {
        if (mAdView != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            mAdView = null;
        }
        sHelper = null;
    }
}
