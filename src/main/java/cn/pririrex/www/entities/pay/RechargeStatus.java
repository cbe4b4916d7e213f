package cn.pririrex.www.entities.pay;

/**
 * A created order: type "url" means state is the URL of its pay page.
 */
public class RechargeStatus {

    private String type;
    private String state;

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }
}
