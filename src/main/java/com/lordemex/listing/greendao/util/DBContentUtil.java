/*
 * Wraps one greenDAO DAO for ContentModel rows, kept in their own SQLite file, behind static
 * insert, update, delete and query helpers. initDB must run first, because it opens the database
 * and stores the DAO in the shared static field that every other method reads. A call made before
 * that finds the field null. The query methods catch failures and return an empty list, null or
 * false, while updateData, deleteData and clearAll let exceptions reach the caller. The two period
 * queries build six frequency-specific conditions, OR them together and return the matching rows.
 */
package com.lordemex.listing.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.listing.constant.Config;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ContentModelDao;
import com.lordemex.listing.greendao.DaoMaster;
import com.lordemex.listing.greendao.DaoSession;
import com.lordemex.listing.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class DBContentUtil {

    /**
     * Shared DAO set by initDbData. It stays null until initDB runs, and each later initDB call
     * opens a new helper and replaces it.
     */
    private static ContentModelDao dataDao;

    /**
     * Setup entry point. It must run before any other method here, since all of them read the DAO
     * it stores.
     */
    public static void initDB() {
        initDbData();
    }

    /**
     * 创建数据库表
     */
    private static void initDbData() {
        // The file name locates the stored data, so renaming it opens an empty database.
        // OpenHelper keeps the tables and their rows when the schema version rises (DevOpenHelper
        // would drop them).
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(GApp.instance(), "content-db", null) {};
        // The first writable open creates the tables. This call sits outside any try, so a failure
        // to open reaches initDB's caller.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster dbMaster = new DaoMaster(db);
        DaoSession session = dbMaster.newSession();
        dataDao = session.getContentModelDao();
    }

    /**
     * 增加一条记录
     */
    public static void insertData(ContentModel contentModel) {
        try {
            // A failed insert, for example one rejected by a key constraint, is logged and
            // swallowed, so the caller cannot tell whether the row was stored.
            dataDao.insert(contentModel);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(Config.LOG_CODE, "DBContentUtil insert e: " + e.toString());
        }
    }

    /**
     * 修改一条记录
     */
    public static void updateData(ContentModel contentModel) {
        // There is no try here, so any exception from the DAO propagates to the caller, unlike in
        // insertData.
        dataDao.update(contentModel);
    }

    /**
     * 删除一条记录
     */
    public static void deleteData(ContentModel contentModel) {

        // Not wrapped in try either: delete failures reach the caller.
        dataDao.delete(contentModel);

    }

    /**
     * 清理表格
     */
    public static void clearAll() {
        // deleteAll removes every ContentModel row in this database file, with no filter.
        dataDao.deleteAll();
    }

    /**
     * 根据周期查习惯任务列表
     */
    public static List<ContentModel> queryHabitDatas(String scene, long time, int type, String monthDay, String week) {
        // Starts as an empty list so that a failure while building or running the query returns an
        // empty result rather than null.
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            // Every branch shares the same window rule, StartLTime <= time <= EndLTime, plus equal
            // SceneName and Type. With time 500, a row spanning 400..500 matches but one spanning
            // 501..900 does not. This branch and the second, fourth and sixth add only a Frequency
            // equality, so their rows match on every day of the window whatever week and monthDay
            // are.
            WhereCondition queryCondition1 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5929"), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition2 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u5173\u95ed"), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            // Only this branch and the fifth filter on FreContent. This one is a substring match on
            // the week label ("周一," in "周一,周三,"). An empty week gives "%%", which matches any
            // non-null FreContent, and "%" or "_" inside week act as wildcards. The fifth matches a
            // whole entry of the day list: "5," at its start or after a comma, never inside "15,".
            WhereCondition queryCondition3 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5468"), ContentModelDao.Properties.FreContent.like("%" + week + "%"), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition4 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5468\u51e0\u5929"), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition5 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u6708"), dataDao.queryBuilder().or(ContentModelDao.Properties.FreContent.like(monthDay + "%"), ContentModelDao.Properties.FreContent.like("%," + monthDay + "%")), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition6 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u6708\u51e0\u5929"), ContentModelDao.Properties.SceneName.eq(scene), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            // The six branches are ORed, so a row needs to satisfy only one. Each branch requires
            // a different Frequency value, so any row can satisfy at most one of them.
            WhereCondition queryCondition = dataDao.queryBuilder().or(queryCondition1, queryCondition2, queryCondition3, queryCondition4, queryCondition5, queryCondition6);

            // Sorted by UpdataTime descending, so the most recently updated row comes first.
            contentModels = dataDao.queryBuilder()
                    .where(queryCondition)
                    .orderDesc(ContentModelDao.Properties.UpdataTime).list();
            return contentModels;
        } catch (Exception e) {
            // On failure the caller gets the empty list created above, which looks the same as
            // "nothing scheduled".
            e.printStackTrace();
            return contentModels;
        }
    }

    /**
     * 根据周期查积压累计任务列表
     */
    public static List<ContentModel> queryBacklogDatas(long time, int type, String monthDay, String week) {
        // The same six frequency branches as queryHabitDatas, minus the SceneName filter, so rows
        // from every scene are returned.
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            WhereCondition queryCondition1 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5929"), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition2 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u5173\u95ed"), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition3 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5468"), ContentModelDao.Properties.FreContent.like("%" + week + "%"), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition4 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u5468\u51e0\u5929"), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition5 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u6708"), dataDao.queryBuilder().or(ContentModelDao.Properties.FreContent.like(monthDay + "%"), ContentModelDao.Properties.FreContent.like("%," + monthDay + "%")), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition6 = dataDao.queryBuilder().and(ContentModelDao.Properties.Frequency.eq("\u6bcf\u6708\u51e0\u5929"), ContentModelDao.Properties.StartLTime.le(time), ContentModelDao.Properties.Type.eq(type), ContentModelDao.Properties.EndLTime.ge(time));
            WhereCondition queryCondition = dataDao.queryBuilder().or(queryCondition1, queryCondition2, queryCondition3, queryCondition4, queryCondition5, queryCondition6);

            // Priority is the main sort key, descending, and UpdataTime only breaks ties. A
            // Priority 2 row precedes a Priority 1 row even if it was updated earlier.
            contentModels = dataDao.queryBuilder()
                    .where(queryCondition)
                    .orderDesc(ContentModelDao.Properties.Priority, ContentModelDao.Properties.UpdataTime).list();
            return contentModels;
        } catch (Exception e) {
            e.printStackTrace();
            return contentModels;
        }
    }

    /**
     * Looks up rows by GroupID and returns the first one. With no ordering clause, which of
     * several matches comes back depends on SQLite. Returns null when nothing matches or the query
     * fails.
     */
    public static ContentModel queryIDData(long groupID) {
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.GroupID.eq(groupID))
                    .list();
            if (!contentModels.isEmpty()) {
                return contentModels.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按标题和类型查询
     *
     * @return 第一条匹配的记录，没有则返回 null
     */
    public static ContentModel queryTitle(String title,int type) {
        // Both Title and Type must match exactly. As in queryIDData, several matches give
        // whichever row SQLite lists first, and null covers both "no match" and a failed query.
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.Title.eq(title),ContentModelDao.Properties.Type.eq(type))
                    .list();
            if (!contentModels.isEmpty()) {
                return contentModels.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按场景和类型查询
     */
    public static List<ContentModel> querySence(String scene,int type) {
        // Returns every row with equal SceneName and Type, in no set order, or an empty list on
        // failure.
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.SceneName.eq(scene),ContentModelDao.Properties.Type.eq(type))
                    .list();
            return contentModels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentModels;
    }

    /**
     * 判断是否有这个ID
     *
     * @return true 已经有这个ID
     * false 没有这个ID
     */
    public static boolean queryId(long itemId) {
        // A failed query reads as "not present", so false can mean either that no row has this
        // ItemId or that the lookup threw.
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.ItemId.eq(itemId))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !contentModels.isEmpty();
    }

    /**
     * 按是否提醒查询
     */
    public static List<ContentModel> queryNotify(boolean notify) {
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            // Returns every row whose IsNotify equals notify, unordered, or an empty list on
            // failure.
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.IsNotify.eq(notify))
                    .list();
            return contentModels;
        } catch (Exception e) {
            e.printStackTrace();
            return contentModels;
        }
    }

    /**
     * 条件筛选
     */
    public static List<ContentModel> queryAll(int type) {
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            // Returns every row of the given Type, in no set order.
            contentModels = dataDao.queryBuilder()
                    .where(ContentModelDao.Properties.Type.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return contentModels;
        }
        return contentModels;
    }

    /**
     * 查询所有信息
     */
    public static List<ContentModel> queryAll() {
        List<ContentModel> contentModels = new ArrayList<>();
        try {
            // With no where clause and no ordering, this loads the whole table into memory in
            // SQLite's order.
            contentModels = dataDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
            return contentModels;
        }
        return contentModels;
    }
}
