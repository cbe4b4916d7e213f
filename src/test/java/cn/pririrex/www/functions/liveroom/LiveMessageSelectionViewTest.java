/*
 * Checks with Robolectric that the message-type menu starts with the labels 精华, 主播 and 全部, opens
 * itself with an animation after a second until the user first clicks, reports the picked type to
 * its listener after a short delay, and moves the picked label into slot three. One Activity is
 * shared and its content view is swapped, so a second view built after the click can be checked
 * for not opening itself.
 */
package cn.pririrex.www.functions.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.app.vipc.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveMessageSelectionViewTest {

    /**
     * Each test instance sets up the Activity once; the views need it as Context and must be
     * attached through setContentView before their posted work runs on the main looper.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pickingAnchorReportsItAndRelabelsTheOthersAndTheFirstClickStopsTheAutoOpening() {
        LiveMessageSelectionView view = new LiveMessageSelectionView(activity);
        activity.setContentView(view);
        List<Integer> picked = new ArrayList<>();
        view.setOnMessageTypeSelectedListener(picked::add);
        // Slot three shows the current type and slots one and two the other choices, so a fresh
        // view with 全部 in slot three starts on all messages.
        assertEquals(Arrays.asList("精华", "主播", "全部"), Arrays.asList(text(view, R.id.one), text(view, R.id.two), text(view, R.id.three)));
        // until the first click the menu opens by itself after a second
        idle(1000);
        // Idling 1000 ms runs the delayed auto-open; a non-null animation on slot one is the sign
        // that it ran.
        assertNotNull(view.findViewById(R.id.one).getAnimation());

        view.findViewById(R.id.two).performClick();
        // The label moves into slot three at once, while the listener only hears of the pick after
        // the 200 ms idle below.
        assertEquals("主播", text(view, R.id.three));
        idle(200);
        assertEquals(Arrays.asList(LiveMessageSelectionView.TYPE_ANCHOR), picked);
        assertEquals(Arrays.asList("精华", "全部"), Arrays.asList(text(view, R.id.one), text(view, R.id.two)));

        // The click on the first view must also stop later views from opening themselves, since
        // this new view shows no animation after the same 1000 ms.
        LiveMessageSelectionView later = new LiveMessageSelectionView(activity);
        activity.setContentView(later);
        idle(1000);
        assertNull(later.findViewById(R.id.one).getAnimation());
    }

    private static String text(LiveMessageSelectionView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock by the given time, running every task posted within
     * it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
