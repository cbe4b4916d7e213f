package cn.pririrex.www.functions.preload;

import cn.pririrex.www.functions.splash.AdSdkInitializer;

/**
 * Work started during the splash so that later screens need not wait for it.
 */
public class PreloadManager {

    private static final PreloadManager instance = new PreloadManager();

    public static PreloadManager getInstance() {
        return instance;
    }

    /** Initialises the ad SDK, so the lobby's native ads do not wait for it. */
    public void preload() {
        AdSdkInitializer.initAndGetManager();
    }
}
