/*
 * Binds each recharge item to the recharge_item layout, since BaseQuickAdapter calls convert once
 * per row. A row's click passes that item's money to the listener given through setListener.
 */
package cn.pririrex.www.functions.recharge;

import android.view.View;

import cn.pririrex.www.entities.pay.RechargeListResponse;
import cn.pririrex.www.listeners.OnProgressListener;
import cn.pririrex.www.utils.AppUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The recharge amounts: each row shows the amount and what it buys; a tap hands the amount to
 * the listener.
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeListResponse.Item> {

    /**
     * Read only when a row is tapped, so it can be set after the rows are bound. It must be set
     * before any tap, or the click handler dereferences null.
     */
    private OnProgressListener listener;

    public RechargeAdapter(List<RechargeListResponse.Item> data) {
        super(R.layout.recharge_item, data);
    }

    public void setListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RechargeListResponse.Item item) {
        // formatNumber strips trailing zeros, so money 30.0 shows as "30元" and 6.5 shows as
        // "6.5元".
        holder.setText(R.id.infoTv1, AppUtils.formatNumber(item.getMoney()) + "元")
                .setText(R.id.infoTv2, item.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the amount as the float "progress" value, so the listener gets the raw
                // amount and not the formatted text.
                listener.onProgressChanged(item.getMoney());
            }
        });
    }
}
