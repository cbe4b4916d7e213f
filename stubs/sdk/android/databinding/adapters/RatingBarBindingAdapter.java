// Stand-in for the data-binding runtime's RatingBarBindingAdapter (android.databinding.adapters, no
// registry serves it). Called members only.
package android.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    private RatingBarBindingAdapter() {
    }

    public static void setRating(RatingBar view, float rating) {
        view.setRating(rating);
    }
}
