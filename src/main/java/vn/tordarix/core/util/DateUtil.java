/*
 * Formats and parses dates with SimpleDateFormat, checks strings against a pattern, and does date
 * arithmetic with Calendar and TimeUnit. The one-argument format, parse and check methods read the
 * shared mutable DEFAULT_PATTERN on each call, so setDefaultPattern changes their behaviour for
 * every caller at once. Each call builds its own formatter, and conversion failures come back as
 * null or false rather than as exceptions.
 */
package vn.tordarix.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    /**
     * Public and non-final, so it can be reassigned directly as well as through setDefaultPattern.
     */
    public static String DEFAULT_PATTERN = "dd/MM/yyyy HH:mm:ss";

    public static String getDefaultPatter() {
        return DEFAULT_PATTERN;
    }

    public static void setDefaultPattern(String DEFAULT_PATTERN) {
        DateUtil.DEFAULT_PATTERN = DEFAULT_PATTERN;
    }

    /**
     * Any failure, such as a null date, is swallowed and yields null.
     */
    public static String date2String(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_PATTERN);
        try {
            return dateFormat.format(date);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Parsing is lenient here, so with the default pattern "32/01/2020 00:00:00" rolls over to 1
     * February, and parse(String) ignores any trailing text after a match. Unparsable or null
     * input returns null.
     */
    public static Date string2Date(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_PATTERN);
        try {
            return dateFormat.parse(dateString);
        } catch (Exception ex) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            return dateFormat.format(date);
        } catch (Exception ex) {
            return null;
        }
    }

    public static Date string2Date(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            return dateFormat.parse(dateString);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Strict parsing rejects out-of-range fields, so "31/02/2020 10:00:00" gives false, while
     * trailing text after a full match still passes.
     */
    public static boolean isDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_PATTERN);
        try {
            dateFormat.setLenient(false);
            if (dateFormat.parse(dateString) != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            dateFormat.setLenient(false);
            if (dateFormat.parse(dateString) != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static Date newDate(String dateString, String pattern) {
        return string2Date(dateString, pattern);
    }

    public static Date newDate(String dateString) {
        return string2Date(dateString);
    }

    /**
     * @param date1    Ngay start
     * @param date2    Ngay ket thuc
     * @param timeUnit Tra ve (ms,seconds,minutes...)
     */
    public static long getDateInterval(Date date1, Date date2, TimeUnit timeUnit) {
        // Negative when date2 is before date1.
        long diffInMillies = date2.getTime() - date1.getTime();
        // convert truncates toward zero, so 90000 ms asked for in MINUTES gives 1.
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    /**
     * Gives midnight of the same day in the JVM default time zone.
     */
    public static Date trimTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * @param date     ngay start
     * @param interval so luong
     * @param timeUnit donv tinh (ms,seconds,s....)
     */
    public static Date addInterval(Date date, int interval, TimeUnit timeUnit) {
        // Adds a fixed number of milliseconds, so one DAY is always 86400000 ms, whatever
        // daylight-saving shifts fall in between.
        return new Date(date.getTime() + timeUnit.toMillis(interval));
    }

    public static Date addMonth(Date date, int monthToAdd) {
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        // Calendar.add clamps the day of month, so 31 January plus one month gives the last day of
        // February.
        myCal.add(Calendar.MONTH, monthToAdd);
        return myCal.getTime();
    }

    public static Date addYear(Date date, int yearToAdd) {
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        myCal.add(Calendar.YEAR, yearToAdd);
        return myCal.getTime();
    }

    public static boolean isSameDay(Date date1, Date date2) {
        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day, so both dates become
            // midnight in the default time zone, and equal instants mean the same calendar day.
            SimpleDateFormat d = new SimpleDateFormat("yyyyMMdd");
            Date _d1 = d.parse(d.format(date1));
            Date _d2 = d.parse(d.format(date2));
            if (_d1.getTime() == _d2.getTime()) return true;
            return false;
        } catch (Exception e) {
            // Any failure, including a null argument, is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
