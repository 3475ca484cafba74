/*
 * Pins down Utils behaviour that other code relies on: formatDuration's m:ss and h:mm:ss output,
 * isoStringToDate's handling of offsets and bad input, and the defaults of the server mode, API
 * server and content-refresh settings. The settings test also expects getApiServer to store its
 * default in the shared preferences when the key is missing.
 */
package net.bratevex.tv3gplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.time.Instant;
import java.util.Date;

import net.bratevex.tv3gplus.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Utils: duration and date formats the cards rest on, and the settings defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void formatDurationSwitchesToHoursAtOneHour() {
        // Below one hour the minutes are not padded; once hours appear, minutes and seconds are
        // both padded to two digits.
        assertEquals("0:00", Utils.formatDuration(0));
        assertEquals("0:59", Utils.formatDuration(59));
        assertEquals("1:00", Utils.formatDuration(60));
        assertEquals("59:59", Utils.formatDuration(3599));
        assertEquals("1:00:00", Utils.formatDuration(3600));
        // Worked example: 3725 s is 1 h (3600 s), 2 min (120 s) and 5 s, which gives 1:02:05.
        assertEquals("1:02:05", Utils.formatDuration(3725));
    }

    @Test
    public void isoStringToDateParsesOffsetsAndFallsBack() {
        Date fallback = new Date(0);
        Date tenUtc = Date.from(Instant.parse("2026-12-01T10:00:00Z"));
        assertEquals(tenUtc, Utils.isoStringToDate("2026-12-01T10:00:00+00:00", fallback));
        assertEquals(tenUtc, Utils.isoStringToDate("2026-12-01T10:00:00Z", fallback));
        // 12:00 at +02:00 is the same instant as 10:00 UTC, so all three forms must give equal
        // Dates.
        assertEquals(tenUtc, Utils.isoStringToDate("2026-12-01T12:00:00+02:00", fallback));
        // assertSame checks that the fallback object itself is returned, not an equal copy, for
        // both null and unparsable text.
        assertSame(fallback, Utils.isoStringToDate(null, fallback));
        assertSame(fallback, Utils.isoStringToDate("garbage", fallback));
    }

    @Test
    public void settingsDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0, Utils.getSettingServerMode());

        // The key is checked absent first, so the stored value read below can only have come from
        // the getter.
        assertFalse(TestSupport.settings().contains(Utils.KEY_API_SERVER));
        assertEquals("http://localhost:8080/", Utils.getApiServer(app));
        assertEquals("http://localhost:8080/", TestSupport.settings().getString(Utils.KEY_API_SERVER, null));

        // The refresh flag reads true when it has never been set.
        assertTrue(Utils.getSettingIsContentRefreshRequired(app));
        Utils.setSettingIsContentRefreshRequired(app, false);
        assertFalse(Utils.getSettingIsContentRefreshRequired(app));
    }
}
