/*
 * Shows a swipeable pager of content lists: pages 0 and 1 are fixed tabs, and each later page maps
 * to a ContentGroup row read from the local database in sort_order. On start, if the refresh
 * setting is set, the catalog is fetched from the API and stored, the flag is cleared, and the
 * pager is rebuilt from the new rows. Each page is a ContentListFragment that asks this activity
 * what to show through getDisplayGroupId and isNewsDisplay, and reports picks through
 * onMediaSelected, which starts playback. The groups field is shared state: the adapter and
 * getDisplayGroupId both index it with position minus 2.
 */
package net.bratevex.tv3gplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import net.bratevex.tv3gplus.activities.CastActivity;
import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup_Table;
import net.bratevex.tv3gplus.utils.TGPTApplication;
import net.bratevex.tv3gplus.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: pages of content grids, Latest and Most popular first, then one per stored content
 * group.
 */
public class HomeActivity extends AppCompatActivity
        implements ContentListFragment.OnMediaSelectedListener, ContentListFragment.ContentListener {

    private static final String TAG = "HomeActivity";

    private ViewPager viewPager;
    private List<ContentGroup> groups;
    /**
     * Records the chosen menu entry. isNewsDisplay treats page 0 as news only while this is
     * nav_home, and only the Home item assigns it.
     */
    private int currentMenuIndex = R.id.nav_home;
    /**
     * Adapter position of the last picked item, set in onMediaSelected just before playback
     * starts.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewPager = (ViewPager) findViewById(R.id.home_pager);
        // Builds the pager from whatever groups are already stored, so the first screen does not
        // wait for the network.
        loadPages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, not once in onCreate, so a flag left set by a failed download is
        // retried the next time the activity comes to the front.
        if (Utils.getSettingIsContentRefreshRequired(this)) {
            downloadCatalog();
        }
    }

    /**
     * Reads the catalog from the API and stores it; a failed call leaves the refresh flag set.
     */
    private void downloadCatalog() {
        android.util.Log.d(TAG, "downloadCatalog() called");
        ((TGPTApplication) getApplicationContext()).getApiClient().readContentGroupsExpanded(null, 1, 100)
                .enqueue(new Callback<List<ContentGroup>>() {
                    @Override
                    public void onResponse(Call<List<ContentGroup>> call, Response<List<ContentGroup>> response) {
                        // Only a 200 counts here; any other success code goes to the log branch
                        // and leaves the flag set.
                        if (response.isSuccessful() && response.code() == 200) {
                            Utils.saveCatalog(HomeActivity.this, response.body());
                            // The flag is cleared only after saveCatalog returns, so an
                            // interruption before that point leads to a new download on the next
                            // start.
                            Utils.setSettingIsContentRefreshRequired(HomeActivity.this, false);
                            runOnUiThread(() -> {
                                // The callback can arrive after the activity is gone. In that case
                                // the reload is skipped.
                                if (!getSupportFragmentManager().isDestroyed()) {
                                    loadPages();
                                }
                            });
                        } else {
                            android.util.Log.d(TAG, "response code:" + response.code() + "/message:" + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ContentGroup>> call, Throwable t) {
                        android.util.Log.d(TAG, "catalog download failed: " + t);
                    }
                });
    }

    private void loadPages() {
        // Reassigned before the new adapter is set, because getCount, getPageTitle and
        // getDisplayGroupId all read this field.
        groups = SQLite.select().from(ContentGroup.class).orderBy(ContentGroup_Table.sort_order, true).queryList();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment receives only its page position and resolves what to list through
                // getDisplayGroupId and isNewsDisplay.
                return new ContentListFragment().setPosition(position);
            }

            @Override
            public int getCount() {
                // Two fixed tabs plus one page per group, so three stored groups give five pages.
                return 2 + groups.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.homeactivity_tab_latest);
                    case 1:
                        return getString(R.string.homeactivity_tab_most_popular);
                    default:
                        // Positions from 2 up map to groups[position - 2], so position 4 shows the
                        // third group's name.
                        return groups.get(position - 2).getName();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                currentMenuIndex = R.id.nav_home;
                // Choosing Home jumps back to the first page.
                viewPager.setCurrentItem(0);
                return true;
            case R.id.nav_cast:
                startActivity(new Intent(this, CastActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public int getCurrentMenuIndex() {
        return currentMenuIndex;
    }

    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getDisplayGroupId(int tab_position) {
        switch (tab_position) {
            case 0:
                // The fixed tabs have no group row, so they are identified by -1 (latest) and -2
                // (most popular).
                return -1;
            case 1:
                return -2;
            default:
                // Uses the same offset as getPageTitle: tab 2 yields the id of the first group in
                // sort order.
                return groups.get(tab_position - 2).getId();
        }
    }

    @Override
    public boolean isNewsDisplay(int tab_position) {
        // True only when both hold: the tab is page 0 and the menu selection is still Home.
        return tab_position == 0 && currentMenuIndex == R.id.nav_home;
    }

    @Override
    public void onMediaSelected(int position, Stream stream) {
        currentPosition = position;
        // The position is stored first, so getCurrentPosition already reflects this pick when the
        // player starts.
        ContentListFragment.play(this, stream);
    }

    @Override
    public void onMediaSelected(int position, Content content) {
        // Converts the Content into a Stream using the media server setting, then follows the same
        // path as a picked stream.
        onMediaSelected(position, content.toStream(Utils.getMediaServer(this)));
    }

    @Override
    public void onMediaLongSelected(int position, Stream stream) {
    }

    @Override
    public void onMediaLongSelected(int position, Content content) {
    }

    @Override
    public void OnSwipeRefresh() {
    }
}
