/*
 * Web page screen whose URL a subclass can replace by overriding getUrl. onCreate sets the title
 * from the "title" extra, makes the back control finish the screen, and loads getUrl into the
 * WebView.
 */
package com.ixlefen.xihdjp.crazyemoji.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;

/**
 * Shows the page that the "flg" extra names (1 the privacy statement, 2 the user agreement) under
 * the "title" extra, with a back control.
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Callers pass the title and flg here. UserPolicyDialog passes 2 for its agreement link and 1
     * for its privacy link.
     */
    public static void start(Context context, String title, int flg) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("flg", flg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    protected String getUrl() {
        // Any flg other than 2 loads the privacy page. That includes a missing extra, which
        // defaults to 1, and a value such as 3.
        return getIntent().getIntExtra("flg", 1) == 2 ? Constants.Url_User_XieYi : Constants.Url_YinSi;
    }
}
