// Stand-in for the data-binding runtime's DynamicUtil (android.databinding, no registry serves
// it): unboxing that reads null as zero or false. Called members only.
package android.databinding;

public class DynamicUtil {

    private DynamicUtil() {
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
