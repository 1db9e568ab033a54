/*
 * Tests the settings screen, opened with the exact intent that the home screen's settings entry
 * starts. A shared open helper clicks an entry, checks the class that was started and sets it up
 * from the captured intent, so title and flg extras arrive as they would in the app. It checks the
 * version text, the info-flow ad's size and its removal on destroy, the web pages, the help screen
 * and every back control.
 */
package com.ixlefen.xihdjp.crazyemoji.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.IssueHelpActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.WebActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * fromHome runs while the field initializer runs, so every test first sets up a home screen
     * and takes its settings intent from it.
     */
    private final ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, fromHome()).setup();
    private final SettingActivity setting = controller.get();

    /** The intent that the home screen's settings entry starts. */
    private static Intent fromHome() {
        // setupActivity creates, starts and resumes the home screen before its entry is clicked.
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        home.findViewById(R.id.iv_setting).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private <T extends Activity> T open(int id, Class<T> type) {
        setting.findViewById(id).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndInfoAdThatLeavingRemoves() {
        assertEquals("V1.0.0", text(setting, R.id.tv_version_code));
        FrameLayout infoFlow = setting.findViewById(R.id.fl_infoFlow_layout);
        TextView ad = (TextView) infoFlow.getChildAt(0);
        // The ad label must name Constants.Tencent_INFO_FLOW_ALLID, so the info-flow provider must
        // be Constants.Tencent. With Constants.BAIDU, showInfoAd adds nothing and getChildAt(0)
        // would be null.
        assertEquals("Tencent ad: " + Constants.Tencent_INFO_FLOW_ALLID, ad.getText().toString());
        // The expected width is the screen width in dp minus 20. For example, 1080 px at density 3
        // is 360 dp, which gives 340 dp, and dip2px turns that back into 1020 px.
        int widthDp = Tool.px2dip(setting, Tool.getScreenWidth(setting)) - 20;
        assertEquals(Tool.dip2px(setting, widthDp), ad.getLayoutParams().width);
        // WRAP_CONTENT is what showInfoAd uses when heightDp is 0.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, ad.getLayoutParams().height);
        controller.pause().stop().destroy();
        // InformationFlowHelper.destroy removes the ad view from its parent, so after destroy the
        // frame must be empty.
        assertEquals(0, infoFlow.getChildCount());
    }

    @Test
    public void privacyAndUserAgreementLoadTheirPagesAndBackCloses() {
        WebActivity privacy = open(R.id.rl_yinsi, WebActivity.class);
        // The title comes from the "title" extra that the settings screen put into its intent.
        assertEquals("隐私声明", text(privacy, R.id.tv_title));
        assertEquals(Constants.Url_YinSi, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        WebActivity user = open(R.id.rl_user, WebActivity.class);
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertEquals(Constants.Url_User_XieYi, shadowOf((WebView) user.findViewById(R.id.web_view)).getLastLoadedUrl());
        user.findViewById(R.id.iv_back).performClick();
        assertTrue(user.isFinishing());
    }

    @Test
    public void issueHelpShowsItsTextAndBackControlsClose() {
        IssueHelpActivity help = open(R.id.ll_issue, IssueHelpActivity.class);
        // The help text is read as the second child of the back button's parent, so this depends
        // on the layout's child order.
        TextView text = (TextView) ((ViewGroup) help.findViewById(R.id.iv_back).getParent()).getChildAt(1);
        assertEquals(help.getString(R.string.issue_help_text), text.getText().toString());
        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
        // The settings screen's own back control must finish it as well.
        setting.findViewById(R.id.iv_onBack).performClick();
        assertTrue(setting.isFinishing());
    }
}
