/*
 * Full-screen reward-video ad screen. On create it picks the ad slot matching the configured video
 * provider, appends that provider's ad view to the video frame, and finishes when the close
 * control is tapped.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.standin.ads.PlaceholderAd;

/**
 * The reward-video ad of the provider that Constants.AD_VIDEO_SORT names; closing it finishes.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        // Constants.Tencent maps to the Tencent slot and Constants.BAIDU to the Baidu slot; any
        // other value falls through to Constants.JRTT_VIDEO_ID.
        String slotId = Constants.AD_VIDEO_SORT == Constants.Tencent ? Constants.Tencent_VIDEO_ID
                : Constants.AD_VIDEO_SORT == Constants.BAIDU ? Constants.Baidu_VIDEO_ID : Constants.JRTT_VIDEO_ID;
        FrameLayout videoLayout = findViewById(R.id.fl_video);
        // PlaceholderAd.create indexes its name table with the provider code, so AD_VIDEO_SORT
        // must stay within 1 to 3. addView appends, so the ad lands after any child the layout
        // already holds.
        videoLayout.addView(PlaceholderAd.create(this, Constants.AD_VIDEO_SORT, slotId));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
