/*
 * Maps OptionModel entities to rows of the OPTION_MODEL table and back for greenDAO's AbstractDao,
 * which calls these methods to build inserts and updates and to turn query cursors into objects.
 * Each column has a fixed ordinal in Properties. That ordinal is the cursor offset in readKey and
 * readEntity, the bind index minus one in both bindValues, and the column order in createTable, so
 * all four must change together. The primary key is the nullable itemId, which SQLite fills on
 * insert when it is left null.
 */
package com.lordemex.listing.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OPTION_MODEL", in the form greenDAO 3.3.0 generates from {@link OptionModel}.
 */
public class OptionModelDao extends AbstractDao<OptionModel, Long> {

    public static final String TABLENAME = "OPTION_MODEL";

    /**
     * Properties of entity OptionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        /**
         * Primitive types here match the NOT NULL columns, while the reference types Long and
         * String mark columns that may hold NULL.
         */
        public final static Property GroupID = new Property(1, long.class, "groupID", false, "GROUP_ID");
        public final static Property CreatTime = new Property(2, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property LTime = new Property(3, long.class, "lTime", false, "L_TIME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * GROUP and DESC are SQL keywords, so these columns work only where the name is quoted, as
         * createTable does.
         */
        public final static Property Group = new Property(5, String.class, "group", false, "GROUP");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property TaskStatus = new Property(7, int.class, "taskStatus", false, "TASK_STATUS");
    }

    public OptionModelDao(DaoConfig config) {
        super(config);
    }

    public OptionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every name is double-quoted, which lets the keywords GROUP and DESC serve as column
        // names. _id is INTEGER PRIMARY KEY, so it is SQLite's rowid alias, and AUTOINCREMENT
        // keeps an id from being handed out again after its row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"OPTION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupID
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 2: creatTime
                "\"L_TIME\" INTEGER NOT NULL ," + // 3: lTime
                "\"CONTENT\" TEXT ," + // 4: content
                "\"GROUP\" TEXT ," + // 5: group
                "\"DESC\" TEXT ," + // 6: desc
                "\"TASK_STATUS\" INTEGER NOT NULL );"); // 7: taskStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails with an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OptionModel entity) {
        // Bindings persist on a statement between executions, so clearing first keeps a null field
        // from inheriting the value bound for the previous entity; a slot left unbound is NULL.
        stmt.clearBindings();

        // A null itemId leaves parameter 1 NULL, so an insert lets SQLite pick the key, which
        // updateKeyAfterInsert then copies back.
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        // The parameter index is the Property ordinal plus one, since SQLite parameters count from
        // 1: groupID is ordinal 1 and binds at 2.
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getCreatTime());
        stmt.bindLong(4, entity.getLTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(6, group);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        stmt.bindLong(8, entity.getTaskStatus());
    }

    /**
     * Same bindings as the DatabaseStatement version, for a raw android SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OptionModel entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getCreatTime());
        stmt.bindLong(4, entity.getLTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(6, group);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        stmt.bindLong(8, entity.getTaskStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, 0 for a plain query of
        // this table; the key is column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OptionModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3, content (ordinal 4) comes
        // from column 7. The key is checked with isNull so a NULL key gives null rather than a
        // number; NOT NULL columns are read directly.
        OptionModel entity = new OptionModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getLong(offset + 1), // groupID
                cursor.getLong(offset + 2), // creatTime
                cursor.getLong(offset + 3), // lTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // group
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
                cursor.getInt(offset + 7) // taskStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OptionModel entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // form above; keep both in step.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupID(cursor.getLong(offset + 1));
        entity.setCreatTime(cursor.getLong(offset + 2));
        entity.setLTime(cursor.getLong(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroup(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaskStatus(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(OptionModel entity, long rowId) {
        // Because _id aliases the rowid, the rowid returned by the insert is the new key; writing
        // it back lets the entity be updated or deleted by key later.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OptionModel entity) {
        // Tolerates a null entity, unlike hasKey, which dereferences entity directly.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionModel entity) {
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are mutable, since readEntity and updateKeyAfterInsert write into them through
        // setters, and true declares that.
        return true;
    }
}
