// Stand-in for the GeTui push SDK's service manager: the app tells it of its push activity; with no
// push service here, it does nothing with it.
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
