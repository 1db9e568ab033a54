/*
 * Static helpers: px/dp conversion based on display density, screen and system bar sizes read from
 * framework resources, device ID and version name lookup, int preference access, a cutoff check
 * against Constants.YMD, and current-date formatting. Methods that take no Context read resources
 * through App.getContext(), so the application context must already exist when they are called.
 * getNavigationBarHeight depends on the private hasNavigationBar, which reads a framework boolean
 * resource and then lets a system property, read by reflection, override it.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ixlefen.xihdjp.crazyemoji.ad.application.App;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Tool {

    /**
     * Math.random() lies in [0,1), so values above 0.5 give 1 and values up to and including 0.5
     * give 0, with roughly equal odds.
     */
    public static int getAdRandom() {
        return Math.random() > 0.5 ? 1 : 0;
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input. At density 2.0, 300
        // px gives 150.5 and truncates to 150, while 301 px gives 151.0 and stays 151.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding applies: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getShareValue(String key) {
        // A key with no stored value reads as 3, the value of Constants.JRTT.
        return SharedPreUtils.getInstance().getInt(key, Constants.JRTT);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getInstance().putInt(key, value);
    }

    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //检查权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without the READ_PHONE_STATE grant, the method returns an empty string instead of
            // calling getDeviceId, which requires that permission.
            return "";
        }
        String imei = tm.getDeviceId();
        // A null or empty device ID also maps to "", so none of the three return paths yields
        // null.
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        return "";
    }

    /**
     * 该方法是获取屏幕宽度
     **/
    public static int getScreenWidth(Context context) {
        //获取屏幕分辨率
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is in pixels, not dp; SettingActivity converts it with px2dip.
        return dm.widthPixels;
    }

    /**
     * 该方法是获取屏幕高度
     **/
    public static int getScreenHeight(Context context) {
        //获取屏幕分辨率
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        // The dimension is looked up by name in the android package; getIdentifier returns 0 when
        // the name is absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取导航栏的高度
     */
    public static int getNavigationBarHeight() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int navBarHeight = 0;
        // The height stays 0 unless the framework defines the dimension (id > 0) and
        // hasNavigationBar reports a bar.
        if (resourceId > 0 && Tool.hasNavigationBar()) {
            navBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navBarHeight;
    }

    /**
     * 检查是否有导航栏
     */
    private static boolean hasNavigationBar() {
        Resources rs = App.getContext().getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = false;
        // The starting value is the framework's config_showNavigationBar boolean, or false when
        // that resource is absent.
        if (id > 0) {
            hasNavBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties.get is hidden API, so it is reached by reflection. A value of "1"
            // for qemu.hw.mainkeys forces false, "0" forces true, and any other value keeps the
            // resource result.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavBar = true;
            }
        } catch (Exception e) {

        }
        // If the reflection throws, the exception is ignored and the resource-derived value is
        // returned.
        return hasNavBar;
    }


    public static DisplayMetrics getDisplayMetrics() {
        Resources resources = App.getContext().getResources();
        return resources.getDisplayMetrics();
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = null;
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            // It returns null if the package lookup fails.
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is printed, not rethrown, so versionName stays null.
            e.printStackTrace();
        }

        return versionName;
    }


    /**
     * 判断日期是否已经到期
     */

    public static boolean isDatePass() {
        // The dd/MM/yyyy pattern matches the day-first layout of Constants.YMD. Default lenient
        // parsing rolls out-of-range fields over, so day 32 of a month becomes the 1st of the next
        // month.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date toDate = null;
        try {
            toDate = sdf.parse(Constants.YMD);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date fromDate = new Date();     // 当前日期
        // The parsed cutoff is 00:00 of that day in the default time zone, and the comparison uses
        // the full current timestamp. The result is therefore already true on the cutoff day
        // itself, from just after midnight.
        if (fromDate.after(toDate)) {
            Log.e("debug", "显示");
            return true;
        } else {
            Log.e("debug", "不显示");
            return false;
        }
    }

    public static int getYear() {
        Calendar ca = Calendar.getInstance();
        return ca.get(Calendar.YEAR);           //获取年份
    }

    public static String getMonth() {
        Calendar ca = Calendar.getInstance();
        // The month is zero-based, so March gives 2 + 1 = 3, which is padded to "03".
        int month = ca.get(Calendar.MONTH) + 1;       //获取月份 0表示1月份
        String month_str = String.valueOf(month);
        if (month_str.length() == 1) month_str = "0" + month_str;
        return month_str;
    }

    public static String getDay() {
        Calendar ca = Calendar.getInstance();
        // DATE is the 1-based day of the month, so the 7th gives 7, padded to "07".
        int day = ca.get(Calendar.DATE);
        String day_str = String.valueOf(day);
        if (day_str.length() == 1) day_str = "0" + day_str;
        return day_str;
    }

    public static String getCurrentDate() {
        // Joins the year, padded month and padded day with hyphens into a yyyy-MM-dd string.
        return getYear() + "-" + getMonth() + "-" + getDay();
    }
}
