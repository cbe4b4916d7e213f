// Stand-in for the Pangle ad SDK's ad image: the SDK stand-in never hands one out.
package com.bytedance.sdk.openadsdk;

public interface TTImage {

    String getImageUrl();

    boolean isValid();
}
