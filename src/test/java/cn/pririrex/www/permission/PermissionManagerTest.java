/*
 * Drives PermissionManager through a Robolectric activity wrapped as a PermissionTarget.
 * checkPermissions is checked for what it requests and what it returns. onRequestPermissionsResult
 * is checked for how each pattern of grant results and rationale flags maps to a TPermissionType.
 */
package cn.pririrex.www.permission;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.pririrex.www.permission.PermissionManager.TPermissionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /**
     * The order that result relies on: storage first, then phone state.
     */
    private static final String[] ASKED = {WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE};

    private Activity activity;
    private PermissionTarget target;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        target = PermissionTarget.of(activity);
    }

    @Test
    public void checkAsksForExactlyTheMissingOnesAndGrantsWhenAllAreHeld() {
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        // Only phone state is held, so the manager asks and returns WAIT; the request lists
        // storage and fine location, showing that the checked set goes beyond ASKED.
        assertEquals(TPermissionType.WAIT, PermissionManager.checkPermissions(target));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals(123, request.requestCode);

        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        // A new activity has no recorded request, so the null check below proves the second check
        // asked for nothing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(TPermissionType.GRANTED, PermissionManager.checkPermissions(PermissionTarget.of(activity)));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void eachDenialPatternGivesItsType() {
        // With no rationale flag set, every denial pattern maps to DENIED_TO_SETTING.
        assertEquals(TPermissionType.GRANTED, result(PERMISSION_GRANTED, PERMISSION_GRANTED));
        assertEquals(TPermissionType.DENIED_TO_SETTING, result(PERMISSION_GRANTED, PERMISSION_DENIED));
        assertEquals(TPermissionType.DENIED_TO_SETTING, result(PERMISSION_DENIED, PERMISSION_GRANTED));
        assertEquals(TPermissionType.DENIED_TO_SETTING, result(PERMISSION_DENIED, PERMISSION_DENIED));

        // Rationale flags stay set on the package manager's shadow for the rest of the test, so
        // the order of these steps matters. With only phone state flagged, a lone phone-state
        // denial gets its own type, while denying both gives DENIED.
        rationale(READ_PHONE_STATE);
        assertEquals(TPermissionType.ONLY_POHONE_STATE_DENIED, result(PERMISSION_GRANTED, PERMISSION_DENIED));
        assertEquals(TPermissionType.DENIED, result(PERMISSION_DENIED, PERMISSION_DENIED));
        rationale(WRITE_EXTERNAL_STORAGE);
        assertEquals(TPermissionType.ONLY_STORAGE_DENIED, result(PERMISSION_DENIED, PERMISSION_GRANTED));

        String[] withLocation = {WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, ACCESS_FINE_LOCATION};
        int[] onlyLocationDenied = {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED};
        // Location is denied with no rationale flag for it yet, so this gives DENIED_TO_SETTING;
        // once location is flagged, the same results give ONLY_LOCATION_DENIED.
        assertEquals(TPermissionType.DENIED_TO_SETTING, PermissionManager.onRequestPermissionsResult(target, 123, withLocation, onlyLocationDenied));
        rationale(ACCESS_FINE_LOCATION);
        assertEquals(TPermissionType.ONLY_LOCATION_DENIED, PermissionManager.onRequestPermissionsResult(target, 123, withLocation, onlyLocationDenied));

        // A request code other than 123 leaves the results unjudged and returns WAIT.
        assertEquals(TPermissionType.WAIT, PermissionManager.onRequestPermissionsResult(target, 7, ASKED,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED}));
    }

    /**
     * Grant results follow ASKED order, storage then phone state, and the request code is always
     * 123.
     */
    private TPermissionType result(int storage, int phoneState) {
        return PermissionManager.onRequestPermissionsResult(target, 123, ASKED, new int[]{storage, phoneState});
    }

    private void rationale(String permission) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
    }
}
