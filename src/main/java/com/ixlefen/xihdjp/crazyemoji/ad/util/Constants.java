/*
 * App-wide constants for the ad layer and the home screen: app and ad-slot IDs per ad network,
 * ordering codes, text tags for the four ad kinds, integer network codes, a cutoff date, the
 * user-agreement and privacy page URLs, and a preference key. Several fields are non-final
 * statics, so their values can be reassigned at runtime. Tool reads YMD and JRTT from here, and
 * Main2Activity reads IS_FIRST_START.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.util;

public class Constants {
    /**
     * Non-final, so other code can switch this flag at runtime.
     */
    public static boolean AD_JRTT_OFF = true;


    /**
     * appId
     */
    public static final String Baidu_APPID = "YOUR_BAIDU_APP_ID";
    public static final String APPID = "YOUR_APP_ID";

    /**
     * 广告位id
     */
    public final static String TencentAppId = "YOUR_TENCENT_APP_ID";
    public final static String Tencent_Banner_ID = "YOUR_TENCENT_BANNER_SLOT_ID";
    public final static String Tencent_INFO_FLOW_LEFT_ID = "YOUR_TENCENT_INFO_FLOW_LEFT_ID";

    public final static String Tencent_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";
    public static final String JRTT_COOPEN_ID = "YOUR_JRTT_COOPEN_ID";

    public final static String Tencent_BANNER_ID = "YOUR_TENCENT_BANNER_ID";
    public static String PANGOLIN_BANNER_ID = "YOUR_PANGOLIN_BANNER_ID";

    public static String PANGOLIN_SCREEN_ID = "";
    public final static String Tencent_SCREEN_ID = "YOUR_TENCENT_SCREEN_ID";

    public static String JRTT_INFO_FLOW_ID = "YOUR_JRTT_INFO_FLOW_ID";
    public final static String Tencent_INFO_FLOW_ALLID = "YOUR_TENCENT_INFO_FLOW_ID";

    public final static String Tencent_VIDEO_ID = "YOUR_TENCENT_VIDEO_ID";
    public static String JRTT_VIDEO_ID = "YOUR_JRTT_VIDEO_ID";
    /**
     * 百度广告位
     */
    public static String Baidu_SCREEN_ID = "YOUR_BAIDU_SCREEN_ID";
    public static String Baidu_COOPEN_ID = "YOUR_BAIDU_COOPEN_ID";
    public static String Baidu_BANNER_ID = "YOUR_BAIDU_BANNER_ID";
    public static String Baidu_VIDEO_ID = "YOUR_BAIDU_VIDEO_ID";

    public static String PANGOLIN_COOPEN_ID = "YOUR_PANGOLIN_COOPEN_ID";


    /**
     * 制定顺序 1腾讯 2百度 3穿山
     */
    public static final int AD_COOPEN_SORT_ONE = 1;
    /**
     * Ordering codes follow the numbering in the comment above (1, 2, 3 for the three networks).
     */
    public final static int AD_COOPEN_SORT_THREE = 1;
    public static final int AD_BANNER_SORT_ONE = 2;
    public final static int AD_BANNER_SORT_THREE = 1;
    public static final int AD_INFO_SORT = 1;
    public static final int AD_INFO_LEFT_SORT = 1;
    public static final int AD_VIDEO_SORT = 2;

    public final static int AD_BANNER_SORT = 2;
    public final static int AD_COOPEN_SORT = 4;

    /**
     * Text tags for the four ad kinds whose slot IDs are declared above.
     */
    public static final String BANNER = "BANNER";
    public static final String Coopen = "COOPEN";
    public static final String INFO = "INFO";
    public static final String VIDEO = "VIDEO";

    /**
     * 广告类型
     */
    public final static int Tencent = 1;
    /**
     * Network codes 1, 2 and 3 match the ordering numbering above. Tool.getShareValue falls back
     * to 3 when a key is missing.
     */
    public final static int BAIDU = 2;
    public final static int JRTT= 3;

    public static final int ChannelId=9;
    /**
     * Mutable selector for the active network, starting at code 2. It differs from the code-3
     * default that Tool.getShareValue returns for a missing key.
     */
    public static int AD_SHOW_TYPE = BAIDU;



    /**
     * 截止日期
     */
    public static String YMD = "30/07/2020";


    /**
     * 用户协议
     */
    public static final String Url_User_XieYi = "http://static.example/resourcelabel/word/0d1M0Uu04hMXR9IozXP.html";

    /**
     * 隐私声明
     */
    public static final String Url_YinSi = "http://static.example/resourcelabel/word/Jx3vIlZwq7yyGj9REez.html";
    public static final String Url_BaiDu = "https://cpu.baidu.com/1022/YOUR_BAIDU_CPU_APP_ID/i?pu=1&promotion_media_channel=34016";
    /**
     * 推啊
     */
    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_TUIA_APP_KEY&adslotId=YOUR_TUIA_SLOT_ID";

    /**
     * 第一次启动
     */
    public static String IS_FIRST_START = "IS_FIRST_START";

}
