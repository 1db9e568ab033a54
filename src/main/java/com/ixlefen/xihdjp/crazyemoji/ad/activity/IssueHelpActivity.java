package com.ixlefen.xihdjp.crazyemoji.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixlefen.xihdjp.crazyemoji.R;

/**
 * The help text of the settings screen's issue entry, with a back control.
 */
public class IssueHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_help);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
