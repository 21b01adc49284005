/*
 * Robolectric tests for three helpers: the Validation phone check, the Lunar day strip with its
 * lunar day labels, and CacheHelper's save, read and remove of an object. Cache reads are
 * delivered through a callback, so the read helper pumps the main looper until the callback has
 * run.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.calrezo.babytalk.doctor.bean.CurrentUser;
import cn.com.calrezo.babytalk.doctor.bean.OrderTime;
import cn.com.calrezo.babytalk.doctor.utils.cache.CacheHelper;

/** The phone rule of the verification-code screen, the day strip of the service tasks, the cached user. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void onlyMainlandMobileNumbersPass() {
        // The passing samples are 11 digits starting with 1. The failing ones show that the second
        // digit 2, 10 or 12 digits, a letter, or empty input are rejected.
        assertTrue(Validation.isPhone("13812345678"));
        assertTrue(Validation.isPhone("19900001111"));
        assertFalse(Validation.isPhone("12812345678"));
        assertFalse(Validation.isPhone("1381234567"));
        assertFalse(Validation.isPhone("138123456789"));
        assertFalse(Validation.isPhone("1381234567a"));
        assertFalse(Validation.isPhone(""));
    }

    /**
     * Parses the day in the default time zone and returns Lunar's label for that date.
     */
    private static String lunar(String day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        return Lunar.lunarDay(c);
    }

    @Test
    public void dayStripCentresOnTodayInTheServersDateFormat() throws Exception {
        // Today's entry sits at index size/2 - 1; for a 15-day strip that is index 6.
        List<OrderTime> days = Lunar.getOrderTime();
        OrderTime today = days.get(days.size() / 2 - 1);
        // getTime2 is expected to hold the full yyyy-MM-dd date, and getTime the day of the month
        // with no zero padding.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), today.getTime2());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), today.getTime());
        // By these samples, the first day of a lunar month is labelled with the month's name, with
        // 闰 before a leap month, and other days with the day's name.
        assertEquals("正月", lunar("2024-02-10"));
        assertEquals("十五", lunar("2024-02-24"));
        assertEquals("初五", lunar("2024-06-10"));
        assertEquals("闰二月", lunar("2023-03-22"));
    }

    /**
     * Wrapping the value in an Object[] tells a delivered null apart from no call yet. The loop
     * waits up to 500 × 10 ms and idles the main looper each round.
     */
    private static <T> T read(String key) throws Exception {
        AtomicReference<Object[]> box = new AtomicReference<>();
        new CacheHelper<T>().openObject(key, value -> box.set(new Object[]{value}));
        for (int i = 0; i < 500 && box.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (T) box.get()[0];
    }

    @Test
    public void cachedUserIsReadBackFromStorageUntilRemoved() throws Exception {
        CurrentUser user = new CurrentUser();
        user.setAppName("hz");
        user.setDocAgree(1);
        new CacheHelper<CurrentUser>().saveObject("CurrentUser", user);
        CurrentUser cached = read("CurrentUser");
        // The object read back is a different instance holding the same fields, so the cache
        // returns a copy rather than the saved reference.
        assertNotSame(user, cached);
        assertEquals("hz", cached.getAppName());
        assertEquals(1, cached.getDocAgree());
        new CacheHelper<CurrentUser>().removeObject("CurrentUser");
        // After removal the key reads as null, just like the key on the next line that was never
        // saved.
        assertNull(read("CurrentUser"));
        assertNull(read("SearchHistory"));
    }
}
