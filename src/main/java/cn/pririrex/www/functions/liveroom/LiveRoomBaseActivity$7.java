package cn.pririrex.www.functions.liveroom;

import android.graphics.BitmapFactory;
import android.view.View;

import cn.pririrex.www.functions.image_browser.PhotoView;

/**
 * Shows a photo's bytes in the full-screen PhotoView. Named as javac would name the activity's
 * seventh anonymous class.
 */
final class LiveRoomBaseActivity$7 {

    static void showPhoto(byte[] bytes, PhotoView photoView) {
        photoView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        photoView.setVisibility(View.VISIBLE);
    }
}
