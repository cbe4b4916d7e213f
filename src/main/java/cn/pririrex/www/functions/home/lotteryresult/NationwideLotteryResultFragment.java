package cn.pririrex.www.functions.home.lotteryresult;

import cn.pririrex.www.functions.advertisement.AdHelper;
import cn.pririrex.www.functions.advertisement.TtSlotIds;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * The 全国 tab: the "nationwide" group of the lobby.
 */
public class NationwideLotteryResultFragment extends LotteryResultBaseFragment {

    @Override
    String groupKey() {
        return "nationwide";
    }

    @Override
    void loadNativeAd() {
        AdHelper.loadNativeAd(getActivity(), TtSlotIds.TT_SLOT_ID_A, NationwideAdListener.create(new NativeAdHandler()));
    }

    /** Takes the loaded ad to the main thread and binds it into the ad row. */
    class NativeAdHandler {

        void onAdLoaded(TTNativeAd ad) {
            post(NationwideAdRunnable.create(this, ad));
        }

        void bindAd(TTNativeAd ad) {
            bindNativeAd(ad, new String[]{"nationwideResultAdClicked", "nationwideResultAdShown"});
        }
    }
}
