/*
 * Entity for the bookmark table. It holds a room id and a type string, an integer mark, and
 * creation and update times, keyed by a nullable Long id. DaoSession exposes its DAO.
 */
package cn.pririrex.www.greendao;

import java.util.Date;

/**
 * A bookmark of a room by type, with its mark (BOOK_MARK).
 */
public class BookMark {

    /**
     * Boxed so that a bookmark not yet inserted can have a null id.
     */
    private Long id;
    private String roomId;
    private String type;
    /**
     * A primitive int, so a bookmark built with the no-argument constructor reads 0 here, never
     * null.
     */
    private int mark;
    private Date createDate;
    private Date updateDate;

    public BookMark() {
    }

    /**
     * All-field constructor. The id may be null for a new row, but mark must be given as a value.
     */
    public BookMark(Long id, String roomId, String type, int mark, Date createDate, Date updateDate) {
        this.id = id;
        this.roomId = roomId;
        this.type = type;
        this.mark = mark;
        // Both dates are stored by reference, just as the setters below store them.
        this.createDate = createDate;
        this.updateDate = updateDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
