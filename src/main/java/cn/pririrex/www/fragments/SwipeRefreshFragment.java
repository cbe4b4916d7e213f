/*
 * Shows a paged RecyclerView inside a SwipeRefreshLayout, leaving the requests, the adapter, the
 * layout manager and how a response becomes rows to subclasses. initView wires the list and starts
 * the first load. The scroll listener and the pull listener both go through load, which keeps the
 * loading and moreData flags that gate paging. A refresh empties the adapter before onDataLoaded
 * runs, so the subclass can always append what it gets.
 */
package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.utils.ApiCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A pull-to-refresh list. The first page loads when the view is created and on every pull (it
 * replaces the rows); the next page loads when the list reaches its end, while the last answer
 * said there is more and the list is not a single page.
 */
public abstract class SwipeRefreshFragment extends Fragment {

    protected View rootView;
    protected BaseQuickAdapter quickAdapter;

    private SwipeRefreshLayout refreshLayout;
    private boolean loading;
    private boolean moreData;

    public abstract BaseQuickAdapter onCreateAdapter();

    public abstract Call getFirstPageCall();

    public abstract Call getNextPageCall();

    public abstract void onDataLoaded(Response response, boolean isRefresh);

    public abstract boolean hasMoreData(Response response);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    protected boolean isSinglePage() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be the SwipeRefreshLayout, since initView casts rootView to it.
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_list, container, false);
        initView(savedInstanceState);
        return rootView;
    }

    protected void initView(Bundle bundle) {
        refreshLayout = (SwipeRefreshLayout) rootView;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        quickAdapter = onCreateAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) being false means the bottom is reached. The loading flag
                // keeps a second next-page request from starting while one is in flight, and
                // moreData stays false until the first answer arrives.
                if (!view.canScrollVertically(1) && moreData && !loading && !isSinglePage()) {
                    load(getNextPageCall(), false);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(getFirstPageCall(), true);
            }
        });
        // Shows the spinner for the first load; load clears it when the answer or a failure comes
        // back.
        refreshLayout.setRefreshing(true);
        load(getFirstPageCall(), true);
    }

    public Context getHostContext() {
        return getActivity();
    }

    private void load(Call call, final boolean isRefresh) {
        // A subclass may return null for no request, and the spinner still stops.
        if (call == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        loading = true;
        call.enqueue(new ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Both the flag and the spinner are reset before the response is handed on,
                // whatever the answer holds.
                loading = false;
                refreshLayout.setRefreshing(false);
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loading = false;
                refreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(Response response) {
                // moreData is taken from every successful answer, refresh or not, so a last page
                // stops further next-page loads until the next pull.
                moreData = hasMoreData(response);
                if (isRefresh) {
                    quickAdapter.setNewData(new ArrayList());
                }
                onDataLoaded(response, isRefresh);
            }
        });
    }
}
