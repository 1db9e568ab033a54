/*
 * Robolectric test that finds the launcher activity through the package manager, runs it through
 * setup, and checks what the first screen and the dialog on top of it show. Visible texts are
 * collected by a depth-first walk of the view tree, so the expected lists follow layout order. It
 * also checks the banner, the floating icon and the two-column grid of six filter cells, and that
 * Main2Activity.startActivity launches the launcher class again.
 */
package com.ixlefen.xihdjp.crazyemoji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.xihdjp.crazyemoji.ui.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and prints what its first screen shows; the README's start
 * command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensHomeScreenUnderPolicyDialog() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Loading the class by name makes the test follow whatever the manifest declares as the
        // launcher rather than a fixed class.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so views are attached and any
        // dialog shown in those steps is up.
        Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
        List<String> screen = texts(home.getWindow().getDecorView(), new ArrayList<>());
        // The latest dialog is expected to be the policy dialog, because each Robolectric test
        // starts with empty preferences.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> dialogTexts = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("Screen " + launcher.getSimpleName() + ": " + screen);
        System.out.println("Dialog: " + dialogTexts);
        // Only visible, non-empty TextViews count, in tree order, so these are the home screen's
        // four entry labels.
        assertEquals("[设置, 拍照, 加V, 贴纸]", screen.toString());
        assertTrue(dialog.isShowing());
        assertEquals("[用户协议和隐私声明, 欢迎使用！请阅读并同意以下协议后开始使用：, 用户协议, 隐私声明, 不同意, 同意]", dialogTexts.toString());

        assertTrue(home.findViewById(R.id.banner).isShown());
        assertTrue(home.findViewById(R.id.iv_xuanfu).isShown());
        RecyclerView recycler = home.findViewById(R.id.recycler);
        assertEquals(6, recycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // Child 1 is the second cell. It must show filter_2, so the grid binds in list order.
        assertEquals(R.drawable.filter_2, shadowOf(((ImageView) recycler.getChildAt(1)).getDrawable()).getCreatedFromResId());
        Main2Activity.startActivity((Main2Activity) home);
        // The started intent must name the launcher class itself.
        assertEquals(launcher.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with all its children. A
     * view's own text is added before its children are visited, so parents come before their
     * contents.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
