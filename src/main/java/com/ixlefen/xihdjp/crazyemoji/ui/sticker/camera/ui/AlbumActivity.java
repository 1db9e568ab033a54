/*
 * Photo-picking screen. On first creation it asks the system image picker for a result, and
 * onActivityResult decodes the chosen image into iv_photo. A cancelled pick, a missing Uri or a
 * stream that cannot be opened all finish the screen. Subclasses adjust the layout after calling
 * super.onCreate.
 */
package com.ixlefen.xihdjp.crazyemoji.ui.sticker.camera.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.ixlefen.xihdjp.crazyemoji.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the system picker for a photo and shows it; a cancelled pick closes the screen.
 */
public class AlbumActivity extends AppCompatActivity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // The pick is asked for only on first creation. After a recreation such as a rotation, the
        // earlier pick still returns here, so asking again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // Folds a cancel, a null result intent and a missing Uri into one null case.
        Uri photo = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (photo == null) {
            finish();
            return;
        }
        // try-with-resources closes the stream even if decoding throws. decodeStream returns null
        // for data it cannot decode, which clears the image instead of finishing the screen.
        try (InputStream in = getContentResolver().openInputStream(photo)) {
            ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            finish();
        }
    }
}
