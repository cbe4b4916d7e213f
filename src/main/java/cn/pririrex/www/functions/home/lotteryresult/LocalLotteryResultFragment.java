package cn.pririrex.www.functions.home.lotteryresult;

import cn.pririrex.www.functions.advertisement.AdHelper;
import cn.pririrex.www.functions.advertisement.TtSlotIds;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * The 地方 tab: the "local" group of the lobby.
 */
public class LocalLotteryResultFragment extends LotteryResultBaseFragment {

    @Override
    String groupKey() {
        return "local";
    }

    @Override
    void loadNativeAd() {
        AdHelper.loadNativeAd(getActivity(), TtSlotIds.TT_SLOT_ID_B, LocalAdListener.create(new NativeAdHandler()));
    }

    /** Takes the loaded ad to the main thread and binds it into the ad row. */
    class NativeAdHandler {

        void onAdLoaded(TTNativeAd ad) {
            post(LocalAdRunnable.create(this, ad));
        }

        void bindAd(TTNativeAd ad) {
            bindNativeAd(ad, new String[]{"localResultAdClicked", "localResultAdShown"});
        }
    }
}
