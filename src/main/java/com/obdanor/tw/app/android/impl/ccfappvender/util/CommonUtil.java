/*
 * Static helpers that return a random UUID string and count whole days between two calendars.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import java.util.Calendar;
import java.util.UUID;

public class CommonUtil {

    /**
     * 取得唯一 UUID
     */
    public static String getGUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static int daysOfTwo(Calendar fromDate, Calendar toDate) {
        long milliseconds = toDate.getTimeInMillis() - fromDate.getTimeInMillis();
        // Counts whole 24-hour spans. A gap under a day that crosses a date still counts as 1:
        // 23:00 to 01:00 the next day is 2 hours, so 0 becomes 1.
        int days = (int) (milliseconds / (24 * 60 * 60 * 1000));
        if (days == 0 && toDate.get(Calendar.DAY_OF_YEAR) != fromDate.get(Calendar.DAY_OF_YEAR)) {
            days = days + 1;
        }
        return days;
    }


}
