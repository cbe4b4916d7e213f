// Stand-in for the data-binding runtime's TextViewBindingAdapter (android.databinding.adapters, no
// registry serves it): text, and the background under the name the app calls (d). Called members
// only.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void d(TextView view, Drawable background) {
        view.setBackground(background);
    }
}
