/*
 * Checks how StreamAdapter fills a card from one item, and how its text filter narrows the list.
 * bind() wraps a Content, built by ContentListFragmentTest.content from id, title, status, view
 * count and publish date, into a one-item adapter. It creates a holder under a FrameLayout parent,
 * binds position 0 and returns the item view for field checks. Ages are computed from the current
 * time so the day, week, month and year cases hold on any run date. The filter tests read
 * getFilteredStreamList after the asynchronous filter has posted its result to the main looper.
 */
package net.bratevex.tv3gplus.adapters;

import static net.bratevex.tv3gplus.ContentListFragmentTest.content;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Card rendering rules and the text filter of StreamAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamAdapterTest {

    /**
     * The application context is used both to build adapters and to resolve the expected colours.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void viewsAndAgeUseSingularPluralAndScaledForms() {
        // Each row holds a view count, a publish date, the short views text and the combined
        // views-and-age text.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // Counts 0 and 1 use "view" and larger counts use "views". Only the combined text scales,
        // keeping the integer part: 1500 gives "1 thousand" and 2_500_000 gives "2 million". Ages
        // of 10 and 15 days show as 1 and 2 weeks.
        Object[][] cases = {
                {1, today.minusDays(1), "1 view", "1 view - 1 day ago"},
                {2, today.minusDays(3), "2 views", "2 views - 3 days ago"},
                {1500, today.minusDays(10), "1500 views", "1 thousand views - 1 week ago"},
                {2_500_000, today.minusDays(15), "2500000 views", "2 million views - 2 weeks ago"},
                {999, today.minusMonths(1), "999 views", "999 views - 1 month ago"},
                {0, today.minusMonths(3), "0 view", "0 view - 3 months ago"},
                {5, today.minusYears(1), "5 views", "5 views - 1 year ago"},
                {5, today.minusYears(2), "5 views", "5 views - 2 years ago"},
        };
        for (Object[] c : cases) {
            // Noon UTC keeps the publish day the same in any usual time zone.
            View card = bind(content(1, "Clip", "PUBLISHED", (Integer) c[0], c[1] + "T12:00:00Z"));
            assertEquals(c[2], text(card, R.id.card_stream_viewscount));
            assertEquals(c[3], text(card, R.id.card_stream_viewscount_and_age));
        }
    }

    @Test
    public void durationDateNewBadgeAndLiveFields() {
        // A duration of 0 hides the duration field, and the date is shown as day/month/year:
        // 2026-02-01 becomes "01/02/2026". An old item has no new badge and a primary_text title.
        View card = bind(content(1, "Clip", "PUBLISHED", 3, "2026-02-01T12:00:00Z").setDuration(0));
        assertEquals(View.GONE, card.findViewById(R.id.card_stream_duration).getVisibility());
        assertEquals("01/02/2026", text(card, R.id.card_stream_publishdate));
        assertEquals(View.GONE, card.findViewById(R.id.card_stream_new_indicator).getVisibility());
        assertEquals(context.getResources().getColor(R.color.primary_text), ((TextView) card.findViewById(R.id.card_stream_title)).getCurrentTextColor());

        // An item 7 days 23 hours old still counts as new, with the badge and a primary_dark
        // title. A duration of 125 s shows as "2:05".
        card = bind(content(1, "Clip", "PUBLISHED", 3, ago(Duration.ofDays(7).plusHours(23))).setDuration(125));
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_stream_duration).getVisibility());
        assertEquals("2:05", text(card, R.id.card_stream_duration));
        assertEquals(View.VISIBLE, card.findViewById(R.id.card_stream_new_indicator).getVisibility());
        assertEquals(context.getResources().getColor(R.color.primary_dark), ((TextView) card.findViewById(R.id.card_stream_title)).getCurrentTextColor());
        // At 8 days 1 hour the new badge is gone, so the cut-off lies between the two ages.
        assertEquals(View.GONE, bind(content(1, "Clip", "PUBLISHED", 3, ago(Duration.ofDays(8).plusHours(1))))
                .findViewById(R.id.card_stream_new_indicator).getVisibility());

        View live = bind(content(1, "Live", "PUBLISHED", 3, ago(Duration.ofDays(1))).setIndex("rtmp://localhost/live/x"));
        for (int id : new int[] {R.id.card_stream_viewscount, R.id.card_stream_viewscount_and_age, R.id.card_stream_publishdate}) {
            assertEquals(View.VISIBLE, card.findViewById(id).getVisibility());
            assertEquals(View.GONE, live.findViewById(id).getVisibility());
        }
    }

    @Test
    public void undatedCardBoundAfterDatedOneShowsNoDate() {
        // The second publish date is text that cannot be read as a date.
        StreamAdapter adapter = new StreamAdapter(new ArrayList<>(Arrays.asList(
                content(1, "Dated", "PUBLISHED", 3, "2026-02-01T12:00:00Z").toStream("http://localhost/media/"),
                content(2, "Undated", "PUBLISHED", 3, "someday").toStream("http://localhost/media/"))), context);
        StreamAdapter.StreamViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // The same holder is bound twice, so the undated item must clear the date left from the
        // first bind rather than keep "01/02/2026".
        adapter.onBindViewHolder(holder, 1);

        assertEquals("", text(holder.itemView, R.id.card_stream_publishdate));
    }

    @Test
    public void streamWithoutContentShowsItsCountsAndNoAuthor() {
        // This Stream is built directly, with no Content behind it. Its fourth constructor
        // argument, 3, is what shows as the view count.
        StreamAdapter adapter = new StreamAdapter(new ArrayList<>(Arrays.asList(
                new Stream("Clip", "No record", "http://localhost/media/clip.jpg", 3, 0f))), context);
        StreamAdapter.StreamViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("", text(holder.itemView, R.id.card_stream_author));
        assertEquals("3 views", text(holder.itemView, R.id.card_stream_viewscount));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.card_stream_viewscount).getVisibility());
    }

    @Test
    public void filterKeepsTitleOrDescriptionMatchesInAnyCase() {
        List<Stream> streams = new ArrayList<>(Arrays.asList(stream("Morning News", "Headlines"),
                stream("Weather", "Rain after the NEWS"), stream("Sport", "Football")));
        StreamAdapter adapter = new StreamAdapter(streams, context);

        // Matching ignores case and checks title or description: "nEwS" keeps "Morning News" by
        // title and "Weather" by its description, and drops "Sport".
        adapter.getFilter().filter("nEwS");
        // Filtering runs asynchronously, so this waits until the result changes the count from 3.
        TestSupport.idleUntil(() -> adapter.getItemCount() != 3);
        assertEquals(Arrays.asList("Morning News", "Weather"), titles(adapter));

        // An empty query restores all three streams in their original order.
        adapter.getFilter().filter("");
        TestSupport.idleUntil(() -> adapter.getItemCount() == 3);
        assertEquals(Arrays.asList("Morning News", "Weather", "Sport"), titles(adapter));
    }

    private View bind(Content content) {
        StreamAdapter adapter = new StreamAdapter(new ArrayList<>(Arrays.asList(content.toStream("http://localhost/media/"))), context);
        StreamAdapter.StreamViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String ago(Duration age) {
        // Truncating to whole seconds makes toString print no fraction, for example
        // "2026-02-01T12:00:00Z".
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).minus(age).toString();
    }

    private static Stream stream(String title, String description) {
        // View count and date are fixed, so only the title and description vary for the filter.
        return content(1, title, "PUBLISHED", 1, "2026-01-01T10:00:00Z").setDescription(description).toStream("http://localhost/media/");
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static List<String> titles(StreamAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // getFilteredStreamList is the list after filtering, not the list passed to the
        // constructor.
        for (Stream stream : adapter.getFilteredStreamList()) {
            titles.add(stream.getTitle());
        }
        return titles;
    }
}
