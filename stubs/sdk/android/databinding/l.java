// Stand-in for the data-binding runtime's Boolean unboxing under the name the app calls
// (android.databinding.l.a, the same as DynamicUtil.safeUnbox(Boolean)): null reads as false.
package android.databinding;

public class l {

    private l() {
    }

    public static boolean a(Boolean boxed) {
        return boxed != null && boxed;
    }
}
