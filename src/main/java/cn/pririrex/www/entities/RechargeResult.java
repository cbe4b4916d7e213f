package cn.pririrex.www.entities;

/**
 * The answer to a pay call: statusCode 0 means done, any other code comes with the reason in
 * status.
 */
public class RechargeResult<T> {

    private int statusCode;
    private String status;
    private T model;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatus() {
        return status;
    }

    public T getModel() {
        return model;
    }
}
