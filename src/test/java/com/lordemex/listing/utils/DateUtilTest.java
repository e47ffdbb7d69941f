/*
 * Checks that DateUtil.getAllDay puts each strip day at midnight even when the strip is built from
 * a 15:30 calendar. A failure message names the day.
 */
package com.lordemex.listing.utils;

import static org.junit.Assert.assertEquals;

import com.lordemex.listing.response.DateBean;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilTest {

    @Test
    public void stripDaysStartAtMidnightInTheAfternoonToo() {
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(2024, Calendar.MARCH, 13, 15, 30);

        Calendar day = Calendar.getInstance();
        for (DateBean bean : DateUtil.getAllDay(afternoon)) {
            day.setTimeInMillis(bean.getlTime());
            assertEquals(bean.getTime(), 0, day.get(Calendar.HOUR_OF_DAY));
        }
    }
}
