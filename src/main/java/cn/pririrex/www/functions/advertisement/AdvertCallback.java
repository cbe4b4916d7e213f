/*
 * Receives the AdvertInfo once an advert has been loaded.
 */
package cn.pririrex.www.functions.advertisement;

import cn.pririrex.www.entities.AdvertInfo;

public interface AdvertCallback {
    void onAdvertLoaded(AdvertInfo advertInfo);
}
