/*
 * Maps ContentModel objects to rows of the CONTENT_MODEL table and back. Each Property carries an
 * ordinal that appears in several places. It equals the column's position in the CREATE TABLE
 * statement and the cursor offset used by both readEntity methods. It is also one less than the
 * parameter index used by both bindValues methods. Adding, removing or reordering a column
 * therefore means changing all of these together. Writes go through bindValues and reads through
 * readEntity. The _id key is handled by readKey, getKey, hasKey and updateKeyAfterInsert: a new
 * entity with a null itemId is inserted without a key, SQLite assigns one, and
 * updateKeyAfterInsert copies it back onto the object.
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
 * DAO for table "CONTENT_MODEL", in the form greenDAO 3.3.0 generates from {@link ContentModel}.
 */
public class ContentModelDao extends AbstractDao<ContentModel, Long> {

    /**
     * The SQL in createTable and dropTable spells out this table name literally instead of using
     * this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "CONTENT_MODEL";

    /**
     * Properties of entity ContentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the "_id" column and is a boxed
         * Long, so null can stand for an object not yet inserted.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property GroupID = new Property(1, long.class, "groupID", false, "GROUP_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property SceneName = new Property(6, String.class, "sceneName", false, "SCENE_NAME");
        public final static Property Frequency = new Property(7, String.class, "frequency", false, "FREQUENCY");
        public final static Property FreContent = new Property(8, String.class, "freContent", false, "FRE_CONTENT");
        public final static Property FreDay = new Property(9, int.class, "freDay", false, "FRE_DAY");
        public final static Property Priority = new Property(10, int.class, "priority", false, "PRIORITY");
        public final static Property TotalProgress = new Property(11, int.class, "totalProgress", false, "TOTAL_PROGRESS");
        public final static Property Cycle = new Property(12, int.class, "cycle", false, "CYCLE");
        /**
         * A boolean has no column type of its own; this and IsNotifyLog are stored as INTEGER 1 or
         * 0.
         */
        public final static Property IsNotify = new Property(13, boolean.class, "isNotify", false, "IS_NOTIFY");
        public final static Property IsNotifyLog = new Property(14, boolean.class, "isNotifyLog", false, "IS_NOTIFY_LOG");
        public final static Property StartTime = new Property(15, String.class, "startTime", false, "START_TIME");
        /**
         * StartTime (nullable text) and StartLTime (NOT NULL integer) are bound and read
         * independently; nothing in this class derives one from the other.
         */
        public final static Property StartLTime = new Property(16, long.class, "startLTime", false, "START_LTIME");
        public final static Property EndTime = new Property(17, String.class, "endTime", false, "END_TIME");
        public final static Property EndLTime = new Property(18, long.class, "endLTime", false, "END_LTIME");
        public final static Property UpdataTime = new Property(19, long.class, "updataTime", false, "UPDATA_TIME");
    }

    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public ContentModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * The constructor DaoSession uses, tying the DAO to the session that created it.
     */
    public ContentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false SQLite fails if the table is already there.
        // DaoMaster.OpenHelper.onCreate passes false, since onCreate runs only for a new database
        // file.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions readEntity reads. Every primitive field is NOT
        // NULL while the strings may be NULL. AUTOINCREMENT keeps SQLite from reusing the key of a
        // deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupID
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TITLE\" TEXT ," + // 3: title
                "\"ICON\" TEXT ," + // 4: icon
                "\"COLOR\" TEXT ," + // 5: color
                "\"SCENE_NAME\" TEXT ," + // 6: sceneName
                "\"FREQUENCY\" TEXT ," + // 7: frequency
                "\"FRE_CONTENT\" TEXT ," + // 8: freContent
                "\"FRE_DAY\" INTEGER NOT NULL ," + // 9: freDay
                "\"PRIORITY\" INTEGER NOT NULL ," + // 10: priority
                "\"TOTAL_PROGRESS\" INTEGER NOT NULL ," + // 11: totalProgress
                "\"CYCLE\" INTEGER NOT NULL ," + // 12: cycle
                "\"IS_NOTIFY\" INTEGER NOT NULL ," + // 13: isNotify
                "\"IS_NOTIFY_LOG\" INTEGER NOT NULL ," + // 14: isNotifyLog
                "\"START_TIME\" TEXT ," + // 15: startTime
                "\"START_LTIME\" INTEGER NOT NULL ," + // 16: startLTime
                "\"END_TIME\" TEXT ," + // 17: endTime
                "\"END_LTIME\" INTEGER NOT NULL ," + // 18: endLTime
                "\"UPDATA_TIME\" INTEGER NOT NULL );"); // 19: updataTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error, which lets DaoMaster.DevOpenHelper
        // drop all tables without checking first.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContentModel entity) {
        // The same statement can be bound again for another entity; clearing first means every
        // nullable field skipped below is bound as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            // Parameter index is ordinal plus one because SQLite parameters start at 1. Leaving
            // _id unbound when itemId is null inserts NULL, for which SQLite picks a fresh key.
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getType());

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

        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(7, sceneName);
        }

        String frequency = entity.getFrequency();
        if (frequency != null) {
            stmt.bindString(8, frequency);
        }

        String freContent = entity.getFreContent();
        if (freContent != null) {
            stmt.bindString(9, freContent);
        }
        stmt.bindLong(10, entity.getFreDay());
        stmt.bindLong(11, entity.getPriority());
        stmt.bindLong(12, entity.getTotalProgress());
        stmt.bindLong(13, entity.getCycle());
        // true becomes 1 and false 0, matching the INTEGER column; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(14, entity.getIsNotify() ? 1L : 0L);
        stmt.bindLong(15, entity.getIsNotifyLog() ? 1L : 0L);

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(16, startTime);
        }
        stmt.bindLong(17, entity.getStartLTime());

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
        stmt.bindLong(19, entity.getEndLTime());
        // The insert statement's placeholders follow Properties order, so index 20 is UPDATA_TIME,
        // ordinal 19.
        stmt.bindLong(20, entity.getUpdataTime());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. The two
     * must be changed together, or what gets stored would depend on which statement type the base
     * class hands in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContentModel entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getGroupID());
        stmt.bindLong(3, entity.getType());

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

        String sceneName = entity.getSceneName();
        if (sceneName != null) {
            stmt.bindString(7, sceneName);
        }

        String frequency = entity.getFrequency();
        if (frequency != null) {
            stmt.bindString(8, frequency);
        }

        String freContent = entity.getFreContent();
        if (freContent != null) {
            stmt.bindString(9, freContent);
        }
        stmt.bindLong(10, entity.getFreDay());
        stmt.bindLong(11, entity.getPriority());
        stmt.bindLong(12, entity.getTotalProgress());
        stmt.bindLong(13, entity.getCycle());
        stmt.bindLong(14, entity.getIsNotify() ? 1L : 0L);
        stmt.bindLong(15, entity.getIsNotifyLog() ? 1L : 0L);

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(16, startTime);
        }
        stmt.bindLong(17, entity.getStartLTime());

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(18, endTime);
        }
        stmt.bindLong(19, entity.getEndLTime());
        stmt.bindLong(20, entity.getUpdataTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when _id is NULL; offset is where this
        // entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContentModel readEntity(Cursor cursor, int offset) {
        // Builds a new object from one cursor row, with offset letting the row hold other columns
        // first. With offset 0, TITLE is column 3; with offset 10, it is column 13. Nullable text
        // columns are checked with isNull so a NULL becomes a Java null.
        ContentModel entity = new ContentModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getLong(offset + 1), // groupID
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sceneName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // frequency
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // freContent
                cursor.getInt(offset + 9), // freDay
                cursor.getInt(offset + 10), // priority
                cursor.getInt(offset + 11), // totalProgress
                cursor.getInt(offset + 12), // cycle
                cursor.getShort(offset + 13) != 0, // isNotify
                cursor.getShort(offset + 14) != 0, // isNotifyLog
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // startTime
                cursor.getLong(offset + 16), // startLTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // endTime
                cursor.getLong(offset + 18), // endLTime
                cursor.getLong(offset + 19) // updataTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContentModel entity, int offset) {
        // Overwrites every field of an existing object from the cursor at the same offsets as the
        // constructor form above, so the caller's instance is refreshed in place instead of
        // replaced.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupID(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSceneName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrequency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFreContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFreDay(cursor.getInt(offset + 9));
        entity.setPriority(cursor.getInt(offset + 10));
        entity.setTotalProgress(cursor.getInt(offset + 11));
        entity.setCycle(cursor.getInt(offset + 12));
        // getShort != 0 maps 1 to true and 0 to false; any other non-zero stored value also reads
        // as true.
        entity.setIsNotify(cursor.getShort(offset + 13) != 0);
        entity.setIsNotifyLog(cursor.getShort(offset + 14) != 0);
        entity.setStartTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStartLTime(cursor.getLong(offset + 16));
        entity.setEndTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEndLTime(cursor.getLong(offset + 18));
        entity.setUpdataTime(cursor.getLong(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContentModel entity, long rowId) {
        // Copies the key SQLite assigned into the object, so later calls with this object target
        // the new row. For example, inserting an object with null itemId that becomes row 42
        // leaves getItemId() returning 42.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContentModel entity) {
        // A null entity yields null here instead of an exception.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContentModel entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument; it returns
        // false while itemId is null, as before the first insert.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that ContentModel objects can be changed in place, consistent
        // with the setters called by updateKeyAfterInsert and the second readEntity.
        return true;
    }
}
