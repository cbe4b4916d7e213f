// Stand-in for the Baidu ad SDK's banner view, under the name its caller uses: an empty view; no
// ad is ever served, so the listener is never called.
package com.baidu.mobads;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {

    private c_2 listener;

    public b_2(Context context, String adPlaceId) {
        super(context);
    }

    public void setListener(c_2 listener) {
        this.listener = listener;
    }

    /** The listener a served ad would report to (for tests, since no ad is ever served). */
    public c_2 getListener() {
        return listener;
    }
}
