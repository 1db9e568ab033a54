/*
 * Home screen. Its tiles lead to the camera (after CAMERA and RECORD_AUDIO are granted),
 * BigHeaderActivity, AlbumActivity and SettingActivity, and a two-column grid shows six drawables.
 * A floating image that opens TuiaActivity is visible only after the Constants.YMD cutoff, and the
 * banner image opens RewardVideoActivity. During view setup, the user-policy dialog appears unless
 * the IS_FIRST_START preference is true; the dialog's callback posts message 1 to mHandler 2000 ms
 * later, which re-runs the same check. A back press inside a 2000 ms window opens the exit dialog.
 * onDestroy releases the ad helpers, pending handler messages and the banner timer.
 */
package com.ixlefen.xihdjp.crazyemoji.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analog.lib.baseui.activity.BaseActivity;
import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.RewardVideoActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.activity.TuiaActivity;
import com.ixlefen.xihdjp.crazyemoji.ad.dialog.ExitDialog;
import com.ixlefen.xihdjp.crazyemoji.ad.dialog.UserPolicyDialog;
import com.ixlefen.xihdjp.crazyemoji.ad.helper.BannerHelper;
import com.ixlefen.xihdjp.crazyemoji.ad.helper.ScreenHelper;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Constants;
import com.ixlefen.xihdjp.crazyemoji.ad.util.SharedPreUtils;
import com.ixlefen.xihdjp.crazyemoji.ad.util.Tool;
import com.ixlefen.xihdjp.crazyemoji.bighead.activity.BigHeaderActivity;
import com.ixlefen.xihdjp.crazyemoji.ui.adapter.BianmeiAdapter;
import com.ixlefen.xihdjp.crazyemoji.ui.sticker.camera.ui.AlbumActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import pl.droidsonroids.gif.GifImageView;

public class Main2Activity extends BaseActivity {

    private static final String TAG = "MainActivity";

    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_GALLERY = 2;
    GifImageView ivXuanfu;
    private RecyclerView mRecyclerView;
    private List<Integer> mIvList = new ArrayList<>();
    private BianmeiAdapter mBianmeiAdapter;
    private ImageView mBanner;
    private Timer mBannerTimer;

    /**
     * Launches this screen from any BaseActivity with an explicit intent and no extras.
     */
    public static void startActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, Main2Activity.class));
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Only
     * message 1 does anything: it re-runs the policy-dialog check, and other what values are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showUserAndPolicyDialog();
            }
        }
    };

    @Override
    protected void initView(View rootView) {
        setSwipeBackEnable(false);
        ivXuanfu = (GifImageView) findView(R.id.iv_xuanfu);
        mBanner = (ImageView) findView(R.id.banner);
        showUserAndPolicyDialog();
        findView(R.id.iv_setting).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SettingActivity.class);
            startActivity(intent);
        });

        findView(R.id.ll_take_photo).setOnClickListener(v -> {
            // Permissions are requested on every tap, and the camera screen opens only when the
            // request reports that all of them are granted.
            requestPermissions();
        });

        findView(R.id.ll_add_v).setOnClickListener(v -> {
            startActivity(new Intent(mActivity, BigHeaderActivity.class));
        });
        findView(R.id.ll_paster).setOnClickListener(v -> {
            startActivity(new Intent(mActivity, AlbumActivity.class));
        });
        // The activity itself is the banner's listener; its onClick override below handles the
        // click.
        mBanner.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findView(R.id.recycler);
        // initAdapter uses both mRecyclerView and ivXuanfu, so it must run after both are looked
        // up.
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the banner ID is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.banner:
                startActivity(new Intent(this, RewardVideoActivity.class));
                break;
        }
    }

    private void initAdapter() {
        // Items are appended to mIvList rather than replacing it, so the list holds exactly six
        // entries only if this method runs once.
        mIvList.add(R.drawable.filter_1);
        mIvList.add(R.drawable.filter_2);
        mIvList.add(R.drawable.filter_3);
        mIvList.add(R.drawable.filter_4);
        mIvList.add(R.drawable.filter_5);
        mIvList.add(R.drawable.filter_6);

        // With two columns, the six items form three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mBianmeiAdapter = new BianmeiAdapter(this, mIvList);
        // The item view cache is sized to the list (6), so each cell's view can be kept and reused
        // without rebinding after it scrolls off screen.
        mRecyclerView.setItemViewCacheSize(mIvList.size());
        mRecyclerView.setAdapter(mBianmeiAdapter);

        // Outside the cutoff window the image is set to GONE rather than INVISIBLE, so it takes no
        // layout space.
        if (Tool.isDatePass()){
            ivXuanfu.setVisibility(View.VISIBLE);
        }else {
            ivXuanfu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    private void requestPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //处理授权之后逻辑
                            startActivity(new Intent(Main2Activity.this, CameraPreviewActivity.class));
                        } else {
                            //用户拒绝授权的逻辑
                            showToast("权限获取失败，可能会导致程序运行异常！");
                        }
                    }
                });
    }


    private void showUserAndPolicyDialog() {
        // A missing IS_FIRST_START key reads as false, so the dialog keeps showing until a true
        // value is stored.
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
        if (!isFirstStart) {
            UserPolicyDialog policyDialog = new UserPolicyDialog(Main2Activity.this, () -> {
                // The callback schedules message 1 after 2000 ms; mHandler then calls this method
                // again.
                mHandler.sendEmptyMessageDelayed(1, 2000);
            });
            policyDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad helpers are released first. Then every pending message is removed, so a delayed
        // message 1 cannot reopen the dialog after destruction.
        ScreenHelper.create(this).destroyAd();
        BannerHelper.create(this).destroyAd();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Cancelling stops the timer's thread, and nulling it makes a repeated onDestroy skip this
        // block.
        if (mBannerTimer != null) {
            mBannerTimer.cancel();
            mBannerTimer = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first back press, or any press more than 2000 ms after the last recorded one, shows
        // a toast and records the time. A press within 2000 ms opens the exit dialog, whose
        // confirm calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(Main2Activity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                ExitDialog exitDialog = new ExitDialog(Main2Activity.this, new ExitDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                exitDialog.show();
                return true;
            }
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyUp(keyCode, event);

    }

    /**
     * firstTime starts at 0, so on the first press the difference equals the whole epoch time and
     * always exceeds 2000.
     */
    private long firstTime = 0;

    /**
     * The click wiring comes from Main2Activity_ViewBinding, which ButterKnife.bind creates in
     * onCreate.
     */
    @OnClick(R.id.iv_xuanfu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xuanfu:
                startActivity(new Intent(this, TuiaActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findRequiredView in the binding fails if iv_xuanfu is absent, so this call must come
        // after the layout is in place.
        ButterKnife.bind(this);
    }

}
