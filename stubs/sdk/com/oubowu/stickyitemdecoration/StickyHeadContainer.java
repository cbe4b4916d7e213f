// Stand-in for StickyItemDecoration's StickyHeadContainer (com.oubowu.stickyitemdecoration, no
// registry serves it): the container of a list's sticky header, a FrameLayout.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
