/*
 * Defers showing raw image bytes in a PhotoView. The bytes and the target view are captured at
 * creation and handed to showPhoto when the runnable runs.
 */
package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.functions.image_browser.PhotoView;

final class ByteArrayPhotoRunnable implements Runnable{
    private final byte[] bytes;
    private final PhotoView photoView;

    private ByteArrayPhotoRunnable(byte[] bytes, PhotoView photoView) {
        this.bytes = bytes;
        this.photoView = photoView;
    }

    @Override
    public void run() {
        // showPhoto is static, so this runnable holds no activity reference.
        LiveRoomBaseActivity.showPhoto(bytes, photoView);
    }

    public static Runnable create(byte[] bytes, PhotoView photoView) {
        return new ByteArrayPhotoRunnable(bytes, photoView);
    }
}
