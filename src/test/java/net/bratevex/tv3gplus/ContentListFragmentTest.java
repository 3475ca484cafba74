/*
 * Robolectric tests that build HomeActivity and read the content lists on its pager pages. setUp
 * clears the refresh flag so that onStart does not download the catalog. Contents and groups are
 * saved straight into the database; API-mode tests also start a local ApiServer that tearDown
 * stops. The page helper selects a tab and waits for its fragment to finish loading, and ids reads
 * the adapter's filtered list. The card, menuList and chooseMenuItem helpers reach into rendered
 * cards and popup menus. Results are compared as lists of content ids in display order.
 */
package net.bratevex.tv3gplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The content grids of HomeActivity's pages, the news-page card rule and the card context
 * menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ContentListFragmentTest {

    /**
     * Started only by the API tests; tearDown stops it when it is set.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // commit rather than apply, so the write completes before any activity is built.
        TestSupport.settings().edit().putBoolean(Utils.KEY_CONTENT_REFRESH_REQUIRED, false).commit();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds an unsaved Content whose fields derive from the id: id 5 gets thumbnail 5.jpg and
     * index videos/5/index.m3u8, with a duration of 60.
     */
    public static Content content(int id, String title, String status, int views, String publishDate) {
        return new Content().setId(id).setTitle(title).setDescription("About " + title).setStatus(status)
                .setView_count(views).setPublish_date(publishDate).setThumbnail_path("thumbs/")
                .setPreferred_thumbnail(id + ".jpg").setIndex("videos/" + id + "/index.m3u8").setDuration(60);
    }

    @Test
    public void localPagesListPublishedContentsInTheirOrder() {
        // Limits the latest tab to two items.
        TestSupport.settings().edit().putInt(Utils.KEY_LATEST_PULL_COUNT, 2).commit();
        new ContentGroup().setId(7).setName("Shows").setSort_order(1).save();
        new ContentGroup().setId(8).setName("Empty").setSort_order(2).save();
        content(1, "B", "PUBLISHED", 5, "2026-01-03T10:00:00Z").setSort_order(1).setMedia_group_id(7).save();
        content(2, "B", "PUBLISHED", 50, "2026-01-01T10:00:00Z").setSort_order(2).setMedia_group_id(7).save();
        content(3, "A", "PUBLISHED", 20, "2026-01-02T10:00:00Z").setSort_order(3).setMedia_group_id(7).save();
        // The draft has the newest date and the most views, yet it appears on no page below.
        content(4, "A", "DRAFT", 100, "2026-01-05T10:00:00Z").setSort_order(4).setMedia_group_id(7).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Latest tab: the two newest published contents, 1 then 3. Content 2 is the oldest and
        // falls outside the count of two.
        assertEquals(Arrays.asList(1, 3), ids(page(activity, 0)));
        // Most popular tab by views: 2 has 50 and 3 has 20. Content 1, with 5 views, is not
        // listed.
        assertEquals(Arrays.asList(2, 3), ids(page(activity, 1)));
        // Group 7's page holds only its published contents; draft 4 is absent.
        assertEquals(Arrays.asList(3, 2, 1), ids(page(activity, 2)));
        // Group 8 has no contents, so its page ends in the empty view.
        assertShowsEmptyView(page(activity, 3));
    }

    @Test
    public void apiPagesListPublishedContentsInTheRequestedOrder() throws Exception {
        server = TestSupport.startApiServer();
        // Server mode 1 makes the pages read from the API instead of the local database.
        TestSupport.settings().edit().putInt(Utils.KEY_SERVER_MODE, 1).putInt(Utils.KEY_LATEST_PULL_COUNT, 5).commit();
        new ContentGroup().setId(2).setName("Nature").setSort_order(1).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The server's five newest include two drafts, which the page drops.
        assertEquals(Arrays.asList(3, 2, 1), ids(page(activity, 0)));
        // No contents are saved locally in this test, so ids such as 5 and 8 can only have come
        // from the API.
        assertEquals(Arrays.asList(5, 8, 1, 2, 3), ids(page(activity, 1)));
        // Page 2 belongs to group 2, the only stored group, and its contents also come from the
        // API.
        assertEquals(Arrays.asList(6, 5), ids(page(activity, 2)));
    }

    @Test
    public void apiErrorsEndWithTheEmptyView() throws Exception {
        server = TestSupport.startApiServer();
        TestSupport.settings().edit().putInt(Utils.KEY_SERVER_MODE, 1).commit();
        // Both groups lead to pages with no items; id 99 is not known to the server.
        new ContentGroup().setId(4).setName("Coming Soon").setSort_order(1).save();
        new ContentGroup().setId(99).setName("Unknown to the server").setSort_order(2).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShowsEmptyView(page(activity, 2));
        assertShowsEmptyView(page(activity, 3));

        // Points the API setting at a port with no listener. getApiClient builds a new client for
        // the changed URL, so the next latest tab gets a failed call.
        TestSupport.useApiServer(TestSupport.closedPort());
        assertShowsEmptyView(page(Robolectric.buildActivity(HomeActivity.class).setup().get(), 0));
    }

    /**
     * Overrides the class qualifier with a screen 200dp wide. The grid must still have one column
     * and show the item.
     */
    @Test
    @Config(qualifiers = "w200dp-h2000dp")
    public void screenNarrowerThanOneColumnShowsOneColumn() {
        // Saved with no group or sort order, which is enough for the latest tab.
        content(1, "Clip", "PUBLISHED", 1, "2026-01-01T10:00:00Z").save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentListFragment latest = page(activity, 0);

        assertEquals(1, ((GridLayoutManager) latest.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList(1), ids(latest));
    }

    @Test
    public void pullToRefreshReplacesTheList() throws Exception {
        content(1, "Old", "PUBLISHED", 1, "2026-01-01T10:00:00Z").save();
        content(2, "Older", "PUBLISHED", 1, "2025-01-01T10:00:00Z").save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ContentListFragment latest = page(activity, 0);

        // A refresh with unchanged data keeps the same two items, newest first.
        pullToRefresh(latest);
        assertEquals(Arrays.asList(1, 2), ids(latest));

        // A content saved after the activity has loaded appears only after the next pull, at the
        // head of the list.
        content(3, "New", "PUBLISHED", 1, "2026-02-01T10:00:00Z").save();
        pullToRefresh(latest);
        assertEquals(Arrays.asList(3, 1, 2), ids(latest));
        // After a refresh that finds items, the list is visible again.
        assertEquals(View.VISIBLE, latest.getRecyclerView().getVisibility());
    }

    @Test
    public void newsPageShowsCategoryAndOtherPagesTheNewBadge() {
        // One day back at second precision gives an ISO string that the card treats as recent, so
        // the new badge applies.
        String yesterday = Instant.now().truncatedTo(ChronoUnit.SECONDS).minus(1, ChronoUnit.DAYS).toString();
        content(1, "Clip", "PUBLISHED", 1, yesterday).setDisplay_category("Sport").save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // For the same content, the news page shows the category and hides the new badge; the most
        // popular page shows the reverse.
        View latestCard = card(page(activity, 0), 0);
        assertEquals("Sport", text(latestCard, R.id.card_stream_category));
        assertEquals(View.VISIBLE, latestCard.findViewById(R.id.card_stream_category).getVisibility());
        assertEquals(View.GONE, latestCard.findViewById(R.id.card_stream_new_indicator).getVisibility());
        View popularCard = card(page(activity, 1), 0);
        assertEquals(View.GONE, popularCard.findViewById(R.id.card_stream_category).getVisibility());
        assertEquals(View.VISIBLE, popularCard.findViewById(R.id.card_stream_new_indicator).getVisibility());
    }

    @Test
    public void overflowIconAndLongPressOpenTheContextMenu() {
        content(1, "Clip", "PUBLISHED", 1, "2026-01-01T10:00:00Z").save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View card = card(page(activity, 0), 0);

        // The overflow icon and a long press must each open a popup with the same three items in
        // share, report, add-to-playlist order.
        card.findViewById(R.id.mfp_context_menu).performClick();
        PopupWindow fromIcon = latestPopup();
        assertEquals(Arrays.asList(R.id.list_context_menu_share, R.id.list_context_menu_report,
                R.id.list_context_menu_add_to_playlist), menuItemIds(fromIcon));
        fromIcon.dismiss();

        assertTrue(card.performLongClick());
        PopupWindow fromLongPress = latestPopup();
        // Distinct windows show that the long press opened a new popup instead of reusing the
        // dismissed one.
        assertNotSame(fromIcon, fromLongPress);
        assertEquals(menuItemIds(fromIcon), menuItemIds(fromLongPress));
    }

    @Test
    public void contextMenuSharesReportsAndAddsToPlaylist() {
        content(42, "Clip", "PUBLISHED", 1, "2026-01-01T10:00:00Z").save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View icon = card(page(activity, 0), 0).findViewById(R.id.mfp_context_menu);

        chooseMenuItem(icon, R.id.list_context_menu_share);
        // Share goes through a chooser that wraps an ACTION_SEND intent; its subject carries the
        // title and its text carries content id 42.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Video Channel: Clip", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://example.com/contents/42", send.getStringExtra(Intent.EXTRA_TEXT));

        // Report and add-to-playlist each only show the not-yet-implemented toast. The toast
        // record is reset before each item so that each one is checked on its own.
        for (int item : new int[] {R.id.list_context_menu_report, R.id.list_context_menu_add_to_playlist}) {
            ShadowToast.reset();
            chooseMenuItem(icon, item);
            assertEquals(activity.getString(R.string.not_yet_implemented), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Shows the pager's page and waits until its fragment has finished loading.
     */
    static ContentListFragment page(HomeActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.home_pager)).setCurrentItem(position, false);
        // The pager creates fragments on demand and they load asynchronously, so this polls until
        // a fragment for the position exists and its loading view is GONE.
        TestSupport.idleUntil(() -> fragment(activity, position) != null
                && fragment(activity, position).getView().findViewById(R.id.fragment_list_layout_loading).getVisibility() == View.GONE);
        return fragment(activity, position);
    }

    private static ContentListFragment fragment(HomeActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The pager also keeps neighbouring pages, so fragments are matched by their own
            // position, and only ones that have a view count.
            if (fragment instanceof ContentListFragment && ((ContentListFragment) fragment).getPosition() == position
                    && fragment.getView() != null) {
                return (ContentListFragment) fragment;
            }
        }
        return null;
    }

    private static List<Integer> ids(ContentListFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's filtered list rather than the raw one, so only the items actually
        // displayed are counted.
        for (Stream stream : fragment.getAdapter().getFilteredStreamList()) {
            ids.add(stream.getContent().getId());
        }
        return ids;
    }

    private static void assertShowsEmptyView(ContentListFragment fragment) {
        // The empty state requires four things together: no items, loading view gone, empty view
        // shown and list hidden.
        assertEquals(0, fragment.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.fragment_list_layout_loading).getVisibility());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, fragment.getRecyclerView().getVisibility());
    }

    /**
     * Does what the layout does at the end of a pull: shows the spinner and calls the listener the
     * fragment registered (kept in mListener), then waits until the list has loaded.
     */
    private static void pullToRefresh(ContentListFragment fragment) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.getView().findViewById(R.id.srl_content_refresh);
        // Reflection is needed because the field is private; setAccessible allows the read below.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        TestSupport.idleUntil(() -> fragment.getView().findViewById(R.id.fragment_list_layout_loading).getVisibility() == View.GONE);
        // The fragment must clear the spinner itself once loading ends.
        assertFalse(layout.isRefreshing());
    }

    private static View card(ContentListFragment fragment, int position) {
        // View holders are bound after layout, so this waits until the row at that position
        // exists.
        TestSupport.idleUntil(() -> fragment.getRecyclerView().findViewHolderForAdapterPosition(position) != null);
        return fragment.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((android.widget.TextView) card.findViewById(id)).getText().toString();
    }

    private static PopupWindow latestPopup() {
        // Robolectric records the most recently shown popup on the application; the assertion
        // checks that it is still open.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static ListView menuList(PopupWindow popup) {
        View view = popup.getContentView();
        // Descends through first children until it reaches the ListView holding the menu rows;
        // every level above that must be a ViewGroup.
        while (!(view instanceof ListView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }

    private static List<Integer> menuItemIds(PopupWindow popup) {
        ListView list = menuList(popup);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter row is a MenuItem, so the ids come from the inflated menu in display
            // order.
            ids.add(((MenuItem) list.getAdapter().getItem(i)).getItemId());
        }
        return ids;
    }

    /**
     * Opens the card's popup menu from its overflow icon and clicks the item, as a user would.
     */
    private static void chooseMenuItem(View icon, int itemId) {
        icon.performClick();
        PopupWindow popup = latestPopup();
        // Looks up the item's index in the shown list, so the click does not depend on the menu
        // order.
        int position = menuItemIds(popup).indexOf(itemId);
        // Passes null as the row view, and the item id serves as the row id.
        menuList(popup).performItemClick(null, position, itemId);
    }
}
