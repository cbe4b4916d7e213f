package cn.pririrex.www.functions.image_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A view that shows a photo.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
