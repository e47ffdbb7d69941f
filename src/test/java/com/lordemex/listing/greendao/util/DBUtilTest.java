/*
 * Checks the seeded reference data that AppDataUtil.insertData writes before each test, read back
 * through DBUtil.queryTypeDatas. One test covers the scene list and its stored order. The other
 * covers one icon group filtered by group name, checking its size and its first and last entries.
 */
package com.lordemex.listing.greendao.util;

import static org.junit.Assert.assertEquals;

import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.response.AppDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

    @Before
    public void setUp() {
        AppDataUtil.insertData();
    }

    @Test
    public void scenesComeInDayOrder() {
        assertEquals(Arrays.asList("早上", "上午", "中午", "下午", "晚上"),
                values(DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE)));
    }

    @Test
    public void iconsOfOneGroupOnly() {
        List<DataModel> icons = DBUtil.queryTypeDatas("学习", AppDataUtil.INT_ICON_ICON);

        // Thirteen icons belong to this group. Each is checked to carry the group name, so icons
        // from other groups were not mixed in.
        assertEquals(13, icons.size());
        for (DataModel icon : icons) {
            assertEquals("学习", icon.getGroup());
        }
        assertEquals("阅读", icons.get(0).getValue());
        assertEquals("icon_11", icons.get(0).getIcon());
        assertEquals("目标任务", icons.get(12).getValue());
    }

    private static List<String> values(List<DataModel> models) {
        // The helper keeps the query's order, so the equality check above also checks the
        // sequence.
        List<String> values = new ArrayList<>();
        for (DataModel model : models) {
            values.add(model.getValue());
        }
        return values;
    }
}
