package com.ixlefen.xihdjp.crazyemoji.ad.activity;

import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;

/**
 * The web screen of the floating icon, loading Constants.Url_TUIA.
 */
public class TuiaActivity extends WebActivity {

    @Override
    protected String getUrl() {
        return Constants.Url_TUIA;
    }
}
