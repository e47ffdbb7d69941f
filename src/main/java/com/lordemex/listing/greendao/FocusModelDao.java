/*
 * Maps ItemModel objects to rows of the ITEM_MODEL table and back for greenDAO's AbstractDao,
 * which calls the methods here. Properties fixes each field's column position and createTable lays
 * the columns out in that same order. bindValues writes an entity into a statement at position
 * plus one, and the readEntity methods read a row from a cursor at offset plus position. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey let the
 * base class find it again, so all of these must keep one column order.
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
 * DAO for table "FOCUS_MODEL", in the form greenDAO 3.3.0 generates from {@link FocusModel}.
 */
public class FocusModelDao extends AbstractDao<FocusModel, Long> {

    /**
     * createTable and dropTable spell this name out as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "FOCUS_MODEL";

    /**
     * Properties of entity FocusModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: readEntity reads it at offset plus that
         * number, and bindValues binds it at that number plus one because statement parameters
         * count from 1; Title is 3, so it is read at offset + 3 and bound at 4. Only ItemId is the
         * primary key, and it maps to the "_id" column.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdataTime = new Property(2, long.class, "updataTime", false, "UPDATA_TIME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property Interval = new Property(7, int.class, "interval", false, "INTERVAL");
        public final static Property ShortNum = new Property(8, int.class, "shortNum", false, "SHORT_NUM");
        public final static Property LongNum = new Property(9, int.class, "longNum", false, "LONG_NUM");
        public final static Property ProgressDuration = new Property(10, int.class, "progressDuration", false, "PROGRESS_DURATION");
        public final static Property LongRestTime = new Property(11, int.class, "longRestTime", false, "LONG_REST_TIME");
        public final static Property ShortRestTime = new Property(12, int.class, "shortRestTime", false, "SHORT_REST_TIME");
        public final static Property TotalDuration = new Property(13, int.class, "totalDuration", false, "TOTAL_DURATION");
        public final static Property Count = new Property(14, int.class, "count", false, "COUNT");
        /**
         * These flags are boolean here but live in INTEGER columns as 1 or 0.
         */
        public final static Property IsAotuFocus = new Property(15, boolean.class, "isAotuFocus", false, "IS_AOTU_FOCUS");
        public final static Property IsAotuSleep = new Property(16, boolean.class, "isAotuSleep", false, "IS_AOTU_SLEEP");
    }

    public FocusModelDao(DaoConfig config) {
        super(config);
    }

    public FocusModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "FOCUS_MODEL", so an
        // existing table is left as it is and keeps its old columns even if this list has changed.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL INTEGER columns, while the three String fields get
        // nullable TEXT, matching the null checks in bindValues and readEntity; AUTOINCREMENT
        // makes SQLite hand out ids above any used before instead of reusing those of deleted
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"UPDATA_TIME\" INTEGER NOT NULL ," + // 2: updataTime
                "\"TITLE\" TEXT ," + // 3: title
                "\"ICON\" TEXT ," + // 4: icon
                "\"COLOR\" TEXT ," + // 5: color
                "\"DURATION\" INTEGER NOT NULL ," + // 6: duration
                "\"INTERVAL\" INTEGER NOT NULL ," + // 7: interval
                "\"SHORT_NUM\" INTEGER NOT NULL ," + // 8: shortNum
                "\"LONG_NUM\" INTEGER NOT NULL ," + // 9: longNum
                "\"PROGRESS_DURATION\" INTEGER NOT NULL ," + // 10: progressDuration
                "\"LONG_REST_TIME\" INTEGER NOT NULL ," + // 11: longRestTime
                "\"SHORT_REST_TIME\" INTEGER NOT NULL ," + // 12: shortRestTime
                "\"TOTAL_DURATION\" INTEGER NOT NULL ," + // 13: totalDuration
                "\"COUNT\" INTEGER NOT NULL ," + // 14: count
                "\"IS_AOTU_FOCUS\" INTEGER NOT NULL ," + // 15: isAotuFocus
                "\"IS_AOTU_SLEEP\" INTEGER NOT NULL );"); // 16: isAotuSleep
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes SQLite report an error; with
        // it, the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusModel entity) {
        // Every parameter is set back to NULL first, so a field skipped below because it is null
        // is stored as NULL rather than keeping a value bound earlier on the same statement.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        // A null itemId leaves parameter 1 NULL, so on insert SQLite picks the next row id, which
        // updateKeyAfterInsert then copies into the entity.
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getInterval());
        stmt.bindLong(9, entity.getShortNum());
        stmt.bindLong(10, entity.getLongNum());
        stmt.bindLong(11, entity.getProgressDuration());
        stmt.bindLong(12, entity.getLongRestTime());
        stmt.bindLong(13, entity.getShortRestTime());
        stmt.bindLong(14, entity.getTotalDuration());
        stmt.bindLong(15, entity.getCount());
        // True is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(16, entity.getIsAotuFocus() ? 1L : 0L);
        stmt.bindLong(17, entity.getIsAotuSleep() ? 1L : 0L);
    }

    /**
     * Binds the same values in the same order as the DatabaseStatement overload, but to Android's
     * SQLiteStatement, so both bodies must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusModel entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getCreatTime());
        stmt.bindLong(3, entity.getUpdataTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getInterval());
        stmt.bindLong(9, entity.getShortNum());
        stmt.bindLong(10, entity.getLongNum());
        stmt.bindLong(11, entity.getProgressDuration());
        stmt.bindLong(12, entity.getLongRestTime());
        stmt.bindLong(13, entity.getShortRestTime());
        stmt.bindLong(14, entity.getTotalDuration());
        stmt.bindLong(15, entity.getCount());
        stmt.bindLong(16, entity.getIsAotuFocus() ? 1L : 0L);
        stmt.bindLong(17, entity.getIsAotuSleep() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; checking isNull first keeps a NULL _id
        // as null instead of letting it read as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FocusModel readEntity(Cursor cursor, int offset) {
        // The constructor's argument order is the column order, so for example with offset 5 the
        // title is read from column 8 and the count from column 19.
        FocusModel entity = new FocusModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getLong(offset + 1), // creatTime
                cursor.getLong(offset + 2), // updataTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
                cursor.getInt(offset + 6), // duration
                cursor.getInt(offset + 7), // interval
                cursor.getInt(offset + 8), // shortNum
                cursor.getInt(offset + 9), // longNum
                cursor.getInt(offset + 10), // progressDuration
                cursor.getInt(offset + 11), // longRestTime
                cursor.getInt(offset + 12), // shortRestTime
                cursor.getInt(offset + 13), // totalDuration
                cursor.getInt(offset + 14), // count
                cursor.getShort(offset + 15) != 0, // isAotuFocus
                cursor.getShort(offset + 16) != 0 // isAotuSleep
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusModel entity, int offset) {
        // Fills an existing entity with the same columns and offsets as the two-argument version
        // instead of creating a new one.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setUpdataTime(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setInterval(cursor.getInt(offset + 7));
        entity.setShortNum(cursor.getInt(offset + 8));
        entity.setLongNum(cursor.getInt(offset + 9));
        entity.setProgressDuration(cursor.getInt(offset + 10));
        entity.setLongRestTime(cursor.getInt(offset + 11));
        entity.setShortRestTime(cursor.getInt(offset + 12));
        entity.setTotalDuration(cursor.getInt(offset + 13));
        entity.setCount(cursor.getInt(offset + 14));
        entity.setIsAotuFocus(cursor.getShort(offset + 15) != 0);
        entity.setIsAotuSleep(cursor.getShort(offset + 16) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FocusModel entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; once it is in the entity, hasKey returns
        // true and later updates or deletes can find that row.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusModel entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusModel entity) {
        // Unlike getKey, this reads from entity directly, so the argument must not be null; an
        // entity counts as having a key once itemId is set.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao refresh an entity in place with the three-argument
        // readEntity.
        return true;
    }
}
