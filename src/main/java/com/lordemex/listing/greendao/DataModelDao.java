/*
 * Maps DataModel objects to rows of DATA_MODEL and back, across ten columns. Each column's
 * Properties ordinal equals its CREATE TABLE position and cursor offset, and is one less than its
 * statement parameter index. Writing goes through the two bindValues methods, which must stay
 * identical. Reading goes through the two readEntity methods, one building a new object and one
 * overwriting an existing one. The _id key is left unbound when itemId is null so SQLite assigns
 * it, and updateKeyAfterInsert then stores that key on the object.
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
 * DAO for table "DATA_MODEL", in the form greenDAO 3.3.0 generates from {@link DataModel}.
 */
public class DataModelDao extends AbstractDao<DataModel, Long> {

    /**
     * createTable and dropTable repeat this name as literal text rather than reading this
     * constant.
     */
    public static final String TABLENAME = "DATA_MODEL";

    /**
     * Properties of entity DataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key column; as a boxed Long it may be null for an object not yet inserted.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property LTime = new Property(2, long.class, "lTime", false, "L_TIME");
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
        public final static Property Value = new Property(4, String.class, "value", false, "VALUE");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
        /**
         * GROUP, like DESC and KEY, is an SQL keyword. The CREATE TABLE statement double-quotes
         * every column name, and hand-written SQL against this table must quote these columns as
         * well.
         */
        public final static Property Group = new Property(6, String.class, "group", false, "GROUP");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESC");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
    }

    public DataModelDao(DaoConfig config) {
        super(config);
    }

    public DataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // false makes SQLite fail if DATA_MODEL already exists; true turns the call into a no-op
        // in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is AUTOINCREMENT, so keys of deleted rows are not reused. The two long and two int
        // fields are NOT NULL, and the five strings are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"L_TIME\" INTEGER NOT NULL ," + // 2: lTime
                "\"KEY\" TEXT ," + // 3: key
                "\"VALUE\" TEXT ," + // 4: value
                "\"ICON\" TEXT ," + // 5: icon
                "\"GROUP\" TEXT ," + // 6: group
                "\"DESC\" TEXT ," + // 7: desc
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"STATUS\" INTEGER NOT NULL );"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataModel entity) {
        // Clearing first turns every nullable field skipped below into NULL instead of a value
        // left from an earlier binding.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        // An unbound _id is NULL, so SQLite generates the key; index 1 corresponds to ordinal 0.
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getLTime());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(7, group);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
        // int values are widened for bindLong; TYPE is index 9 for ordinal 8, STATUS index 10 for
        // ordinal 9.
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataModel entity) {
        // Same sequence as the DatabaseStatement overload above, for a raw SQLiteStatement; a
        // change to one must be made to the other.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getLTime());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(7, group);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key; offset is the first cursor column of this entity, so with offset 0
        // the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataModel readEntity(Cursor cursor, int offset) {
        // With offset 0, KEY is cursor column 3; if the row starts with four other columns (offset
        // 4), it is column 7. NULL text columns become null through the isNull checks.
        DataModel entity = new DataModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getLong(offset + 1), // creatTime
                cursor.getLong(offset + 2), // lTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // key
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // value
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // icon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // group
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desc
                cursor.getInt(offset + 8), // type
                cursor.getInt(offset + 9) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DataModel entity, int offset) {
        // Writes every field of the given object from the row at the same offsets, refreshing it
        // in place.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setLTime(cursor.getLong(offset + 2));
        entity.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(DataModel entity, long rowId) {
        // Stores the SQLite-assigned row id as itemId; an object inserted with null itemId that
        // lands in row 7 afterwards returns 7 from getItemId().
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataModel entity) {
        // Tolerates a null entity by returning null.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataModel entity) {
        // Throws NullPointerException for a null entity, unlike getKey; returns false while itemId
        // is null.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that DataModel objects may be modified in place, as the setter-based readEntity
        // and updateKeyAfterInsert do.
        return true;
    }
}
