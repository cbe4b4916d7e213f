package cn.pririrex.www.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing the given layout in the given theme, owned by the activity it is made in.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutResId, int themeResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }
}
