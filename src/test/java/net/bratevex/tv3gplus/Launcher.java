/*
 * Prints what the home screen shows instead of asserting anything. It writes the API server
 * setting, from -Dapi.server or a local ApiServer on a free port, builds HomeActivity and waits
 * for the refresh flag to clear. It then selects each pager tab in turn and prints the tab title
 * and the text of each laid-out card. findList locates the ContentListFragment for a tab through
 * the fragment manager. texts walks a card's view tree depth first. The tall w360dp-h2000dp
 * configuration lets more cards be laid out as RecyclerView children.
 */
package net.bratevex.tv3gplus;

import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric and prints what the home screen shows: each tab's title and
 * the texts of its visible cards. Not a test (surefire skips it by name): run it with
 * `mvn test -Dtest=Launcher`, against the server given by -Dapi.server or a stand-in it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class Launcher {

    @Test
    public void launch() throws Exception {
        // This is null unless the property was given on the command line.
        String apiServer = System.getProperty("api.server");
        ApiServer server = null;
        if (apiServer == null) {
            // Port 0 makes the OS pick a free port, which getPort reports back for the URL.
            server = ApiServer.start(0);
            apiServer = "http://localhost:" + server.getPort() + "/";
        }
        // commit writes the setting synchronously before the activity is built, so its start sees
        // this server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Utils.KEY_API_SERVER, apiServer).commit();

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.home_pager);
        // The loop waits at most 50 × 200 ms, about 10 s, and ends as soon as the flag clears.
        // After a timeout it prints whatever is shown.
        for (int i = 0; i < 50 && Utils.getSettingIsContentRefreshRequired(activity); i++) {
            TestSupport.idleFor(200);
        }
        System.out.println("== " + activity.getString(R.string.app_name) + " (API server " + apiServer + ")");
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            // The tab is switched without animation, and idling lets the pager create that tab's
            // fragment before it is looked up.
            pager.setCurrentItem(tab, false);
            TestSupport.idleFor(200);
            System.out.println("[" + pager.getAdapter().getPageTitle(tab) + "]");
            RecyclerView list = findList(pager, tab);
            // A tab whose fragment is not created yet, or whose list is hidden, is reported as
            // having no content.
            if (list == null || list.getVisibility() != View.VISIBLE) {
                System.out.println("    (no content)");
                continue;
            }
            // getChildCount counts only rows that are laid out, not every item in the adapter.
            for (int c = 0; c < list.getChildCount(); c++) {
                // Each text ends with " | ", and trim drops only the final space, so "Clip | 3
                // views | " prints as "Clip | 3 views |".
                System.out.println("  * " + texts(list.getChildAt(c), new StringBuilder()).toString().trim());
            }
        }
        if (server != null) {
            server.stop();
        }
    }

    private static RecyclerView findList(ViewPager pager, int tab) {
        // Only fragments already added to the activity are searched, so a tab the pager never
        // created gives null.
        for (android.support.v4.app.Fragment fragment : ((HomeActivity) pager.getContext()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContentListFragment && ((ContentListFragment) fragment).getPosition() == tab) {
                return ((ContentListFragment) fragment).getRecyclerView();
            }
        }
        return null;
    }

    /**
     * The walk is depth first and appends to the caller's builder. It returns that builder so
     * calls can be chained.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty TextViews add nothing. Non-empty ones are appended in tree order, separated by " |
        // ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
