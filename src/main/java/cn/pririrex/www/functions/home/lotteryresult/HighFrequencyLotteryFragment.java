package cn.pririrex.www.functions.home.lotteryresult;

import cn.pririrex.www.functions.advertisement.AdHelper;
import cn.pririrex.www.functions.advertisement.TtSlotIds;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * The 高频 tab: the "highFrequency" group of the lobby.
 */
public class HighFrequencyLotteryFragment extends LotteryResultBaseFragment {

    @Override
    String groupKey() {
        return "highFrequency";
    }

    @Override
    void loadNativeAd() {
        AdHelper.loadNativeAd(getActivity(), TtSlotIds.TT_SLOT_ID_C, HighFrequencyAdListener.create(new NativeAdHandler()));
    }

    /** Takes the loaded ad to the main thread and binds it into the ad row. */
    class NativeAdHandler {

        void onAdLoaded(TTNativeAd ad) {
            post(HighFrequencyAdRunnable.create(this, ad));
        }

        void bindAd(TTNativeAd ad) {
            bindNativeAd(ad, new String[]{"highFrequencyResultAdClicked", "highFrequencyResultAdShown"});
        }
    }
}
