// Stand-in for the uCrop image cropper (not served here): cuts the largest centred square out of
// the picked image, writes it to the destination and hands it back as the crop result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One crop request: of(source, destination, dataSource), setImageEngine(engine), then
 * start(activity, fragment, requestCode) delivers the result to the fragment's onActivityResult with the output Uri under
 * "output" (RESULT_OK), or RESULT_CANCELED when the image can't be read or written.
 */
public class UCrop {
    private static final int MAX_SIDE = 1080;

    private final Uri source;
    private final Uri destination;
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine imageEngine) {
        this.engine = imageEngine;
    }

    public void start(final Activity activity, final Fragment fragment, final int requestCode) {
        if (engine == null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        engine.loadImage(activity, source, MAX_SIDE, MAX_SIDE, new UCropImageEngine.OnCallbackListener<Bitmap>() {
            @Override
            public void onCall(Bitmap bitmap) {
                if (bitmap == null || !write(activity, bitmap)) {
                    fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                    return;
                }
                Intent data = new Intent();
                data.putExtra("output", destination);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private boolean write(Activity activity, Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - side) / 2;
        int y = (bitmap.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, side, side);
        try (OutputStream os = activity.getContentResolver().openOutputStream(destination)) {
            if (os == null) {
                return false;
            }
            return square.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return false;
        }
    }
}
