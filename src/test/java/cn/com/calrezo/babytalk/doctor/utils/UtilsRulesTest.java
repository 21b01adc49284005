/*
 * Robolectric tests for DateUtil and UrlUtil. DateUtil turns a due date into pregnancy weeks and
 * days, and a birth date plus a month count into age text. UrlUtil adds a query parameter and
 * strips a fixed set of named parameters. Due dates are built relative to today, so these results
 * do not depend on the day the tests run.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date and URL rules the patient lists and web pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /**
     * A pregnancy lasts 280 days to the due date, so being `days` along puts the due date 280 -
     * days from today. For example, 143 days along gives a due date 137 days ahead.
     */
    private static String dueDateForDaysPregnant(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 280 - days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void pregnancyWeeksFromTheDueDate() {
        // 143 days = 20 weeks + 3 days. The false flag drops the days, and the int overload
        // returns weeks only.
        assertEquals("孕20周+3天", DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(143), true));
        assertEquals("孕20周", DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(143), false));
        assertEquals(20, DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(143)));
        // 301 days is 43 weeks. The text caps at "孕42周以上", while the int overload still returns
        // 43.
        assertEquals("孕42周以上", DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(43 * 7), false));
        assertEquals(43, DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(43 * 7)));
        assertEquals("", DateUtil.getWeekAndDaysByDueDate("", true));
    }

    @Test
    public void pregnancyWeeksWithDaysAtTheEdges() {
        // A due date 283 days ahead means -3 days pregnant, which yields empty text.
        assertEquals("", DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(-3), true));
        assertEquals("孕42周以上", DateUtil.getWeekAndDaysByDueDate(dueDateForDaysPregnant(43 * 7), true));
    }

    @Test
    public void childAgeByMonths() throws Exception {
        // Now is fixed so that the age text does not depend on today.
        Date now = new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-11");
        // Under one month the text counts days: from 2024-03-01 to 2024-03-11 is 10 days. At 7.5
        // months only the whole months show, and 27 months splits into 2 years 3 months.
        assertEquals("10天", DateUtil.getAgeStringByMonth(0.3f, "2024-03-01", now));
        assertEquals("7月", DateUtil.getAgeStringByMonth(7.5f, "2023-08-01", now));
        assertEquals("2岁3月", DateUtil.getAgeStringByMonth(27f, "2021-12-01", now));
    }

    @Test
    public void parametersJoinBeforeTheFragment() {
        // Adds with & when a query already exists, or with ? otherwise, and places the parameter
        // before any # fragment. An empty value leaves the URL unchanged.
        assertEquals("http://h/p?a=1&b=2", UrlUtil.getMosaicUrl("http://h/p?a=1", "b", "2"));
        assertEquals("http://h/p?b=2#/x", UrlUtil.getMosaicUrl("http://h/p#/x", "b", "2"));
        assertEquals("http://h/p", UrlUtil.getMosaicUrl("http://h/p", "b", ""));
    }

    @Test
    public void privateParametersAreDropped() {
        // huanxinId, h5V and tag are removed. When no parameter is left, the ? goes too, and null
        // input gives "".
        assertEquals("http://h/p?a=1", UrlUtil.deletePrivateParams("http://h/p?a=1&huanxinId=9&h5V=2"));
        assertEquals("http://h/p", UrlUtil.deletePrivateParams("http://h/p?tag=3"));
        assertEquals("", UrlUtil.deletePrivateParams(null));
    }
}
