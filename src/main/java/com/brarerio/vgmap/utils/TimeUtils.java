/*
 * Turns server time strings into Date values and formatted text. Every public method goes through
 * parse, which reads a string of ten or more digits as epoch milliseconds and otherwise tries
 * PATTERNS in order. When nothing fits, the text methods return the input unchanged and the field
 * getters return an empty string. All formatting uses Locale.CHINA with the device's default time
 * zone, and informationTime measures against the device clock.
 */
package com.brarerio.vgmap.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's time strings. The server sends "yyyy-MM-dd HH:mm:ss" (shorter forms and
 * plain millisecond numbers are read as well).
 */
public class TimeUtils {

    /**
     * Longest pattern first, because DateFormat.parse accepts a string whose start matches: trying
     * "yyyy-MM-dd" first would read "2019-03-05 14:20:00" as midnight and drop the time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // Only a string of at least ten digits is taken as milliseconds since the epoch; shorter
        // digit strings fall through to the patterns.
        if (t.matches("\\d{10,}")) {
            return new Date(Long.parseLong(t));
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing, so a value such as "2019-13-40" fails here instead of rolling
                // over into a later date.
                format.setLenient(false);
                // Returns on the first pattern that parses; a ParseException moves on to the next,
                // and null comes back when none matched.
                return format.parse(t);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Calendar calendar(String time) {
        Date date = parse(time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across the year boundary, so on the first day of a year yesterday
        // falls in the previous year, which is why the year is compared as well.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The time in the given pattern, e.g. ("2019-03-05 14:20:00", "yyyy-MM-dd") gives
     * "2019-03-05". An unreadable time comes back unchanged.
     */
    public static String getDateWithString(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The current device time in the given pattern.
     */
    public static String getDateWithFormater(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * How long ago the time was: "刚刚" under a minute, then "N分钟前", "N小时前", "昨天 HH:mm",
     * "N天前" within a week, "MM-dd" within this year and "yyyy-MM-dd" before that. An unreadable
     * time comes back unchanged.
     */
    public static String informationTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        // A time in the future gives a negative diff and lands in the first branch as "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        }
        if (diff < hour) {
            // Whole minutes, truncated: a diff of 150 seconds gives "2分钟前".
            return diff / minute + "分钟前";
        }
        if (diff < day) {
            return diff / hour + "小时前";
        }
        // Between 24 and 48 hours ago the calendar day decides. If it was the previous calendar
        // day, the result is "昨天 HH:mm". Otherwise the next branch gives "1天前", for example 30
        // hours ago read at 01:00, which is two days back.
        if (diff < 2 * day && isYesterday(date)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (diff < 7 * day) {
            return diff / day + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Compares calendar years, not a 365-day window, so anything more than a week old from
        // last year prints with its year.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getYear(String time) {
        Calendar c = calendar(time);
        return c == null ? "" : String.valueOf(c.get(Calendar.YEAR));
    }

    /**
     * Two digits, "01" to "12".
     */
    public static String getMonth(String time) {
        Calendar c = calendar(time);
        // Calendar.MONTH counts from 0, hence the + 1 before padding to two digits.
        return c == null ? "" : String.format(Locale.CHINA, "%02d", c.get(Calendar.MONTH) + 1);
    }

    public static String getDay(String time) {
        Calendar c = calendar(time);
        return c == null ? "" : String.format(Locale.CHINA, "%02d", c.get(Calendar.DAY_OF_MONTH));
    }

    public static String getHours(String time) {
        Calendar c = calendar(time);
        return c == null ? "" : String.format(Locale.CHINA, "%02d", c.get(Calendar.HOUR_OF_DAY));
    }

    public static String getMinutes(String time) {
        Calendar c = calendar(time);
        return c == null ? "" : String.format(Locale.CHINA, "%02d", c.get(Calendar.MINUTE));
    }
}
