// Stand-in for the Pangle ad SDK's feed ad: a native ad; the SDK stand-in never hands one out.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
