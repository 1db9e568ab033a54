package com.ixlefen.xihdjp.crazyemoji.bighead.activity;

import android.os.Bundle;
import android.view.View;

import com.ixlefen.xihdjp.crazyemoji.R;
import com.ixlefen.xihdjp.crazyemoji.ui.sticker.camera.ui.AlbumActivity;

/**
 * Picks a photo as AlbumActivity does and shows it with the "V" badge on its corner.
 */
public class BigHeaderActivity extends AlbumActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_badge).setVisibility(View.VISIBLE);
    }
}
