/*
 * Maps BookMark entities to the BOOK_MARK table with six columns in Properties order: id, roomId,
 * type, mark, createDate, updateDate. Neither text column is UNIQUE, unlike ARTICLE_ID and KEY in
 * the other tables, so several rows may share a roomId and type. mark is a required integer, while
 * dates are optional epoch milliseconds. The autoincrement _id is the key and is written back into
 * the entity after insert.
 */
package cn.pririrex.www.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.Property;

public class BookMarkDao extends org.greenrobot.greendao.AbstractDao<BookMark, Long> {

    public static final String TABLENAME = "BOOK_MARK";

    /**
     * Properties of entity {@link BookMark}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag map the Java id to the column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property roomId = new Property(1, String.class, "roomId", false, "ROOM_ID");
        public final static Property type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * A primitive int, so the MARK column is NOT NULL and is always bound.
         */
        public final static Property mark = new Property(3, int.class, "mark", false, "MARK");
        /**
         * Both date fields are nullable and are stored as INTEGER milliseconds.
         */
        public final static Property createDate = new Property(4, Date.class, "createDate", false, "CREATE_DATE");
        public final static Property updateDate = new Property(5, Date.class, "updateDate", false, "UPDATE_DATE");
    }


    public BookMarkDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public BookMarkDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as is; otherwise a second create fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ROOM_ID and TYPE have no constraints, so null or repeated values are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MARK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROOM_ID\" TEXT," + // 1: roomId
                "\"TYPE\" TEXT," + // 2: type
                "\"MARK\" INTEGER NOT NULL ," + // 3: mark
                "\"CREATE_DATE\" INTEGER," + // 4: createDate
                "\"UPDATE_DATE\" INTEGER);"); // 5: updateDate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_MARK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, BookMark entity) {
        // Clearing first means every field skipped below is written as NULL, not a value left from
        // a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bind positions run from 1, one higher than the Properties ordinal: roomId is ordinal 1
        // and binds at 2.
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // mark is bound even when it is zero, because the column is NOT NULL.
        stmt.bindLong(4, entity.getMark());

        // A Date of 5000 ms binds as 5000, while a null date stays unbound and becomes NULL.
        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(5, createDate.getTime());
        }

        Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(6, updateDate.getTime());
        }
    }

    /**
     * Same binding as the overload above for Android's SQLiteStatement; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMark entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getMark());

        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(5, createDate.getTime());
        }

        Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(6, updateDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and a NULL id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 5; for example, with offset 0, column 3 gives
        // mark and columns 4 and 5 give the dates.
        BookMark entity = new BookMark(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.getInt(offset + 3), // mark
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // createDate
                cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // updateDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMark(cursor.getInt(offset + 3));
        entity.setCreateDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setUpdateDate(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // The inserted row id becomes the entity's id, so hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMark entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // Requires a non-null entity; a null id means the entity is not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these rows.
        return true;
    }

}
