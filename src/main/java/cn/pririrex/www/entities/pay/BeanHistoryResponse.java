package cn.pririrex.www.entities.pay;

import java.util.List;

/**
 * One page of recharge or integration history; nextPage is 0 on the last page.
 */
public class BeanHistoryResponse {

    private Model model;

    public Model getModel() {
        return model;
    }

    public List<BeanHistoryItem> getItemList() {
        return model.list;
    }

    public static class Model {

        private int nextPage;
        private List<BeanHistoryItem> list;

        public int getNextPage() {
            return nextPage;
        }
    }
}
