/*
 * JUnit tests that pin DateUtil's formatting, parsing, validation and date arithmetic. Expected
 * values are built in the JVM's default time zone with the date helper and compared against
 * DateUtil's results. One test changes the shared default pattern and restores it in a finally
 * block, so later tests see the original pattern.
 */
package vn.tordarix.core.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class DateUtilTest {
    /**
     * The month argument is 1-based and is converted to Calendar's 0-based month. clear() zeroes
     * the milliseconds, so two calls with equal arguments give equal Dates.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute, second);
        return cal.getTime();
    }

    @Test
    void formats() {
        Date d = date(2024, 1, 2, 3, 4, 5);
        // The default pattern puts day before month and uses a 24-hour clock, so 2 January 2024 at
        // 03:04:05 formats as "02/01/2024 03:04:05".
        assertEquals("02/01/2024 03:04:05", DateUtil.date2String(d));
        assertEquals("2024-01-02", DateUtil.date2String(d, "yyyy-MM-dd"));
        assertNull(DateUtil.date2String(null));
        // The unknown pattern letters are expected to raise IllegalArgumentException rather than
        // return null.
        assertThrows(IllegalArgumentException.class, () -> DateUtil.date2String(d, "qq"));
    }

    @Test
    void parsesLeniently() {
        // Parsing is lenient, so day 32 of January rolls over to 1 February 2024.
        assertEquals(date(2024, 2, 1, 0, 0, 0), DateUtil.string2Date("32/01/2024 00:00:00"));
        assertEquals(date(2024, 1, 2, 0, 0, 0), DateUtil.newDate("2024-01-02", "yyyy-MM-dd"));
        // Text that does not parse gives null instead of an exception.
        assertNull(DateUtil.string2Date("not a date"));
        assertNull(DateUtil.newDate(null));
    }

    @Test
    void defaultPatternIsUsedByFormatAndParse() {
        // The pattern is saved here so the finally block can put this static state back.
        String old = DateUtil.getDefaultPatter();
        try {
            DateUtil.setDefaultPattern("yyyy-MM-dd");
            assertEquals("2024-01-02", DateUtil.date2String(date(2024, 1, 2, 3, 4, 5)));
            assertEquals(date(2024, 1, 2, 0, 0, 0), DateUtil.string2Date("2024-01-02"));
        } finally {
            DateUtil.setDefaultPattern(old);
        }
    }

    @Test
    void isDateIsStrict() {
        // 2024 is a leap year, so 29 February is valid, but 29 February 2023 is not. Day 32 and
        // month 13 are rejected here, although string2Date accepts day 32.
        assertTrue(DateUtil.isDate("29/02/2024 00:00:00"));
        assertFalse(DateUtil.isDate("32/01/2024 00:00:00"));
        assertFalse(DateUtil.isDate("01/13/2024 00:00:00"));
        assertFalse(DateUtil.isDate("29/02/2023", "dd/MM/yyyy"));
    }

    @Test
    void intervalsAndShifts() {
        Date start = new Date(0);
        // 90,000 ms is 1.5 minutes and counts as 1 whole minute. Swapping the arguments gives -1,
        // so the result is the second date minus the first.
        assertEquals(1, DateUtil.getDateInterval(start, new Date(90_000), TimeUnit.MINUTES));
        assertEquals(-1, DateUtil.getDateInterval(new Date(90_000), start, TimeUnit.MINUTES));
        // Two days are 2 × 86,400,000 = 172,800,000 ms after the epoch.
        assertEquals(new Date(172_800_000L), DateUtil.addInterval(start, 2, TimeUnit.DAYS));
        // 31 January plus one month clamps to 29 February 2024, and 29 February 2024 plus one year
        // clamps to 28 February 2025.
        assertEquals(date(2024, 2, 29, 9, 0, 0), DateUtil.addMonth(date(2024, 1, 31, 9, 0, 0), 1));
        assertEquals(date(2025, 2, 28, 9, 0, 0), DateUtil.addYear(date(2024, 2, 29, 9, 0, 0), 1));
        Calendar withMillis = Calendar.getInstance();
        withMillis.setTime(date(2024, 3, 5, 13, 45, 30));
        // The milliseconds are set so the test checks that trimTime clears them together with the
        // hour, minute and second.
        withMillis.set(Calendar.MILLISECOND, 123);
        assertEquals(date(2024, 3, 5, 0, 0, 0), DateUtil.trimTime(withMillis.getTime()));
    }

    @Test
    void isSameDay() {
        assertTrue(DateUtil.isSameDay(date(2024, 3, 5, 0, 0, 1), date(2024, 3, 5, 23, 59, 59)));
        assertFalse(DateUtil.isSameDay(date(2024, 3, 5, 23, 59, 59), date(2024, 3, 6, 0, 0, 0)));
        // A null first argument is expected to throw some RuntimeException.
        assertThrows(RuntimeException.class, () -> DateUtil.isSameDay(null, new Date()));
    }
}
