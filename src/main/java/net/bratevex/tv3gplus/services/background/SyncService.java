/*
 * Uploads playback data stored on the device to the API and deletes each local row once the server
 * accepts it. The intent names a model class under KEY_MODEL_NAME, and onHandleIntent picks
 * syncPlayPositions or syncPlayTrackings for it; any other name does nothing. Each sync method
 * runs an asynchronous DBFlow select over the whole table, then enqueues a Retrofit create or
 * update call for every row. A 200 or 201 reply deletes that row's local copy, while errors are
 * only logged, so the row stays for a later run. Because the query and the calls are both
 * asynchronous, onHandleIntent returns before any upload finishes.
 */
package net.bratevex.tv3gplus.services.background;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.CursorResult;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import net.bratevex.tv3gplus.interfaces.StreamApiClient;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking;
import net.bratevex.tv3gplus.utils.TGPTApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncService extends IntentService {

    // intent extra holding the class name of the model to sync
    public static final String KEY_MODEL_NAME   = "KEY_MODEL_NAME";

    private static final String LOG_TAG         = "SyncService";
    private static final String SERVICE_NAME    = "SyncService";

    /**
     * IntentService uses this name for its worker thread.
     */
    public SyncService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d(LOG_TAG, "execution start");
        // The cast requires the application object to be a TGPTApplication.
        final StreamApiClient api = ((TGPTApplication) this.getApplicationContext()).getApiClient();

        // Callers must set KEY_MODEL_NAME, because a null value makes the equals call below throw
        // NullPointerException.
        String model_name = intent.getStringExtra(KEY_MODEL_NAME);
        // Matching uses fully qualified class names, for example
        // "net.bratevex.tv3gplus.models.apiv1.PlayPosition".
        if( model_name.equals(PlayPosition.class.getName()) ) {
            this.syncPlayPositions(api);
        } else if( model_name.equals(PlayTracking.class.getName()) ) {
            this.syncPlayTrackings(api);
        }

    }

    /**
     * Selects every PlayPosition row, with no filter, and handles the result on DBFlow's callback
     * rather than on the service thread.
     */
    protected void syncPlayPositions(final StreamApiClient api) {

        // ALL! nothing else... :)
        SQLite.select()
            .from(PlayPosition.class)
            .async()
            .queryResultCallback(new QueryTransaction.QueryResultCallback<PlayPosition>() {
                @Override
                public void onQueryResult(QueryTransaction transaction, @NonNull CursorResult<PlayPosition> tResult) {

                    long count = tResult.count();
                    if( count == 0 ) {
                        Log.d(LOG_TAG, "no play-position to be synced to the server at this time!");
                    } else {

                        Log.d(LOG_TAG, count + " play-position(s) to sync on the server");
                        // toList loads all rows into memory before the loop starts enqueuing one
                        // network call per row.
                        for (PlayPosition playPosition : tResult.toList()) {

                            // copy keeping the local id, used for deletion once synced
                            PlayPosition position = new Gson().fromJson(
                                    new Gson().toJson(playPosition),
                                    new TypeToken<PlayPosition>(){}.getType()
                            );

                            // new OR update?
                            Call<PlayPosition> call;
                            // Putting the constant first keeps a null status safe. Status
                            // "OBSOLETE" sends an update under the row's existing id. Any other
                            // status, including null, creates a new record: the id is cleared on
                            // the original object, so the request body carries no id, while the
                            // Gson copy still holds the local id needed for deletion.
                            if( "OBSOLETE".equals(playPosition.getStatus()) ) {
                                // update!
                                call = api.updatePlayPosition(playPosition.getId(), playPosition);
                            } else {
                                // new!
                                playPosition.setId(null);
                                call = api.createPlayPosition(playPosition);
                            }

                            call.enqueue(new Callback<PlayPosition>() {

                                @Override
                                public void onResponse(Call<PlayPosition> call, Response<PlayPosition> response) {

                                    // Both 200 (update) and 201 (create) count as synced. Any
                                    // other code, including a successful 204, leaves the row in
                                    // the database.
                                    if( response.isSuccessful() && ((response.code() == 200) || (response.code() == 201)) ) {

                                        Log.d(LOG_TAG, "play-position #" + position.getId() + " successfully synced on the server");
                                        // Deleting through the copy uses the local id, which the
                                        // original object may have lost when its id was set to
                                        // null above.
                                        position.delete();
                                        Log.d(LOG_TAG, "play-position #" + position.getId() + " deleted from database");

                                    } else {

                                        Log.d(LOG_TAG, "play-position #" + position.getId() + " failed to sync on the server");
                                        Log.d(LOG_TAG, response.message());

                                    }

                                }

                                @Override
                                public void onFailure(Call<PlayPosition> call, Throwable t) {
                                    // A network failure only logs, so the row is kept and is sent
                                    // again the next time this service runs.
                                    Log.d(LOG_TAG, String.valueOf(t.getMessage()));
                                }

                            });

                        } // for() foreach( playpositions )

                    } // else( count == 0 )

                } // onQueryResult()

            }) // QueryResultCallback()
            .execute()
        ;

    }

    /**
     * Follows the same query, copy, enqueue and delete flow as syncPlayPositions, but for
     * PlayTracking rows and with a different rule for choosing create or update.
     */
    protected void syncPlayTrackings(final StreamApiClient api) {

        // ALL! nothing else... :)
        SQLite.select()
                .from(PlayTracking.class)
                .async()
                .queryResultCallback(new QueryTransaction.QueryResultCallback<PlayTracking>() {
                    @Override
                    public void onQueryResult(QueryTransaction transaction, @NonNull CursorResult<PlayTracking> tResult) {

                        long count = tResult.count();
                        if( count == 0 ) {

                            Log.d(LOG_TAG, "no play-tracking to be synced to the server at this time!");

                        } else {

                            Log.d(LOG_TAG, count + " play-tracking(s) to sync on the server");
                            for (PlayTracking playTracking : tResult.toList()) {

                                // copy keeping the local id, used for deletion once synced
                                PlayTracking tracking = new Gson().fromJson(
                                        new Gson().toJson(playTracking),
                                        new TypeToken<PlayTracking>(){}.getType()
                                );

                                // new OR update?
                                Call<PlayTracking> call;
                                // A non-null updated_at selects an update under the existing id.
                                // When updated_at is null, the id is cleared and a new record is
                                // created.
                                if( null != playTracking.getUpdated_at() ) {
                                    // need for the update at to be set, for now :)
                                    // update!
                                    call = api.updatePlayTracking(playTracking.getId(), playTracking);
                                } else {
                                    // new!
                                    playTracking.setId(null);
                                    call = api.createPlayTracking(playTracking);
                                }

                                call.enqueue(new Callback<PlayTracking>() {

                                    @Override
                                    public void onResponse(Call<PlayTracking> call, Response<PlayTracking> response) {

                                        // As with play positions, only 200 or 201 lead to
                                        // deletion, and any other code keeps the row for a retry.
                                        if( response.isSuccessful() && ((response.code() == 200) || (response.code() == 201)) ) {

                                            Log.d(LOG_TAG, "play-tracking #" + tracking.getId() + " successfully synced on the server");
                                            // The copy keeps the local id, so this removes the
                                            // right row even after the original's id was set to
                                            // null.
                                            tracking.delete();
                                            Log.d(LOG_TAG, "play-tracking #" + tracking.getId() + " deleted from database");

                                        } else {

                                            Log.d(LOG_TAG, "play-tracking #" + tracking.getId() + " failed to sync on the server");
                                            Log.d(LOG_TAG, response.message());

                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<PlayTracking> call, Throwable t) {
                                        // Failures are logged only, and the row stays for the next
                                        // sync run.
                                        Log.d(LOG_TAG, String.valueOf(t.getMessage()));
                                    }

                                });

                            } // for() foreach( playtrackings )

                        } // else( count == 0 )

                    } // onQueryResult()

                }) // QueryResultCallback()

                .execute()
        ;

    }

}
