/*
 * Maps AdvertShowInfo entities to the ADVERT_SHOW_INFO SQLite table for greenDAO. The Properties
 * ordinals 0 to 3 (id, key, count, errorType) set the column order. createTable, both bindValues
 * overloads and both readEntity overloads must follow that order, because binds use 1-based
 * positions and cursor reads use offset plus the 0-based ordinal. The autoincrement _id is the
 * entity key and is copied into the entity after insert. KEY is UNIQUE, so inserting a second row
 * with the same non-null key violates the constraint.
 */
package cn.pririrex.www.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;

public class AdvertShowInfoDao extends org.greenrobot.greendao.AbstractDao<AdvertShowInfo, Long> {

    public static final String TABLENAME = "ADVERT_SHOW_INFO";

    /**
     * Properties of entity {@link AdvertShowInfo}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is true, and the Java name id maps to the column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property key = new Property(1, String.class, "key", false, "KEY");
        public final static Property count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property errorType = new Property(3, int.class, "errorType", false, "ERROR_TYPE");
    }

    public AdvertShowInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AdvertShowInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing; with false, it
        // raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERT_SHOW_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT UNIQUE ," + // 1: key
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"ERROR_TYPE\" INTEGER NOT NULL );"); // 3: errorType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERT_SHOW_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, AdvertShowInfo entity) {
        // Bindings are cleared first so no value from an earlier entity lingers on the statement.
        // A null id or key is then left unbound, which SQLite reads as NULL, and that lets
        // AUTOINCREMENT pick the id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        // count and errorType are primitives, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getErrorType());
    }

    /**
     * Repeats the binding above for Android's SQLiteStatement, so the two overloads must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertShowInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getErrorType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts, and a NULL id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdvertShowInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset plus 3; for example, offset 4 reads columns 4, 5, 6 and
        // 7.
        AdvertShowInfo entity = new AdvertShowInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.getInt(offset + 2), // count
                cursor.getInt(offset + 3) // errorType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdvertShowInfo entity, int offset) {
        // Refills an existing object in place instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setErrorType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdvertShowInfo entity, long rowId) {
        // Stores the new row id as the entity's key, so hasKey returns true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdvertShowInfo entity) {
        // getKey accepts a null entity, while hasKey below dereferences it and needs a non-null
        // argument.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdvertShowInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these rows.
        return true;
    }

}
