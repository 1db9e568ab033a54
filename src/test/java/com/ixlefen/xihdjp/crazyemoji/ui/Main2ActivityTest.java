/*
 * Drives the home screen through Robolectric. Each test gets a fresh Main2Activity, clicks an
 * entry or presses a dialog button, then checks the intent that was started or the screen that
 * intent opens. click performs the click, runs the due main-looper tasks and pops the next started
 * intent. open also builds and sets up the target activity from that exact intent. Delayed work,
 * such as showing the policy dialog again, is reached by advancing the main looper's clock.
 */
package com.ixlefen.xihdjp.crazyemoji.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.RewardVideoActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.TuiaActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.ixlefen.xihdjp.crazyemoji.ad.util.SharedPreUtils;
import com.ixlefen.xihdjp.crazyemoji.bighead.activity.BigHeaderActivity;
import com.ixlefen.xihdjp.crazyemoji.ui.sticker.camera.ui.AlbumActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * These are instance fields, and JUnit makes a new test instance per test, so each test starts
     * with its own home screen and policy dialog.
     */
    private final ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
    private final Main2Activity home = controller.get();

    @After
    public void idle() {
        // Runs the tasks that are due on the main looper, so work posted by a click has happened
        // before anything is asserted.
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view and returns what the home screen started. */
    private Intent click(View view) {
        view.performClick();
        idle();
        // Each call removes one started intent from the queue. It returns null if the click
        // started nothing, and a later call sees only what later clicks start.
        return shadowOf(home).getNextStartedActivity();
    }

    private <T extends Activity> T open(int id, Class<T> type) {
        Intent intent = click(home.findViewById(id));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, such as WebActivity's title and flg.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private AlertDialog press(int button) {
        // Always acts on the most recently shown dialog, so a test must press buttons in the order
        // the dialogs appear.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void policyLinksOpenTheirPagesAndAgreeEndsTheDialog() {
        // The agreement link must start a page with flg 2 and the privacy link one with flg 1,
        // which matches WebActivity.getUrl's choice of URL.
        assertEquals(2, click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_user)).getIntExtra("flg", 0));
        assertEquals(1, click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yinsi)).getIntExtra("flg", 0));
        AlertDialog policy = press(AlertDialog.BUTTON_POSITIVE);
        // After three seconds, agreeing must have stored the flag and shown no new dialog: the
        // latest dialog is still the dismissed policy dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertSame(policy, ShadowDialog.getLatestDialog());
        assertFalse(policy.isShowing());
    }

    @Test
    public void disagreeShowsThePolicyDialogAgainAfterTwoSeconds() {
        // Disagree must close the dialog at once.
        AlertDialog policy = press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(policy.isShowing());
        // Two seconds later a new dialog instance must be showing, not the old one reopened.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotSame(policy, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingEntryOpensSettings() {
        open(R.id.iv_setting, SettingActivity.class);
    }

    @Test
    public void takePhotoStopsWhenRefusedAndOpensCameraWhenGranted() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Activity.requestPermissions goes out as an activity start, so the started intent is kept
        // to answer the request later.
        Intent request = click(home.findViewById(R.id.ll_take_photo));
        assertArrayEquals(permissions, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Camera is granted (0) and audio is denied (-1). One denial must give the failure toast
        // and start no screen.
        answer(request, permissions, 0, -1);
        assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        request = click(home.findViewById(R.id.ll_take_photo));
        // Granting in the shadow application as well lets later checks of self-permission pass.
        shadowOf(home.getApplication()).grantPermissions(permissions);
        // With both results 0, the camera preview must open.
        answer(request, permissions, 0, 0);
        assertEquals(CameraPreviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers a permission request as the system's permission screen does: 0 granted, -1 denied. */
    private void answer(Intent request, String[] permissions, int... results) {
        // These extras are the keys Activity reads from a permission result before calling
        // onRequestPermissionsResult.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    @Test
    public void addVShowsThePickedPhotoWithTheBadge() {
        BigHeaderActivity bigHead = open(R.id.ll_add_v, BigHeaderActivity.class);
        // BigHeaderActivity inherits AlbumActivity's pick request, which is made in onCreate.
        Intent pick = shadowOf(bigHead).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registers filter_3's raw bytes as the content behind the Uri, so openInputStream returns
        // a decodable image.
        shadowOf(bigHead.getContentResolver()).registerInputStream(photo, bigHead.getResources().openRawResource(R.drawable.filter_3));
        // Delivers the result with the pick's own request code, so onActivityResult accepts it.
        shadowOf(bigHead).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(((ImageView) bigHead.findViewById(R.id.iv_photo)).getDrawable());
        assertTrue(bigHead.findViewById(R.id.tv_badge).isShown());
    }

    @Test
    public void pasterPicksWithoutBadgeAndCancelClosesIt() {
        AlbumActivity album = open(R.id.ll_paster, AlbumActivity.class);
        // Plain AlbumActivity keeps the badge hidden; only BigHeaderActivity shows it.
        assertFalse(album.findViewById(R.id.tv_badge).isShown());
        // A cancelled result with null data must finish the album screen.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(album.isFinishing());
    }

    @Test
    public void bannerOpensTheRewardVideoOfTheVideoProvider() {
        RewardVideoActivity reward = open(R.id.banner, RewardVideoActivity.class);
        // The ad is child 1, not 0, because the video frame already holds one child before the ad
        // is appended.
        TextView ad = (TextView) ((ViewGroup) reward.findViewById(R.id.fl_video)).getChildAt(1);
        // The label pairs a provider name with Constants.Baidu_VIDEO_ID, so the video provider
        // must be set to Constants.BAIDU.
        assertEquals("Baidu ad: " + Constants.Baidu_VIDEO_ID, ad.getText().toString());
        reward.findViewById(R.id.iv_close).performClick();
        assertTrue(reward.isFinishing());
    }

    @Test
    public void floatingIconLoadsTheTuiaPage() {
        TuiaActivity tuia = open(R.id.iv_xuanfu, TuiaActivity.class);
        // TuiaActivity overrides getUrl, so the flg extra plays no part here.
        assertEquals(Constants.Url_TUIA, shadowOf((WebView) tuia.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void backTwiceAsksBeforeExit() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // Returning true means the first back press is consumed, with a toast, instead of closing
        // the screen.
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        home.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        // The second back press opens the exit dialog. Its negative button only dismisses it and
        // keeps the activity running.
        assertFalse(press(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(home.isFinishing());
        home.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        // A third back press asks again, and confirming must finish the home screen.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        // Drives the finishing activity through destroy, so its teardown also runs under the test.
        controller.pause().stop().destroy();
    }
}
