package com.standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad providers' SDKs (Tencent, Baidu, Pangolin), which are not served: it loads
 * no ad, only gives a plain view naming the provider and the slot where the ad would show.
 */
public final class PlaceholderAd {

    /** Provider codes as the app numbers them: 1 Tencent, 2 Baidu, 3 Pangolin. */
    private static final String[] PROVIDERS = {"", "Tencent", "Baidu", "Pangolin"};

    public static View create(Context context, int provider, String slotId) {
        TextView view = new TextView(context);
        view.setText(PROVIDERS[provider] + " ad: " + slotId);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
