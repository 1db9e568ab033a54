package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the camera and filter-renderer library's preview screen, which is not served:
 * it opens a plain screen in place of the camera.
 */
public class CameraPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("Camera preview (stand-in)");
        setContentView(textView);
    }
}
