/*
 * Entity holding a nullable Long id, an advert key, a show count and an error type.
 * AdvertShowInfoHelper looks rows up by key.
 */
package cn.pririrex.www.greendao;

/**
 * How often an advert key was shown and which ad type failed last under it (ADVERT_SHOW_INFO).
 */
public class AdvertShowInfo {

    /**
     * Boxed so that a row not yet inserted can carry null, which is how AdvertShowInfoHelper
     * creates new rows.
     */
    private Long id;
    private String key;
    /**
     * AdvertShowInfoHelper writes 0 here for a new row and leaves it unchanged when it updates the
     * error type.
     */
    private int count;
    /**
     * AdvertShowInfoHelper returns NO_ERROR_TYPE (-1) only for keys with no row; a stored row
     * always yields this field.
     */
    private int errorType;

    public AdvertShowInfo() {
    }

    public AdvertShowInfo(Long id, String key, int count, int errorType) {
        this.id = id;
        this.key = key;
        this.count = count;
        this.errorType = errorType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
