/*
 * Tests the home screen of HomeActivity under Robolectric, with the app's API server setting
 * pointed at a local ApiServer or at a port where nothing listens. Each test first sets the
 * refresh flag and any stored rows, then builds the activity. It then reads the outcome from the
 * ViewPager adapter, the DBFlow tables and the refresh flag. The catalog download finishes on
 * another thread and reaches the UI only when the main looper is idled, so assertions wait through
 * TestSupport.idleUntil or idleFor. Any server a test started is stopped after it.
 */
package net.bratevex.tv3gplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import net.bratevex.tv3gplus.activities.CastActivity;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.Content_Table;
import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The launcher downloads and stores the catalog when a refresh is flagged, and shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit makes a new instance for each test, so this is null unless the running test started a
     * server.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        // The failed-download and cast-menu tests start no server, so there is nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    private static HomeActivity start() {
        // setup() takes the activity through create, start, resume and visible, so the pager and
        // its adapter exist when get() returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static ViewPager pager(HomeActivity activity) {
        return (ViewPager) activity.findViewById(R.id.home_pager);
    }

    private static String title(HomeActivity activity, int page) {
        // Titles come back as CharSequence, and toString lets them be compared with plain String
        // values.
        return pager(activity).getAdapter().getPageTitle(page).toString();
    }

    private static boolean refreshRequired() {
        return Utils.getSettingIsContentRefreshRequired(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartDownloadsCatalogAndShowsOnePagePerGroup() throws Exception {
        server = TestSupport.startApiServer();
        HomeActivity activity = start();
        // Six pages are the two fixed pages plus one for each of the four groups the server sends,
        // so waiting on the count also waits for the stored catalog.
        TestSupport.idleUntil(() -> pager(activity).getAdapter().getCount() == 6);

        assertFalse(refreshRequired());
        // The server's catalog gives 4 groups and 10 items, 3 of them in group 2.
        assertEquals(4, SQLite.select().from(ContentGroup.class).count());
        assertEquals(10, SQLite.select().from(Content.class).count());
        assertEquals(3, SQLite.select().from(Content.class).where(Content_Table.media_group_id_id.eq(2)).count());
        String[] titles = {"Latest", "Most popular", "Nature", "News", "Live", "Coming Soon"};
        // Fixed pages use the negative ids -1 and -2. Group pages follow as Nature (2), News (1),
        // Live (3) and Coming Soon (4), which is not id order.
        int[] groupIds = {-1, -2, 2, 1, 3, 4};
        for (int page = 0; page < titles.length; page++) {
            assertEquals(titles[page], title(activity, page));
            assertEquals(groupIds[page], activity.getDisplayGroupId(page));
            // Only page 0, Latest, counts as a news display.
            assertEquals(page == 0, activity.isNewsDisplay(page));
        }
    }

    @Test
    public void failedDownloadKeepsRefreshFlagAndFixedPages() throws Exception {
        // No server is started here, so the connection is refused and stopServer has nothing to
        // stop.
        TestSupport.useApiServer(TestSupport.closedPort());
        HomeActivity activity = start();
        // A failed download changes nothing the test can poll on screen, so it waits for the
        // activity's log line instead.
        TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("HomeActivity").stream()
                .anyMatch(log -> log.msg.startsWith("catalog download failed")));

        // The flag stays set because the catalog was never stored.
        assertTrue(refreshRequired());
        // Without groups only the two fixed pages, Latest and Most popular, remain.
        assertEquals(2, pager(activity).getAdapter().getCount());
        assertEquals("Latest", title(activity, 0));
        assertEquals("Most popular", title(activity, 1));
    }

    @Test
    public void clearedFlagShowsStoredGroupsWithoutDownload() throws Exception {
        server = TestSupport.startApiServer();
        // A server is running, so any download would show up in the counts below. Clearing the
        // flag before start is what has to prevent it.
        Utils.setSettingIsContentRefreshRequired(RuntimeEnvironment.getApplication(), false);
        new ContentGroup().setId(9).setName("Local").setSort_order(1).save();
        HomeActivity activity = start();
        // This waits a fixed 500 ms rather than a condition, because the test has to show that no
        // download happens.
        TestSupport.idleFor(500);

        // One group and no items show that the stored row was kept and nothing was fetched. A
        // download would give 4 groups and 10 items.
        assertEquals(1, SQLite.select().from(ContentGroup.class).count());
        assertEquals(0, SQLite.select().from(Content.class).count());
        // Two fixed pages plus the single stored group give 3 pages, with group 9 at index 2.
        assertEquals(3, pager(activity).getAdapter().getCount());
        assertEquals("Local", title(activity, 2));
        assertEquals(9, activity.getDisplayGroupId(2));
    }

    @Test
    public void downloadAnsweringAfterDestroyStoresCatalogOnly() throws Exception {
        server = TestSupport.startApiServer();
        // The activity is destroyed right after setup, before the download can answer.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        // The flag clears once the late download has been stored.
        TestSupport.idleUntil(() -> !refreshRequired());
        // The extra 300 ms lets any further main-looper work after the store run inside this test.
        TestSupport.idleFor(300);

        assertEquals(4, SQLite.select().from(ContentGroup.class).count());
        assertEquals(10, SQLite.select().from(Content.class).count());
    }

    @Test
    public void castMenuItemOpensCastActivity() {
        // With the flag cleared, start does not download, so this test needs no server.
        Utils.setSettingIsContentRefreshRequired(RuntimeEnvironment.getApplication(), false);
        HomeActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.nav_cast);

        // Robolectric records the started intent instead of launching the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), started.getComponent().getClassName());
    }
}
