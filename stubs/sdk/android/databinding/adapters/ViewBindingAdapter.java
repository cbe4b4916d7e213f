// Stand-in for the data-binding runtime's ViewBindingAdapter (android.databinding.adapters, no
// registry serves it). Called members only.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
