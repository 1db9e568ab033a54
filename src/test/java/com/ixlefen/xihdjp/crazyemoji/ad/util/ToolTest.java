/*
 * Robolectric tests of Tool's helpers: the date gate against Constants.YMD, rounding in dp/px
 * conversion, the stored provider value per ad slot, and the current-date format.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dateGateOpensFromTheStartOfYmd() {
        // Constants.YMD is static and mutable, so it is saved here and restored in finally to keep
        // other tests unaffected.
        String ymd = Constants.YMD;
        try {
            assertTrue(Tool.isDatePass());
            // Today's date in dd/MM/yyyy must already pass, so the gate opens at the start of that
            // day.
            Constants.YMD = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            assertTrue(Tool.isDatePass());
            // One day ahead (86400000 ms later) must not pass yet.
            Constants.YMD = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
            assertFalse(Tool.isDatePass());
        } finally {
            Constants.YMD = ymd;
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpAndPxRoundToTheNearestWholeNumber() {
        // At xxhdpi the density is 3. So 100 px gives 33.3, rounded to 33 dp; 101 px gives 33.7,
        // rounded to 34 dp; and 20 dp gives 60 px.
        assertEquals(33, Tool.px2dip(context, 100));
        assertEquals(34, Tool.px2dip(context, 101));
        assertEquals(60, Tool.dip2px(context, 20));
    }

    @Test
    public void shareValueFallsBackToJrttUntilStored() {
        // Until a value is stored, the banner slot reads as Constants.JRTT. This holds because
        // Robolectric gives each test fresh preferences.
        assertEquals(Constants.JRTT, Tool.getShareValue(Constants.BANNER));
        Tool.setShareValue(Constants.BANNER, Constants.Tencent);
        assertEquals(Constants.Tencent, Tool.getShareValue(Constants.BANNER));
    }

    @Test
    public void currentDateIsZeroPadded() {
        // The date must be zero-padded, for example month 3 day 5 appears as 03-05.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Tool.getCurrentDate());
    }
}
