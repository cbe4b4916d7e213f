package cn.pririrex.www.entities.pay;

import java.util.List;

/**
 * The pay channels the server offers ("alipay", "wechatpay", "bank").
 */
public class PayTypeResponse {

    private Model model;

    public Model getModel() {
        return model;
    }

    public static class Model {

        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
