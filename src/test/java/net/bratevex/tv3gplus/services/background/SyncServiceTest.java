/*
 * Runs SyncService once per model class through a started-service intent, then checks the local
 * PlayPosition and PlayTracking tables and what reached the server. Against ApiServer, rows
 * without an id are expected to be posted and rows with an id to be put, and synced rows are
 * deleted locally. Against a server answering 500 or a closed port, the rows are expected to stay
 * and the failure to be logged under the SyncService tag. Each test waits with
 * TestSupport.idleUntil on row counts or log lines before it asserts, because the results are not
 * there when the service start returns.
 */
package net.bratevex.tv3gplus.services.background;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import net.bratevex.tv3gplus.TestSupport;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking;
import net.bratevex.tv3gplus.stubserver.ApiServer;
import net.bratevex.tv3gplus.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private ApiServer api;
    /**
     * A plain JDK server that answers every request with 500; only the failure test uses it.
     */
    private HttpServer failing;

    @After
    public void stopServers() {
        if (api != null) {
            api.stop();
        }
        if (failing != null) {
            failing.stop(0);
        }
    }

    @Test
    public void postsNewPositionsPutsObsoleteOnesAndDeletesWhatTheServerAccepted() throws Exception {
        api = TestSupport.startApiServer();
        // Pre-filling record 40 gives the PUT a record to replace, since ApiServer answers a PUT
        // on an unknown id with 404.
        api.records("play-positions").add(JsonParser.parseString("{\"id\": 40, \"media_id\": 2, \"position\": 5}"));
        new PlayPosition().setMedia_id(1).setPosition(30L).save();
        // An OBSOLETE row with id 40 is the one expected to go out as a PUT to record 40.
        new PlayPosition().setId(40).setMedia_id(2).setPosition(90L).setStatus("OBSOLETE").save();

        sync(PlayPosition.class);
        TestSupport.idleUntil(() -> rows(PlayPosition.class) == 0);

        // Two records: the PUT replaced 40 in place, and the POST got id 41 because ApiServer
        // assigns the highest existing id plus one.
        assertEquals(2, api.records("play-positions").size());
        assertEquals(90, record("play-positions", 40).get("position").getAsInt());
        assertEquals(30, record("play-positions", 41).get("position").getAsInt());
    }

    @Test
    public void postsNewTrackingsPutsUpdatedOnesAndDeletesWhatTheServerAccepted() throws Exception {
        api = TestSupport.startApiServer();
        api.records("play-trackings").add(JsonParser.parseString("{\"id\": 40, \"media_id\": 2}"));
        new PlayTracking().setMedia_id(1).setPlayback_duration(30L).save();
        // A row with id 40 and an updated_at is the tracking expected to be sent as a PUT.
        new PlayTracking().setId(40).setMedia_id(2).setPlayback_duration(90L).setUpdated_at(1000L).save();

        sync(PlayTracking.class);
        TestSupport.idleUntil(() -> rows(PlayTracking.class) == 0);

        assertEquals(2, api.records("play-trackings").size());
        assertEquals(90, record("play-trackings", 40).get("playback_duration").getAsInt());
        assertEquals(30, record("play-trackings", 41).get("playback_duration").getAsInt());
    }

    @Test
    public void keepsTheRowsWhenTheServerAnswersAnErrorOrCannotBeReached() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 picks a free port; the handler counts requests so the test can check how many
        // arrived.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends the 500 with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        TestSupport.useApiServer(failing.getAddress().getPort());
        new PlayPosition().setMedia_id(1).save();
        new PlayTracking().setMedia_id(1).save();

        sync(PlayPosition.class);
        sync(PlayTracking.class);
        // A failed sync leaves the tables unchanged, so the log lines are the only sign that both
        // runs have finished.
        TestSupport.idleUntil(() -> logged("play-position #1 failed to sync") && logged("play-tracking #1 failed to sync"));
        // Exactly one request per model had reached the server by the time both failures were
        // logged.
        assertEquals(2, requests.get());
        assertEquals(1, rows(PlayPosition.class));
        assertEquals(1, rows(PlayTracking.class));

        // With a closed port the connection itself fails, which is the second failure path the
        // rows must survive.
        TestSupport.useApiServer(TestSupport.closedPort());
        // Clearing the log keeps the earlier messages from satisfying the next wait.
        ShadowLog.clear();
        sync(PlayPosition.class);
        sync(PlayTracking.class);
        TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("SyncService").stream()
                .filter(log -> log.msg.contains("Failed to connect")).count() == 2);
        assertEquals(1, rows(PlayPosition.class));
        assertEquals(1, rows(PlayTracking.class));
    }

    @Test
    public void sendsNothingForAnEmptyTableOrAnotherModel() throws Exception {
        api = TestSupport.startApiServer();
        sync(PlayPosition.class);
        sync(PlayTracking.class);
        // With empty tables, each model is expected to log that there is nothing to sync.
        TestSupport.idleUntil(() -> logged("no play-position to be synced") && logged("no play-tracking to be synced"));

        new PlayPosition().setMedia_id(1).save();
        // Utils is not a synced model, so the saved position must stay local and both server
        // collections stay empty.
        sync(Utils.class);
        // A fixed wait, because nothing observable is expected to happen.
        TestSupport.idleFor(500);
        assertEquals(1, rows(PlayPosition.class));
        assertEquals(0, api.records("play-positions").size());
        assertEquals(0, api.records("play-trackings").size());
    }

    private static void sync(Class<?> model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyncService.class)
                .putExtra(SyncService.KEY_MODEL_NAME, model.getName());
        // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs once with this
        // intent.
        Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
    }

    private static long rows(Class<?> model) {
        return SQLite.select().from(model).count();
    }

    /**
     * Finds a server record by id and fails the test when no record has that id.
     */
    private JsonObject record(String collection, int id) {
        for (JsonElement record : api.records(collection)) {
            if (record.getAsJsonObject().get("id").getAsInt() == id) {
                return record.getAsJsonObject();
            }
        }
        throw new AssertionError(collection + " #" + id + " not on the server");
    }

    private static boolean logged(String part) {
        return ShadowLog.getLogsForTag("SyncService").stream().anyMatch(log -> log.msg.contains(part));
    }
}
