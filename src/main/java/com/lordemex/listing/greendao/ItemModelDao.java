/*
 * Moves ItemModel objects between Java and the ITEM_MODEL table for greenDAO's AbstractDao. Each
 * field has one column position, set in Properties and matched in createTable. bindValues writes
 * fields to statement parameters at position plus one, and the readEntity methods read them from a
 * cursor at offset plus position. Inserts get their id back through updateKeyAfterInsert, and
 * getKey and hasKey let the base class tell stored entities from new ones. A new or moved field
 * has to be changed in all of these places at once.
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
 * DAO for table "ITEM_MODEL", in the form greenDAO 3.3.0 generates from {@link ItemModel}.
 */
public class ItemModelDao extends AbstractDao<ItemModel, Long> {

    /**
     * The same name appears as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "ITEM_MODEL";

    /**
     * Properties of entity ItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions run from 0 to 15 and are the cursor column offsets; the bind index is one
         * higher, so Icon at 15 is read at offset + 15 and bound at 16. Only ItemId, on "_id", is
         * the primary key.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property GroupID = new Property(1, long.class, "groupID", false, "GROUP_ID");
        public final static Property CreatTime = new Property(2, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property StrTime = new Property(5, String.class, "strTime", false, "STR_TIME");
        /**
         * LTime, like GroupID and CreatTime, is a long, so it is read with getLong; reading it
         * with getInt would lose the high bits of values larger than an int.
         */
        public final static Property LTime = new Property(6, long.class, "lTime", false, "L_TIME");
        public final static Property Progress = new Property(7, int.class, "progress", false, "PROGRESS");
        public final static Property TaskStatus = new Property(8, int.class, "taskStatus", false, "TASK_STATUS");
        public final static Property Year = new Property(9, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(10, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(11, int.class, "day", false, "DAY");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property GroupName = new Property(13, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Week = new Property(14, String.class, "week", false, "WEEK");
        public final static Property Icon = new Property(15, String.class, "icon", false, "ICON");
    }

    public ItemModelDao(DaoConfig config) {
        super(config);
    }

    public ItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call do nothing if ITEM_MODEL already exists, so columns added
        // to this statement later never reach a table that was created earlier.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Int and long fields get NOT NULL INTEGER columns, and the six String fields get nullable
        // TEXT; the TEXT columns are split into two runs, 3 to 5 and 13 to 15, which the null
        // checks in bindValues and readEntity follow.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupID
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 2: creatTime
                "\"CONTENT\" TEXT ," + // 3: content
                "\"DESC\" TEXT ," + // 4: desc
                "\"STR_TIME\" TEXT ," + // 5: strTime
                "\"L_TIME\" INTEGER NOT NULL ," + // 6: lTime
                "\"PROGRESS\" INTEGER NOT NULL ," + // 7: progress
                "\"TASK_STATUS\" INTEGER NOT NULL ," + // 8: taskStatus
                "\"YEAR\" INTEGER NOT NULL ," + // 9: year
                "\"MONTH\" INTEGER NOT NULL ," + // 10: month
                "\"DAY\" INTEGER NOT NULL ," + // 11: day
                "\"TYPE\" INTEGER NOT NULL ," + // 12: type
                "\"GROUP_NAME\" TEXT ," + // 13: groupName
                "\"WEEK\" TEXT ," + // 14: week
                "\"ICON\" TEXT );"); // 15: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS flag decides whether a missing table makes SQLite report an error or is
        // ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemModel entity) {
        // Resets all 16 parameters to NULL so that any String left unbound below is stored as NULL
        // instead of keeping a value from an earlier use of the statement.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        // Leaving _id NULL on insert lets SQLite assign the row id, which updateKeyAfterInsert
        // writes back into the entity.
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getCreatTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String strTime = entity.getStrTime();
        if (strTime != null) {
            stmt.bindString(6, strTime);
        }
        // Parameters 7 to 13 hold the seven numeric fields from lTime to type, each one index
        // above its Properties position.
        stmt.bindLong(7, entity.getLTime());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getTaskStatus());
        stmt.bindLong(10, entity.getYear());
        stmt.bindLong(11, entity.getMonth());
        stmt.bindLong(12, entity.getDay());
        stmt.bindLong(13, entity.getType());

        // The last three strings are bound at 14 to 16; a null one stays NULL from clearBindings.
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(14, groupName);
        }

        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(15, week);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemModel entity) {
        // Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement; an
        // index changed in only one of them would store the field in a different column depending
        // on which statement is used.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getCreatTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String strTime = entity.getStrTime();
        if (strTime != null) {
            stmt.bindString(6, strTime);
        }
        stmt.bindLong(7, entity.getLTime());
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getTaskStatus());
        stmt.bindLong(10, entity.getYear());
        stmt.bindLong(11, entity.getMonth());
        stmt.bindLong(12, entity.getDay());
        stmt.bindLong(13, entity.getType());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(14, groupName);
        }

        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(15, week);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(16, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of the row at offset, returning null for a NULL column
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ItemModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; for example with offset 2, groupID comes from column
        // 3 and icon from column 17.
        ItemModel entity = new ItemModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getLong(offset + 1), // groupID
                cursor.getLong(offset + 2), // creatTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // strTime
                cursor.getLong(offset + 6), // lTime
                cursor.getInt(offset + 7), // progress
                cursor.getInt(offset + 8), // taskStatus
                cursor.getInt(offset + 9), // year
                cursor.getInt(offset + 10), // month
                cursor.getInt(offset + 11), // day
                cursor.getInt(offset + 12), // type
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // groupName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // week
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // icon
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ItemModel entity, int offset) {
        // Overwrites every field of an existing entity, including itemId, with the same offsets
        // the constructor version uses, so both readers have to change together.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupID(cursor.getLong(offset + 1));
        entity.setCreatTime(cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStrTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLTime(cursor.getLong(offset + 6));
        entity.setProgress(cursor.getInt(offset + 7));
        entity.setTaskStatus(cursor.getInt(offset + 8));
        entity.setYear(cursor.getInt(offset + 9));
        entity.setMonth(cursor.getInt(offset + 10));
        entity.setDay(cursor.getInt(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setGroupName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWeek(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIcon(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemModel entity, long rowId) {
        // Storing rowId makes hasKey true for this entity, so later calls can find the inserted
        // row.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemModel entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemModel entity) {
        // Dereferences entity without a check, so a non-null entity is required; a null itemId
        // means it has no row yet.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao reuse an existing entity and refill it with the three-argument
        // readEntity.
        return true;
    }
}
