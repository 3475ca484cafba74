/*
 * Shows two Content rows through SearchContentsAdapter in a RecyclerView inside a plain Activity.
 * It checks that the second row's title, description and category views show that item, and that
 * click and long-click listeners receive the tapped row's adapter position.
 */
package net.bratevex.tv3gplus.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.models.apiv1.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Search results: each row shows its content, and taps report the row's position.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchContentsAdapterTest {

    @Test
    public void rowsShowTheirContentAndReportTheirPosition() {
        SearchContentsAdapter adapter = new SearchContentsAdapter(Arrays.asList(
                new Content().setTitle("Morning Update").setDescription("Round-up").setDisplay_category("News"),
                new Content().setTitle("River Valley").setDescription("A year on a river").setDisplay_category("Nature")), null);
        List<String> events = new ArrayList<>();
        // Both listeners append to one list, so a single assertion checks the kind of event, the
        // position and the order.
        adapter.setOnItemClickListener((view, position) -> events.add("click " + position));
        adapter.setOnItemLongClickListener((view, position) -> events.add("long click " + position));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Rows are laid out only after the list is attached as content view and the main looper
        // has run.
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        View row = list.getChildAt(1);
        assertEquals("River Valley", ((TextView) row.findViewById(R.id.search_content_title)).getText().toString());
        assertEquals("A year on a river", ((TextView) row.findViewById(R.id.search_content_description)).getText().toString());
        assertEquals("Nature", ((TextView) row.findViewById(R.id.search_content_category)).getText().toString());
        // The row at index 1 is clicked, then the row at index 0 is long-clicked, so the expected
        // events are "click 1" followed by "long click 0".
        row.performClick();
        // performLongClick returns true only when a listener consumed the long click.
        assertTrue(list.getChildAt(0).performLongClick());
        assertEquals(Arrays.asList("click 1", "long click 0"), events);
    }
}
