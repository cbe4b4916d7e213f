/*
 * Renders pay history entries. Every item is cast to BeanHistoryItem and routed by its item type.
 * Only type 10001 has a layout and a binder, which fills in the remark, the formatted amount, the
 * time and the balance. The payType given to the constructor is passed on to the amount formatter.
 */
package cn.pririrex.www.functions.recharge;

import android.widget.TextView;

import cn.pririrex.www.entities.pay.BeanHistoryItem;
import cn.pririrex.www.utils.AppUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeHistoryListAdapter extends BaseMultiItemQuickAdapter {

    private int payType = 0;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        BeanHistoryItem beanHistoryItem = (BeanHistoryItem) item;
        dispatchConvert(holder, beanHistoryItem);
    }

    public RechargeHistoryListAdapter(List<BeanHistoryItem> data, int payType) {
        super(data);
        this.payType = payType;
        // This is the only registered item type, so items of any other type fall into the empty
        // default branch of dispatchConvert.
        addItemType(10001, R.layout.recharge_history_item);
    }

    protected void dispatchConvert(BaseViewHolder holder, BeanHistoryItem beanHistoryItem) {
        switch (beanHistoryItem.getItemType()) {
            case 10001:
                convertHistoryItem(holder, beanHistoryItem);
                break;
            default:

                break;

        }
    }

    private void convertHistoryItem(BaseViewHolder holder, BeanHistoryItem historyItem) {
        holder.setText(R.id.infoTv1, historyItem.getRemark());
        TextView infoTv2 = holder.getView(R.id.infoTv2);
        infoTv2.setText(historyItem.getMoneyFormatStr(true, payType));
        // Amounts of zero or more are shown in the orange colour, and negative amounts in black.
        int moneyColorId = historyItem.getMoney() >= 0 ? R.color.text_color_ff8c1f : R.color.textBlack;
        infoTv2.setTextColor(infoTv2.getContext().getResources().getColor(moneyColorId));

        String time = historyItem.getTime();
        // The time needs at least 16 characters. The first 16 are kept and each "-" becomes "/",
        // while a shorter or empty time shows an empty string.
        boolean paramOkFlag = AppUtils.isNotEmpty(time) && historyItem.getTime().length() >= 16;
        holder.setText(R.id.infoTv3, paramOkFlag ? historyItem.getTime().substring(0, 16).replace("-", "/") : "");
        holder.setText(R.id.infoTv4, "余额:" + historyItem.getBalance());
    }
}
