// Stand-in for the data-binding runtime's Converters (android.databinding.adapters, no registry
// serves it): a colour where a drawable is wanted. Called members only.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
