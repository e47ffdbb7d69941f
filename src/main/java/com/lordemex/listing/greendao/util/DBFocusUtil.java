/*
 * Wraps a greenDAO DAO for FocusModel rows in their own database file, using a static field that
 * initDB must fill before any other call. Inserts log and swallow errors, updates and deletes let
 * them propagate, and the queries fall back to an empty list, null or false. queryAll lists rows
 * newest CreatTime first, and queryIDData uses CreatTime as its lookup key.
 */
package com.lordemex.listing.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.DaoSession;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.FocusModelDao;
import com.lordemex.listing.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DBFocusUtil {

    /**
     * Null until initDB runs, and replaced on each further initDB call.
     */
    private static FocusModelDao dataDao;

    public static void initDB() {
        initDbData();
    }

    /**
     * 创建数据库表
     */
    private static void initDbData() {
        // This exact file name holds the existing data; any other spelling opens a separate, empty
        // database.
        // OpenHelper keeps the tables and their rows when the schema version rises (DevOpenHelper
        // would drop them).
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(GApp.instance(), "foucs-db", null) {};
        // Creates the tables on the first open. A failure here is not caught and reaches initDB's
        // caller.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster dbMaster = new DaoMaster(db);
        DaoSession session = dbMaster.newSession();
        dataDao = session.getFocusModelDao();
    }

    /**
     * 增加一条记录
     */
    public static void insertData(FocusModel focusModel) {

        try {
            // A failed insert is logged and swallowed, so the caller cannot tell whether the row
            // exists.
            dataDao.insert(focusModel);
        } catch (Exception e) {
            LogUtil.i(Config.LOG_CODE, "insert e: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 修改一条记录
     */
    public static void updateData(FocusModel focusModel) {
        // Not wrapped in try. If update throws, the exception propagates and the log line below is
        // never written.
        dataDao.update(focusModel);
        LogUtil.i("dbtag", "---onPause-- dataDao.update(model);>");
    }

    /**
     * 删除一条记录
     */
    public static void deleteData(FocusModel focusModel) {

        dataDao.delete(focusModel);

    }

    /**
     * 清理表格
     */
    public static void clearAll() {
        // deleteAll removes every FocusModel row, with no filter.
        dataDao.deleteAll();
    }

    /**
     * 查询所有信息
     */
    public static List<FocusModel> queryAll() {
        List<FocusModel> focusModels = new ArrayList<>();
        try {
            // The newest CreatTime comes first. On failure the empty list created above is
            // returned.
            focusModels = dataDao.queryBuilder().orderDesc(FocusModelDao.Properties.CreatTime).list();
        } catch (Exception e) {
            e.printStackTrace();
            return focusModels;
        }
        return focusModels;
    }

    /**
     * 通过时间查询
     */
    public static FocusModel queryIDData(long creatTime) {
        List<FocusModel> focusModels = new ArrayList<>();
        try {
            // Matches rows whose CreatTime equals creatTime. If several rows share that value, the
            // result is whichever SQLite lists first. Returns null when nothing matches or the
            // query fails.
            focusModels = dataDao.queryBuilder()
                    .where(FocusModelDao.Properties.CreatTime.eq(creatTime))
                    .list();
            if (!focusModels.isEmpty()) {
                return focusModels.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否有这个ID
     *
     * @return true 已经有这个ID
     * false 没有这个ID
     */
    public static boolean queryId(long itemId) {
        List<FocusModel> focusModels = new ArrayList<>();
        try {
            // The ordering has no effect on the true/false answer, and a failed query returns
            // false.
            focusModels = dataDao.queryBuilder()
                    .where(FocusModelDao.Properties.ItemId.eq(itemId))
                    .orderDesc(FocusModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !focusModels.isEmpty();
    }

    /**
     * 按标题查询
     *
     * @return 第一条匹配的记录，没有则返回 null
     */
    public static FocusModel queryTitle(String title) {
        List<FocusModel> focusModels = new ArrayList<>();
        try {
            // Exact Title match with no ordering, so the first row SQLite returns wins. Returns
            // null when nothing matches or on error.
            focusModels = dataDao.queryBuilder()
                    .where(FocusModelDao.Properties.Title.eq(title))
                    .list();
            if (!focusModels.isEmpty()) {
                return focusModels.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
