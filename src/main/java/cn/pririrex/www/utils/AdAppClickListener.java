/*
 * Click listener that opens the stored link string through an ACTION_VIEW intent. It does nothing
 * when the string is null or empty.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A click on an advert opens its link.
 */
public class AdAppClickListener implements View.OnClickListener {

    private final String app;
    private final Context context;

    public AdAppClickListener(String app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isNotEmpty(app)) {
            // NEW_TASK allows the context to be a non-activity context. A link that no installed
            // app can handle makes startActivity throw ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
