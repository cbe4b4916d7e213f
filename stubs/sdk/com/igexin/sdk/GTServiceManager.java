// Stand-in for the GeTui push SDK's service manager: it only records the activity it is told
// about.
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private Activity createdActivity;

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        createdActivity = activity;
    }
}
