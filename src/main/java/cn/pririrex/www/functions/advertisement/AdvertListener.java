/*
 * Contract for loading, showing and closing an advert, each step reporting back through an
 * AdvertCallback.
 */
package cn.pririrex.www.functions.advertisement;

import cn.pririrex.www.entities.AdvertInfo;

public interface AdvertListener {
    void loadAdvert(AdvertCallback callback);
    void showAdvert(AdvertCallback callback,AdvertInfo info);
    void closeAdvert(AdvertCallback callback);
}
