/*
 * Wraps a greenDAO DAO for OptionModel rows in their own database file, using a static field that
 * initDB must fill before any other call. Options belong to a group through GroupID. The queries
 * split a group by TaskStatus (zero, non-zero or exactly 1), find one option by Content, or check
 * whether an ItemId exists, and the row lists come newest CreatTime first. Queries return an empty
 * list, null or false on failure, while updateData, deleteData and clearAll pass exceptions on.
 */
package com.lordemex.listing.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.DaoSession;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.OptionModelDao;
import com.lordemex.listing.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DBOptionUtil {

    /**
     * Null until initDB runs, and replaced on each further initDB call.
     */
    private static OptionModelDao dataDao;

    public static void initDB() {
        initDbData();
    }

    /**
     * 创建数据库表
     */
    private static void initDbData() {
        // OpenHelper keeps the tables and their rows when the schema version rises (DevOpenHelper
        // would drop them).
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(GApp.instance(), "option-db", null) {};
        // Creates the tables on the first open. A failure here is not caught.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster dbMaster = new DaoMaster(db);
        DaoSession session = dbMaster.newSession();
        dataDao = session.getOptionModelDao();
    }

    /**
     * 增加一条记录
     */
    public static void insertData(OptionModel optionModel) {

        try {
            // A failed insert is logged and swallowed, so the caller gets no signal.
            dataDao.insert(optionModel);
        } catch (Exception e) {
            LogUtil.i(Config.LOG_CODE, "insert e: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 修改一条记录
     */
    public static void updateData(OptionModel optionModel) {
        // There is no try, so DAO exceptions reach the caller.
        dataDao.update(optionModel);
    }

    /**
     * 删除一条记录
     */
    public static void deleteData(OptionModel optionModel) {
        dataDao.delete(optionModel);
    }

    /**
     * 清理表格
     */
    public static void clearAll() {
        // deleteAll removes every OptionModel row, with no filter.
        dataDao.deleteAll();
    }

    /**
     * 查询该组下状态不为0的选项
     */
    public static List<OptionModel> queryNotAll(long groupID) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Any status other than 0 lands here, including 1 and any other value. Together with
            // queryEqAll, every row of the group with a non-null TaskStatus appears in exactly one
            // of the two lists.
            optionModels = dataDao.queryBuilder()
                    .where(OptionModelDao.Properties.GroupID.eq(groupID),OptionModelDao.Properties.TaskStatus.notEq(0))
                    .orderDesc(OptionModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return optionModels;

        }
        return optionModels;

    }

    /**
     * 查询该组下状态为0的选项
     */
    public static List<OptionModel> queryEqAll( long groupID) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Only rows whose TaskStatus is exactly 0, newest first.
            optionModels = dataDao.queryBuilder()
                    .where(OptionModelDao.Properties.GroupID.eq(groupID),OptionModelDao.Properties.TaskStatus.eq(0))
                    .orderDesc(OptionModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return optionModels;

        }
        return optionModels;

    }


    /**
     * 查询该组下的所有选项
     */
    public static List<OptionModel> queryNotify(long groupID) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Returns every option of the group whatever its status, newest first.
            optionModels = dataDao.queryBuilder()
                    .where(OptionModelDao.Properties.GroupID.eq(groupID))
                    .orderDesc(OptionModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return optionModels;
        }
        return optionModels;
    }

    /**
     * 按内容查询该组下的选项
     *
     * @return 最新一条匹配的记录，没有则返回 null
     */
    public static OptionModel queryTime(long groupID, String start) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Content must equal start exactly. Because of the descending CreatTime order, the
            // newest match is returned, or null when there is none or the query fails.
            optionModels = dataDao.queryBuilder()
                    .where(OptionModelDao.Properties.GroupID.eq(groupID), OptionModelDao.Properties.Content.eq(start))
                    .orderDesc(OptionModelDao.Properties.CreatTime)
                    .list();
            if (!optionModels.isEmpty()) {
                return optionModels.get(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询所有信息
     */
    public static List<OptionModel> queryAll() {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Loads the whole table, newest CreatTime first.
            optionModels = dataDao.queryBuilder().orderDesc(OptionModelDao.Properties.CreatTime).list();
        } catch (Exception e) {
            e.printStackTrace();
            return optionModels;
        }
        return optionModels;
    }

    /**
     * 判断是否有这个ID
     *
     * @return true 已经有这个ID
     * false 没有这个ID
     */
    public static boolean queryId(long itemId) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // A failed query returns false, the same answer as "no such ItemId".
            optionModels = dataDao.queryBuilder()
                    .where(OptionModelDao.Properties.ItemId.eq(itemId))
                    .orderDesc(OptionModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !optionModels.isEmpty();
    }

    /**
     * 某条任务是没有完成的
     *
     * @return true 当前没有完成的任务
     * false 有完成的任务
     */
    public static boolean isBacklogStatus(long groupID) {
        List<OptionModel> optionModels = new ArrayList<>();
        try {
            // Only TaskStatus 1 counts, so rows with any other status leave the result true. An
            // empty group also returns true, while a failed query falls through to false.
            optionModels = dataDao.queryBuilder().where(OptionModelDao.Properties.GroupID.eq(groupID), OptionModelDao.Properties.TaskStatus.eq(1))
                    .orderDesc(OptionModelDao.Properties.CreatTime).list();
            return optionModels.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
