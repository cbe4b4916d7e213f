package cn.pririrex.www.entities.pay;

import cn.pririrex.www.utils.AppUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One history row: what it was, the amount (negative when spent), when ("yyyy-MM-dd HH:mm:ss")
 * and the balance after it.
 */
public class BeanHistoryItem implements MultiItemEntity {

    private String remark;
    private float money;
    private String time;
    private String balance;

    @Override
    public int getItemType() {
        return 10001;
    }

    public String getRemark() {
        return remark;
    }

    public float getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getBalance() {
        return balance;
    }

    /** The amount with its unit (钻石, or 积分 for payType 1); signed, zero and up get a "+". */
    public String getMoneyFormatStr(boolean signed, int payType) {
        return (signed && money >= 0 ? "+" : "") + AppUtils.formatNumber(money) + (payType == 1 ? "积分" : "钻石");
    }
}
