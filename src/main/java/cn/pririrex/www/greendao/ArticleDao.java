/*
 * Maps Article entities to the ARTICLE table for greenDAO, with columns in Properties order: id,
 * articleId, unread, createDate, updateDate. unread is stored as INTEGER 1 or 0 and read back with
 * nonzero meaning true. Dates are stored as epoch milliseconds from Date.getTime and stay NULL
 * when absent. ARTICLE_ID is UNIQUE, and the autoincrement _id is the entity key, set after
 * insert.
 */
package cn.pririrex.www.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.Property;

public class ArticleDao extends org.greenrobot.greendao.AbstractDao<Article, Long> {

    public static final String TABLENAME = "ARTICLE";

    /**
     * Properties of entity {@link Article}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property articleId = new Property(1, String.class, "articleId", false, "ARTICLE_ID");
        /**
         * A primitive boolean, so its column is NOT NULL and is always bound.
         */
        public final static Property unread = new Property(2, boolean.class, "unread", false, "UNREAD");
        /**
         * Date fields are nullable and are stored as INTEGER milliseconds.
         */
        public final static Property createDate = new Property(3, Date.class, "createDate", false, "CREATE_DATE");
        public final static Property updateDate = new Property(4, Date.class, "updateDate", false, "UPDATE_DATE");
    }


    public ArticleDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ArticleDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, running this twice fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT UNIQUE ," + // 1: articleId
                "\"UNREAD\" INTEGER NOT NULL ," + // 2: unread
                "\"CREATE_DATE\" INTEGER," + // 3: createDate
                "\"UPDATE_DATE\" INTEGER);"); // 4: updateDate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Article entity) {
        // Clearing first keeps values from a previous entity off the statement, so skipped fields
        // become NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        // true is bound as 1 and false as 0, because SQLite has no boolean type.
        stmt.bindLong(3, entity.getUnread() ? 1L : 0L);

        // A Date built from 1000 ms is bound as 1000, while a null date is left unbound and stored
        // as NULL.
        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(4, createDate.getTime());
        }

        Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(5, updateDate.getTime());
        }
    }

    /**
     * Same binding as the overload above for Android's SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Article entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        stmt.bindLong(3, entity.getUnread() ? 1L : 0L);

        Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(4, createDate.getTime());
        }

        Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(5, updateDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Article readEntity(Cursor cursor, int offset) {
        // Any nonzero UNREAD value reads as true, and a NULL date column gives null rather than a
        // Date at zero milliseconds.
        Article entity = new Article(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // articleId
                cursor.getShort(offset + 2) != 0, // unread
                cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // createDate
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // updateDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Article entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnread(cursor.getShort(offset + 2) != 0);
        entity.setCreateDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setUpdateDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Article entity, long rowId) {
        // The row id from the insert becomes the entity's id, so hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Article entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Article entity) {
        // Requires a non-null entity; a null id means the entity was never inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these rows.
        return true;
    }

}
