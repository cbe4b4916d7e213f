package cn.pririrex.www.entities;

/**
 * What every socket answer and push carries: ok (0 is an error) and the message m.
 */
public class SocketResponse {

    private int ok;
    private String m;

    public int getOk() {
        return ok;
    }

    public String getM() {
        return m;
    }
}
