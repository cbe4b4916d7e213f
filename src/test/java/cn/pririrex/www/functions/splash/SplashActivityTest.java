/*
 * Checks SplashActivity's start path: the privacy screen on first start and the stored consent,
 * then how the server's splash config leads to an image, an SDK advert or no advert. The
 * "server.splash.type" system property steers the type the server returns and is cleared after
 * each test, and agree() stores the consent so later starts skip PrivacyActivity. The SDK test
 * follows the type that AdvertShowInfoHelper holds under KEY from one splash start to the next.
 */
package cn.pririrex.www.functions.splash;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.greendao.helper.AdvertShowInfoHelper;
import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;
import com.app.vipc.Robo;
import com.app.vipc.server.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Key under which AdvertShowInfoHelper holds the splash advert type read below.
     */
    private static final String KEY = "error_advert_type_splash";

    @After
    public void tearDown() {
        // Clearing the property keeps a type set here from reaching later tests.
        System.clearProperty("server.splash.type");
    }

    @Test
    public void firstStartShowsPrivacyRefusingClosesAgreeingIsStoredAndSkippedNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without stored consent the splash starts PrivacyActivity for a result.
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());

        PrivacyActivity refusing = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        refusing.findViewById(R.id.refuse).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refusing).getResultCode());
        // Feeding the canceled result back makes the splash finish.
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());

        PrivacyActivity agreeing = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        agreeing.findViewById(R.id.agree).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(agreeing).getResultCode());
        assertTrue(agreeing.isFinishing());
        // Agreeing stores "1" under "has_show_privacy".
        assertEquals("1", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "has_show_privacy", ""));

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, the next splash requests permissions instead of showing the privacy
        // screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(next).getNextStartedActivity().getAction());
    }

    @Test
    public void imageConfigShowsTheImageAtTheImageServerWithItsSize() {
        StandInServer server = Robo.server();
        agree();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash fetches the image from the server's image path.
        Robo.await(() -> server.requests().contains("GET /images/splash/welcome-640.jpg"));
        // The image is shown while the container root stays hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.containerRoot).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ivWelcomeImage).getVisibility());
    }

    @Test
    public void sdkConfigStartsTheMatchedSdkSkippingTheOneThatFailedLastTime() {
        System.setProperty("server.splash.type", "-1");
        Robo.server();
        agree();
        // Granting READ_PHONE_STATE lets the splash go on to the SDK advert.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE);
        // native (2) fails, so the next start takes GDT (3); that fails, so native again
        SplashActivity splash = null;
        // Each new splash reads the type the previous one left under KEY: 2, then 3, then 2 again.
        for (int type : new int[]{2, 3, 2}) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Robo.await(() -> AdvertShowInfoHelper.getErrorType(KEY) == type);
        }
        // GDT's skip view goes on to main at once
        SplashActivity gdt = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Robo.await(() -> AdvertShowInfoHelper.getErrorType(KEY) == 3);
        // Earlier started activities are cleared so the next one comes from the skip click.
        shadowOf(gdt).clearNextStartedActivities();
        gdt.findViewById(R.id.skip_view).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(gdt).getNextStartedActivity().getComponent().getClassName());
        // Calling showVideoAd and showOtherAd on the last splash records types 4 and 5 under KEY.
        splash.showVideoAd();
        assertEquals(4, AdvertShowInfoHelper.getErrorType(KEY));
        splash.showOtherAd();
        assertEquals(5, AdvertShowInfoHelper.getErrorType(KEY));
    }

    @Test
    public void withoutAnAdMainOpensAfterFiveSecondsAndOnlyOnce() {
        System.setProperty("server.splash.type", "0");
        StandInServer server = Robo.server();
        agree();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // With type "0" the splash view is removed, which here marks the no-advert path.
        Robo.await(() -> splash.findViewById(R.id.splash) == null);
        assertTrue(server.requests().contains("GET /api/splash?platform=android"));
        ShadowActivity shadow = shadowOf(splash);
        // Reading the next started activity drops the intent started so far, so the checks below
        // see only the timed start.
        shadow.getNextStartedActivity();

        // Nothing starts after 4900 ms; the next 100 ms reach 5000 ms, which starts MainActivity
        // and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Resuming again or calling markContentReady must not start MainActivity a second time.
        controller.pause().resume();
        splash.markContentReady();
        assertNull(shadow.getNextStartedActivity());
    }

    private static void agree() {
        // Stores the same consent value that the privacy screen's agree button stores.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "has_show_privacy", "1");
    }
}
