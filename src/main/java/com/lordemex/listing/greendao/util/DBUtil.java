/*
 * Wraps one greenDAO DataModelDao in static helpers for the app's local SQLite store. initDB must
 * run before any other method here: it opens the database and sets the shared dataDao, then calls
 * initDB on the content, item, option and focus helpers. The query helpers catch failures and
 * return an empty list, null or false. updateData, deleteData and clearAll let exceptions reach
 * the caller.
 */
package com.lordemex.listing.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.DaoSession;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.DataModelDao;
import com.lordemex.listing.utils.LogUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {
    /**
     * Shared by every method here and null until initDbData runs. Calling a helper earlier throws
     * a NullPointerException, which insertData and the queries catch and the other methods pass
     * on.
     */
    private static DataModelDao dataDao;

    /**
     * Opens this class's own database first, then calls initDB on each of the other DB helpers in
     * turn.
     */
    public static void initDB() {
        initDbData();
        DBContentUtil.initDB();
        DBItemUtil.initDB();
        DBOptionUtil.initDB();
        DBFocusUtil.initDB();
    }

    private static void initDbData() {
        // OpenHelper keeps the tables and their rows when the schema version rises (DevOpenHelper
        // would drop them).
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(GApp.instance(), "data-db", null) {};
        // Opens the data-db file, creating it on first use. The same connection backs the
        // DaoMaster and session created below.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster dbMaster = new DaoMaster(db);
        DaoSession session = dbMaster.newSession();
        dataDao = session.getDataModelDao();
    }

    public static void insertData(DataModel data) {
        // Any insert failure is logged and swallowed, so the caller gets no sign that nothing was
        // stored.
        try {
            dataDao.insert(data);
        } catch (Exception e) {
            LogUtil.i(Config.LOG_CODE, "DBUtil  insert e: "+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Unlike insertData, failures here reach the caller. greenDAO finds the row to change by the
     * entity's key.
     */
    public static void updateData(DataModel data) {
        dataDao.update(data);
    }

    public static void deleteData(DataModel data) {
        dataDao.delete(data);
    }

    public static void clearAll() {
        dataDao.deleteAll();
    }

    /**
     * 查询某个分类数据
     */
    public static List<DataModel> queryTypeDatas(int type) {
        // Returns the rows of one type, newest CreatTime first. If the query fails, this empty
        // list is returned instead, so an empty result does not prove that no such rows exist.
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            list = qb.where(DataModelDao.Properties.Type.eq(type))
                    .orderDesc(DataModelDao.Properties.CreatTime).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 查询某个分类数据
     *
     * @param group 分组名字
     * @param type 分类类型
     */
    public static List<DataModel> queryTypeDatas(String group,int type) {
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            // Both conditions must hold, so the result holds only rows of this group that also
            // have this type.
            list = qb.where(DataModelDao.Properties.Group.eq(group),DataModelDao.Properties.Type.eq(type))
                    .orderDesc(DataModelDao.Properties.CreatTime).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 查询内容数据
     *
     * @param content 数据
     */
    public static DataModel queryContentData(String content, int type) {
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            // Several rows can share a type and value. The descending sort makes index 0 the
            // newest of them, and null means no match or a failed query.
            list = qb.where(DataModelDao.Properties.Type.eq(type), DataModelDao.Properties.Value.eq(content))
                    .orderDesc(DataModelDao.Properties.CreatTime).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询数据
     */
    public static List<DataModel> queryIDData(long id) {
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            // Unlike the other queries, this one sets no order, so rows come back in whatever
            // order SQLite returns them.
            list = qb.where(DataModelDao.Properties.ItemId.eq(id)).list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }



    /**
     * 查询
     */
    public static List<DataModel> queryAll() {
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            // No conditions are set, so every row of the table is loaded into memory at once.
            list = qb.list();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static boolean queryId(long id) {
        List<DataModel> list = new ArrayList<>();
        try {
            QueryBuilder<DataModel> qb = dataDao.queryBuilder();
            list = qb.where(DataModelDao.Properties.ItemId.eq(id))
                    .orderDesc(DataModelDao.Properties.CreatTime).list();
            // True when at least one row has this ItemId. The sort has no effect on the answer,
            // and a failed query also yields false.
            return !list.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
