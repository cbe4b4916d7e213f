/*
 * Shows a paged history list for payType 0 or 1, taken from the arguments, and each type uses its
 * own endpoint. The first-page call asks for page 1. Each loaded response stores the server's next
 * page number in nextPage, which getNextPageCall requests next, and a next page of 0 ends paging.
 * Any other payType produces no call.
 */
package cn.pririrex.www.functions.recharge;

import api.ApiClient;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.pririrex.www.entities.pay.BeanHistoryResponse;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeHistoryListFragment extends SwipeRefreshFragment {
    private int payType = 0;

    /**
     * Starts at 1 and is overwritten by every loaded response.
     */
    private int nextPage = 1;

    @Override
    public BaseQuickAdapter onCreateAdapter() {
        return createAdapter();
    }

    public static RechargeHistoryListFragment newInstance(int payType) {
        RechargeHistoryListFragment fragment = new RechargeHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payType", payType);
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
    }

    public RechargeHistoryListAdapter createAdapter() {
        return new RechargeHistoryListAdapter(null, payType);
    }

    @Override
    public Call<BeanHistoryResponse> getFirstPageCall() {
        if (payType == 0) {
            return ApiClient.getInstance().getPayService().getRechargeHistory(1);
        } else if (payType == 1) {
            return ApiClient.getInstance().getPayService().getIntegrationHistory(1);
        } else {
            // A payType other than 0 or 1 yields no request call.
            return null;
        }
    }

    @Override
    public Call<BeanHistoryResponse> getNextPageCall() {
        if (payType == 0) {
            return ApiClient.getInstance().getPayService().getRechargeHistory(nextPage);
        } else if (payType == 1) {
            return ApiClient.getInstance().getPayService().getIntegrationHistory(nextPage);
        } else {
            return null;
        }
    }

    @Override
    public void onDataLoaded(Response response, boolean isRefresh) {
        // For example, a model whose next page is 3 makes the following getNextPageCall ask for
        // page 3. A response without a model resets nextPage to 1.
        nextPage = ((BeanHistoryResponse) response.body()).getModel() != null ? ((BeanHistoryResponse) response.body()).getModel().getNextPage() : 1;
        ((RechargeHistoryListAdapter) quickAdapter).addData(((BeanHistoryResponse) response.body()).getItemList());
    }

    @Override
    public boolean hasMoreData(Response response) {
        // A next page of 0 marks the last page, and a missing model also stops paging.
        return ((BeanHistoryResponse) response.body()).getModel() != null ? ((BeanHistoryResponse) response.body()).getModel().getNextPage() != 0 : false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
