/*
 * Shows a single page of recharge amounts and runs the payment flow for a chosen amount. The list
 * comes from one request whose result is filtered by the payType held in the fragment arguments.
 * Picking an amount stores it in selectedMoney and opens a pay dialog. The dialog is built once
 * and reused; each time it opens it fetches the allowed payment methods. Choosing a method posts
 * an order with the amount and client details, and a reply of type "url" opens a web page for the
 * payment under REQUEST_PAY.
 */
package cn.pririrex.www.functions.recharge;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.listeners.OnPositionSelectedListener;
import cn.pririrex.www.listeners.OnProgressListener;
import cn.pririrex.www.entities.RechargeResult;
import cn.pririrex.www.entities.UrlConstants;
import cn.pririrex.www.entities.pay.PayTypeResponse;
import cn.pririrex.www.entities.pay.RechargeListResponse;
import cn.pririrex.www.entities.pay.RechargeStatus;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.AppUtils;
import cn.pririrex.www.utils.ChannelUtils;
import cn.pririrex.www.utils.CustomDialog;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeFragment extends SwipeRefreshFragment {
    /**
     * Request code passed when the payment web page is started, so its result can be told apart
     * from other results.
     */
    private static final int REQUEST_PAY = 0x1;
    /**
     * Holds the amount last chosen in the list. The order listener reads it when a method is
     * picked, so it must be set before showPayDialog runs.
     */
    private float selectedMoney = 0f;
    /**
     * Stays 0 unless the arguments give another value. It decides which items the list shows.
     */
    private int payType = 0;
    /**
     * Created lazily by the first showPayDialog call and reused until onDestroy clears it;
     * configAdapter is created alongside it.
     */
    private CustomDialog payDialog = null;

    private RechargeConfigAdapter configAdapter = null;

    @Override
    public BaseQuickAdapter onCreateAdapter() {
        return createAdapter();
    }

    /**
     * Use this factory rather than the constructor, so that type is stored in the arguments Bundle
     * that onCreate reads back.
     */
    public static RechargeFragment newInstance(int type) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payType = getArguments().getInt("payType", 0);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        rootView.setBackgroundResource(R.color.Transparent);
    }

    /**
     * The progress value the adapter reports is taken as the money amount, and each report opens
     * the pay dialog against the current activity.
     */
    public RechargeAdapter createAdapter() {
        RechargeAdapter adapter = new RechargeAdapter(null);
        adapter.setListener(new OnProgressListener() {
            @Override
            public void onProgressChanged(float progress) {
                selectedMoney = progress;
                showPayDialog(getActivity(), payType);
            }
        });
        return adapter;
    }

    @Override
    public Call<RechargeListResponse> getFirstPageCall() {
        return ApiClient.getInstance().getPayService().getRechargeItems();
    }

    @Override
    public Call<RechargeListResponse> getNextPageCall() {
        // No further pages exist; isSinglePage and hasMoreData say the same.
        return null;
    }

    @Override
    public void onDataLoaded(Response response, boolean isRefresh) {
        // Adds only the rows that match payType, appending them to what the adapter already holds.
        getRechargeAdapter().addData(((RechargeListResponse) response.body()).getItemList(payType));
    }

    @Override
    public boolean hasMoreData(Response response) {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected boolean isSinglePage() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is closed with its fragment. With the dialog cleared, the next
        // showPayDialog builds a new one against the context it is given.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        payDialog = null;
    }

    /**
     * The order listener is created only on the first call. The context and payType it captures
     * therefore come from that first call, and later calls only refresh the amount text and the
     * method list.
     */
    public void showPayDialog(final Context context, final int payType) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        if (payDialog == null) {
            payDialog = new CustomDialog(context, R.layout.dialog_recharge, android.R.style.Theme_Translucent_NoTitleBar);
            // The dialog cannot be cancelled with Back. Only closeIv or choosing a method
            // dismisses it.
            payDialog.setCancelable(false);
            RecyclerView dialogListView = payDialog.findViewById(R.id.recyclerView);
            dialogListView.setLayoutManager(layoutManager);
            configAdapter = new RechargeConfigAdapter();
            dialogListView.setAdapter(configAdapter);
            payDialog.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDialog.dismiss();
                }
            });
            configAdapter.setClickListener(new OnPositionSelectedListener() {
                @Override
                public void onPositionSelected(Object value, int position) {
                    // The dialog is closed before the order request goes out, so it is already
                    // gone when the reply arrives.
                    payDialog.dismiss();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("type", value.toString());
                    params.put("money", selectedMoney);
                    params.put("appName", ChannelUtils.getAppName(getHostContext()));
                    params.put("subject", "购买钻石");
                    params.put("platform", "android");
                    params.put("clientVer", ChannelUtils.getVersionName(context));
                    params.put("clientChannel", ChannelUtils.getChannel(context));
                    params.put("callbackUrl", UrlConstants.CALLBACK_URL);
                    // forIntegration is 1 only when payType is 1. For example, 0 or 2 sends 0.
                    params.put("forIntegration", 1 != payType ? 0 : 1);

                    ApiClient.getInstance().getPayService().createOrder(params).enqueue(new ApiCallback<RechargeResult<RechargeStatus>>() {
                        @Override
                        protected void onSuccess(Response<RechargeResult<RechargeStatus>> response) {
                            super.onSuccess(response);
                            // A status code of 0 means the order was created; any other code shows
                            // the server's status text as a toast. A successful reply whose model
                            // type is not "url" leads to no action here.
                            if (response.body().getStatusCode() == 0) {
                                String type = response.body().getModel().getType();
                                String state = response.body().getModel().getState();
                                if ("url".equals(type)) {
                                    // state is handed to the web activity as its page parameters,
                                    // and the result returns under REQUEST_PAY.
                                    startActivityForResult(new Intent(context, BrowserWebviewActivity.class)
                                            .putExtra("webview_params", state)
                                            .putExtra("webview_vipcapp_pay", true), REQUEST_PAY);
                                }
                            } else {
                                ToastUtils.show(context, response.body().getStatus());
                            }
                        }
                    });

                }
            });
        }

        TextView tvMoney = payDialog.findViewById(R.id.infoTv1);
        // Set on every opening, because the dialog is reused and selectedMoney may have changed
        // since the last time.
        tvMoney.setText(AppUtils.formatNumber(selectedMoney));

        // req config
        ApiClient.getInstance().getPayService().getPayConfig().enqueue(new ApiCallback<PayTypeResponse>() {
            @Override
            protected void onSuccess(Response<PayTypeResponse> response) {
                super.onSuccess(response);
                // A missing model, a missing list or an empty list leaves the previously shown
                // methods in place.
                if (response.body().getModel() != null && response.body().getModel().getList() != null && response.body().getModel().getList().size() > 0) {
                    List<String> configs = new ArrayList<String>();
                    for (String config : response.body().getModel().getList()) {
                        // Only these two keys pass the filter. For example, a server list of
                        // alipay, bank and wechatpay becomes alipay and wechatpay.
                        if ("alipay".equals(config) || "wechatpay".equals(config)) {
                            configs.add(config);
                        }
                    }
                    configAdapter.setItems(configs);
                }
            }
        });
        // The dialog is shown at once, and the methods fill in when the config request returns.
        payDialog.show();
    }

    public RechargeAdapter getRechargeAdapter() {
        // quickAdapter holds the adapter made by onCreateAdapter, which is a RechargeAdapter, so
        // the cast holds.
        return (RechargeAdapter) quickAdapter;
    }
}
