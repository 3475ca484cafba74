/*
 * Checks the expand query parameter of three of StreamApiClient's expanded reads by reading the
 * URL of the request each returned call holds, so no server is involved.
 */
package net.bratevex.tv3gplus.interfaces;

import static org.junit.Assert.assertEquals;

import net.bratevex.tv3gplus.utils.TGPTApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The expanded reads of the app's API client ask the server for their relations.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamApiClientTest {

    @Test
    public void expandedReadsSendTheirRelationsAsExpand() {
        StreamApiClient api = ((TGPTApplication) RuntimeEnvironment.getApplication()).getApiClient();

        // The relations are joined by commas into one parameter, and the whole string is compared,
        // so their order must match exactly.
        assertEquals("user,content_group", api.readUserContentGroupsExpanded(null, 1, 20).request().url().queryParameter("expand"));
        assertEquals("tag_maps,tags,content_group", api.readContentExpanded(3).request().url().queryParameter("expand"));
        assertEquals("subscriptions", api.readSubscriberExpanded(3).request().url().queryParameter("expand"));
    }
}
