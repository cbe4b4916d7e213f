/*
 * Walks the app screen by screen under Robolectric, keeping its own back stack in three deques
 * that are always pushed and popped together. They hold the activity controller, the request code
 * it was started with (-1 when no result is wanted) and the intent that started it. start repeats
 * settle and then follow. Only when follow has nothing to move to is the screen shown and the next
 * tap applied. The walk ends when the stack empties, the taps run out or a tap finds no target.
 */
package com.app.vipc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.vipc.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way a user does: the stand-in server, then the manifest's launcher activity
 * under Robolectric. It follows every activity that gets started, prints each screen (activity,
 * shown texts) and saves it as target/screen-N.png; -Dtap=a,b,... taps views by text or id name,
 * in order ("=text" types the text into the screen's text field). Run by
 * {@code mvn -q test-compile exec:exec}; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppLauncher {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    /**
     * Count of screens shown so far; it numbers the printed headings and the saved picture files.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        StandInServer.start();
        System.out.println("Stand-in server at " + StandInServer.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch, -1);
        List<String> taps = new ArrayList<>();
        // Blank entries, for example from an unset property or a trailing comma, are dropped; the
        // remaining taps are used once each, in order.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        while (!stack.isEmpty()) {
            settle();
            if (!follow()) {
                show();
                if (taps.isEmpty() || !tap(root(), taps.remove(0))) {
                    break;
                }
            }
        }
    }

    /**
     * Lets the clock run 6 s in small steps, so network answers and timers arrive; each step draws
     * a frame, which runs the animations.
     */
    private void settle() throws InterruptedException {
        // Sixty steps of 100 ms of looper time make up the 6 s.
        for (int i = 0; i < 60 && !stack.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = root();
            // Math.max keeps the bitmap at least 1x1, since creating a bitmap with a zero size
            // fails before the first layout.
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            // A short real-time pause lets work on other threads, such as network answers, post to
            // the main looper.
            Thread.sleep(25);
            // Stops early once the top activity finishes or starts another, so follow handles it
            // at once; peek leaves the recorded start in place for follow to take.
            if (top().isFinishing() || shadowOf(top()).peekNextStartedActivityForResult() != null) {
                return;
            }
        }
    }

    /** Goes on to the activity the top one started, or back from a finished one; false if neither. */
    private boolean follow() {
        Activity top = top();
        ShadowActivity shadow = shadowOf(top);
        // This call consumes the recorded start, so each start is handled exactly once.
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        // A start with no component leaves the app; the system permission request is one of these
        // and carries the asked permission names in this extra.
        if (next != null && next.intent.getComponent() == null) {
            String[] asked = next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (asked != null) {
                // the system's permission dialog: the user allows
                System.out.println(">> permissions asked and allowed: " + Arrays.toString(asked));
                shadowOf(top.getApplication()).grantPermissions(asked);
                // A new int array is all zeros, which is PERMISSION_GRANTED, so every asked
                // permission is reported as granted.
                int[] granted = new int[asked.length];
                top.onRequestPermissionsResult(next.requestCode, asked, granted);
            } else {
                System.out.println(">> outside the app: " + next.intent);
            }
            return true;
        }
        if (next != null) {
            // The current screen is shown before leaving it, because settle returned early and the
            // main loop would not show it.
            show();
            if (top.isFinishing()) {
                // A finishing activity is destroyed with its request code and intent popped,
                // keeping the three deques aligned; otherwise it stays below the new one, paused.
                stack.pop().pause().stop().destroy();
                requestCodes.pop();
                intents.pop();
            } else {
                stack.peek().pause();
            }
            open(next.intent, next.requestCode);
            return true;
        }
        if (top.isFinishing()) {
            int resultCode = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            stack.pop().pause().stop().destroy();
            int requestCode = requestCodes.pop();
            Intent started = intents.pop();
            if (!stack.isEmpty()) {
                // Only activities started for a result, with a request code that is not negative,
                // hand the result back; receiveResult matches it to the start by the stored
                // intent.
                if (requestCode >= 0) {
                    shadowOf(top()).receiveResult(started, resultCode, data);
                }
                stack.peek().resume();
            }
            return true;
        }
        return false;
    }

    private void open(Intent intent, int requestCode) {
        try {
            // open needs an explicit component; asSubclass throws ClassCastException if the named
            // class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.push(requestCode);
            intents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The shown dialog's window if one is up, else the top activity's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private void show() {
        View root = root();
        screens++;
        System.out.println("== Screen " + screens + ": " + top().getClass().getName()
                + (root != top().getWindow().getDecorView() ? " (dialog)" : ""));
        print(root, "  ");
        try {
            // A zero-sized root makes createBitmap throw, and a missing target folder makes the
            // file write fail; these, and any missing native graphics support, end in the catch,
            // which only prints why there is no picture.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen-" + screens + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + file + ")");
        } catch (Exception | LinkageError e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }

    /** Prints the views on screen: id names and texts. */
    private static void print(View v, String indent) {
        // Robolectric's WebView has no size: it counts as shown when visible
        if (v.getVisibility() != View.VISIBLE || !(v instanceof WebView || v.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        // An id is shown only for a view with a positive id and resources to name it.
        String id = v.getId() > 0 && v.getResources() != null ? "@" + name(v) + " " : "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + id + "\"" + ((TextView) v).getText() + "\"");
        } else if (v instanceof WebView) {
            System.out.println(indent + id + "(web page " + ((WebView) v).getUrl() + ")");
        } else if (!id.isEmpty()) {
            System.out.println(indent + id + "(" + v.getClass().getSimpleName() + ")");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are indented one step further only under a view that printed an id, so
                // unnamed layout wrappers add no depth.
                print(((ViewGroup) v).getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order: the view itself is checked first, then each child subtree in
        // order; visibility is not checked.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    /** Taps the first shown view whose text or id name is the given one; "=text" types the text. */
    private static boolean tap(View v, String what) {
        if (what.startsWith("=")) {
            // Typing goes to the first EditText in the tree, shown or not, and fails only when
            // there is none.
            EditText field = find(v, EditText.class);
            if (field != null) {
                System.out.println(">> type " + what.substring(1));
                field.setText(what.substring(1));
            }
            return field != null;
        }
        // An invisible view hides its whole subtree from matching.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        boolean match = (v instanceof TextView && what.contentEquals(((TextView) v).getText()))
                || (v.getId() > 0 && what.equals(name(v)));
        if (match) {
            System.out.println(">> tap " + what);
            View item = v;
            // Climbs to the ancestor that sits directly in an AdapterView, if there is one,
            // because list rows are clicked through performItemClick with their position rather
            // than through performClick.
            while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView)) {
                item = (View) item.getParent();
            }
            if (item.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                return list.performItemClick(item, position, list.getItemIdAtPosition(position));
            }
            // Otherwise climbs to the nearest clickable ancestor, so a label inside a clickable
            // view taps that view; performClick returns false when no listener runs.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // A match whose click returns false does not end the search; later siblings are
                // still tried.
                if (tap(((ViewGroup) v).getChildAt(i), what)) {
                    return true;
                }
            }
        }
        return false;
    }
}
