// Stand-in for the Baidu ad SDK's splash ad, under the name its caller uses: no ad is ever
// served; creating one answers at once through the listener's failure callback a(String).
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

public class p {

    public p(Context context, ViewGroup container, q listener, String adPlaceId, boolean canClick) {
        listener.a("no ad (stand-in SDK)");
    }
}
