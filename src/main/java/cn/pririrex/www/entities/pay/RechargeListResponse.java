package cn.pririrex.www.entities.pay;

import java.util.List;

/**
 * The recharge amounts on offer: payType 0 buys recharge, payType 1 integration.
 */
public class RechargeListResponse {

    private List<Item> recharge;
    private List<Item> integration;

    public List<Item> getItemList(int payType) {
        return payType == 1 ? integration : recharge;
    }

    /** An amount to pay and what it buys. */
    public static class Item {

        private float money;
        private String content;

        public float getMoney() {
            return money;
        }

        public String getContent() {
            return content;
        }
    }
}
