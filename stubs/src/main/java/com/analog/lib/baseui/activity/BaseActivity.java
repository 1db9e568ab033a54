package com.analog.lib.baseui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the base screen of the app's UI library, which is not served: it sets the layout
 * of getLayoutId() and hands its root to initView. Swipe-back is only remembered, not drawn.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Activity mActivity;
    protected boolean mSwipeBackEnable = true;

    public abstract int getLayoutId();

    protected abstract void initView(View rootView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View rootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);
        initView(rootView);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
    }
}
