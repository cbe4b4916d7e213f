// Stand-in for the data-binding runtime's TextViewBindingAdapter (android.databinding.adapters, no
// registry serves it). Called members only.
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
