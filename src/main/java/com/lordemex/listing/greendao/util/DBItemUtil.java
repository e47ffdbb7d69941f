/*
 * Wraps a greenDAO DAO for ItemModel rows in their own database file, using a static field that
 * initDB must fill before any other call. Besides single-row insert, update and delete, it deletes
 * a whole group at once. Its counting queries, by LTime range, by Year and Month, and by Desc,
 * load the matching rows and return the list size. The lookups and lists order by CreatTime
 * descending, so "first" means newest. Query failures yield 0, an empty list, null or false,
 * whereas updateData, deleteData, deleteIDAll and clearAll pass exceptions on.
 */
package com.lordemex.listing.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.DaoSession;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.ItemModelDao;
import com.lordemex.listing.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;

public class DBItemUtil {

    /**
     * Null until initDB runs, and replaced on each further initDB call.
     */
    private static ItemModelDao dataDao;

    public static void initDB() {
        initDbData();
    }

    /**
     * 创建数据库表
     */
    private static void initDbData() {
        // OpenHelper keeps the tables and their rows when the schema version rises (DevOpenHelper
        // would drop them).
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(GApp.instance(), "item-db", null) {};
        // Creates the tables on the first open. A failure here is not caught.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster dbMaster = new DaoMaster(db);
        DaoSession session = dbMaster.newSession();
        dataDao = session.getItemModelDao();
    }

    /**
     * 增加一条记录
     */
    public static void insertData(ItemModel itemModel) {

        try {
            // A failed insert is logged and swallowed, with no signal to the caller.
            dataDao.insert(itemModel);
        } catch (Exception e) {
            LogUtil.i(Config.LOG_CODE, "insert e: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 修改一条记录
     */
    public static void updateData(ItemModel itemModel) {
        // There is no try, so DAO exceptions propagate.
        dataDao.update(itemModel);
    }

    /**
     * 删除一条记录
     */
    public static void deleteData(ItemModel itemModel) {
        dataDao.delete(itemModel);
    }

    /**
     * 删除该组ID下的所有记录
     */
    public static void deleteIDAll(long id) {
        // Builds a single SQL DELETE for all rows with this GroupID. When no row matches, nothing
        // is deleted and no error occurs.
        DeleteQuery<ItemModel> query = dataDao.queryBuilder().where(ItemModelDao.Properties.GroupID.eq(id)).buildDelete();
        // Runs the delete without detaching the affected entities from the session's identity
        // scope, so ItemModel objects already loaded for this group stay in memory.
        query.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清理表格
     */
    public static void clearAll() {
        // deleteAll removes every ItemModel row, with no filter.
        dataDao.deleteAll();
    }

    /**
     * 周期内
     *
     * @return LTime 在 [startTime, endTime] 内的记录数
     */
    public static int queryWeekSize(long groupID, long startTime, long endTime, int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Both bounds are inclusive: with startTime 100 and endTime 200, rows with LTime 100
            // and 200 are both counted. The full list is loaded only to take its size, so the
            // ordering does not affect the count. Returns 0 on error.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.GroupID.eq(groupID),
                            ItemModelDao.Properties.LTime.ge(startTime),
                            ItemModelDao.Properties.LTime.le(endTime),
                            ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the query throws, the list is still the empty one created above and 0 is returned,
        // which is indistinguishable from "no matching rows".
        return itemModels.size();
    }

    /**
     * 周期内
     *
     * @param month 月份
     */
    public static int queryMonthSize(long groupID, int year, int month, int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Year and Month must both equal the stored columns exactly. The method returns the
            // number of matches, or 0 on failure.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.GroupID.eq(groupID),
                            ItemModelDao.Properties.Year.eq(year),
                            ItemModelDao.Properties.Month.eq(month),
                            ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemModels.size();
    }

    /**
     * 按描述和类型统计记录数
     */
    public static int queryDescSize(String title, int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // title is compared against the Desc column, together with Type. The result is the
            // match count, or 0 on failure.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.Desc.eq(title),
                            ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemModels.size();
    }

    /**
     * 周期内
     */
    public static ItemModel queryHabitTime(long groupID, String strTime) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Matches GroupID and StrTime exactly. Because rows come newest CreatTime first, the
            // newest match is returned, or null when there is none or the query fails.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.GroupID.eq(groupID),
                            ItemModelDao.Properties.StrTime.eq(strTime))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            if (!itemModels.isEmpty()) {
                return itemModels.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 某条任务是没有完成的
     *
     * @return true 当前没有完成的任务
     * false 有完成的任务
     */
    public static boolean isBacklogStatus(long groupID) {
        List<ItemModel> itemModels;
        try {
            // Only rows with TaskStatus 1 are fetched. An empty result gives true, so a group with
            // no rows at all also returns true.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.GroupID.eq(groupID),
                            ItemModelDao.Properties.TaskStatus.eq(1))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the query throws: a failure reports false.
        return false;
    }

    /**
     * 判断是否有这个ID
     *
     * @return true 已经有这个ID
     * false 没有这个ID
     */
    public static boolean queryId(long itemId) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // The ordering does not change the answer, and a failed query returns false.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.ItemId.eq(itemId))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !itemModels.isEmpty();
    }

    /**
     * 按类型查询
     */
    public static List<ItemModel> queryStatus(int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Returns every row of the given Type, newest CreatTime first, or an empty list on
            // failure.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels;
        } catch (Exception e) {
            e.printStackTrace();
            return itemModels;
        }
    }

    /**
     * id查询
     */
    public static List<ItemModel> queryAll(long groupID) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Returns all rows of one group, newest first.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.GroupID.eq(groupID))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels;
        } catch (Exception e) {
            e.printStackTrace();
            return itemModels;
        }
    }

    /**
     * 查询所有信息
     */
    public static List<ItemModel> queryAll() {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Loads the whole table, newest CreatTime first.
            itemModels = dataDao.queryBuilder()
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels;
        } catch (Exception e) {
            e.printStackTrace();
            return itemModels;
        }
    }

    /**
     * 条件筛选
     */
    public static List<ItemModel> queryTimeYear(int year, int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // Year and Type must both match, and results come newest first.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.Year.eq(year),
                            ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels;
        } catch (Exception e) {
            e.printStackTrace();
            return itemModels;
        }
    }

    /**
     * 条件筛选
     */
    public static List<ItemModel> queryTime(long start, long end, int type) {
        List<ItemModel> itemModels = new ArrayList<>();
        try {
            // The lower bound is exclusive and the upper inclusive. With start 100 and end 200,
            // LTime 100 is left out and 200 is kept, so the adjacent ranges (0,100] and (100,200]
            // never share a row. queryWeekSize, by contrast, includes both ends.
            itemModels = dataDao.queryBuilder()
                    .where(ItemModelDao.Properties.LTime.gt(start),
                            ItemModelDao.Properties.LTime.le(end),
                            ItemModelDao.Properties.Type.eq(type))
                    .orderDesc(ItemModelDao.Properties.CreatTime)
                    .list();
            return itemModels;
        } catch (Exception e) {
            e.printStackTrace();
            return itemModels;
        }
    }
}
