/*
 * Settings screen. The back, privacy statement, user agreement and help rows all route through one
 * onClick switch. The version label shows the installed version name, and an info-flow ad fills
 * mInfoFlowLayout. The two agreement rows open WebActivity with a title and a flg extra, and
 * onDestroy asks InformationFlowHelper to destroy its ad.
 */
package com.ixlefen.xihdjp.crazyemoji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.IssueHelpActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.WebActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.helper.InformationFlowHelper;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private FrameLayout mInfoFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mInfoFlowLayout = findViewById(R.id.fl_infoFlow_layout);

        findViewById(R.id.rl_yinsi).setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this);
        findViewById(R.id.iv_onBack).setOnClickListener(this);
        findViewById(R.id.ll_issue).setOnClickListener(this);
        TextView versionName = findViewById(R.id.tv_version_code);
        // If the version lookup fails, getVersionName returns null and the label reads "Vnull".
        versionName.setText("V" + Tool.getVersionName(this));
        // The ad width is the screen width converted to dp, minus 20. For example, a 1080 px
        // screen at density 3.0 gives 360.5, which is cast to 360, and 360 - 20 = 340.
        InformationFlowHelper.create(this).showInfoAd(mInfoFlowLayout, Tool.px2dip(this, Tool.getScreenWidth(this)) - 20, 0, this);
    }

    @Override
    public void onClick(View v) {
        // IDs not listed below fall through with no action.
        switch (v.getId()) {
            case R.id.iv_onBack:
                finish();
                break;
            case R.id.rl_yinsi:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "隐私声明");
                // The flg extra tells the two WebActivity launches apart: 1 for the privacy
                // statement here, 2 for the user agreement below.
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.rl_user:
                Intent intent2= new Intent(this, WebActivity.class);
                intent2.putExtra("title", "用户协议");
                intent2.putExtra("flg", 2);
                startActivity(intent2);
                break;
            case R.id.ll_issue:
                startActivity(new Intent(this, IssueHelpActivity.class));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
    }

}
