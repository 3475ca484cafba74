/*
 * Handles silent push data. It reads the "data" bundle extra, parses its "custom" JSON string and
 * takes the nested "a" object as the payload, and it acts only when "alert" is missing or empty. A
 * push_type of "update_content" saves one Content row from the payload into the local database. A
 * push_type of "update_catalog" fetches content groups from the API and stores them through
 * Utils.saveCatalog. Other push types are ignored. Any exception, including a missing bundle or
 * malformed JSON, is caught and printed rather than propagated out of onReceive.
 */
package net.bratevex.tv3gplus.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.bratevex.tv3gplus.interfaces.StreamApiClient;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;
import net.bratevex.tv3gplus.utils.TGPTApplication;
import net.bratevex.tv3gplus.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneSignalBackgroundDataReceiver extends WakefulBroadcastReceiver {

    private static String LOG_TAG = OneSignalBackgroundDataReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // With no "data" extra this is null, and the getString call below throws
        // NullPointerException, which the catch at the end absorbs.
        Bundle dataBundle = intent.getBundleExtra("data");
        JSONObject payload;
        try {

            payload = new JSONObject(dataBundle.getString("custom")).getJSONObject("a");

            // Pushes that carry alert text are skipped entirely. Only pushes with no alert, or an
            // empty one, are read as background data.
            if (dataBundle.getString("alert", "").equals("")) {

                if (payload.has("push_type")) {

                    String push_type = payload.getString("push_type");
                    switch (push_type) {

                        case "update_content": {

                            Log.d(LOG_TAG, "about to update a content in an asynctask...");
                            this.doUpdateContent(payload);

                            break;
                        }

                        case "update_catalog": {

                            Log.d(LOG_TAG, "about to update catalog in an asynctask...");
                            this.doUpdateCatalogs(context);

                            break;
                        }
                    }

                } else {
                    Log.d(LOG_TAG, "no push type key was present. ignoring the background push");
                }

            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs on the calling thread. A JSONException from getString reaches the catch in onReceive,
     * and a Gson parse error is caught there too.
     */
    private void doUpdateContent(JSONObject payload) throws JSONException {

        Log.d(LOG_TAG, "update specific content");
        if (payload.has("content_object")) {

            // update just one! at DB level
            Content content = new Gson().fromJson(
                    payload.getString("content_object"),
                    new TypeToken<Content>(){}.getType()
            );

            // need to have an id for the save() to work
            if (null != content.getId()) content.save();

        } else {
            Log.d(LOG_TAG, "no content_object key in payload. nothing done");
        }

    }

    /**
     * The request is enqueued, so onReceive returns before any response arrives, and the catalog
     * is saved later on the callback.
     */
    private void doUpdateCatalogs(Context context) {

        // ensure the API server is correctly set
        Utils.getApiServer(context);

        // The cast requires the application object to be a TGPTApplication.
        StreamApiClient api = ((TGPTApplication) context.getApplicationContext()).getApiClient();
        // refresh all
        Call<List<ContentGroup>> call = api.readContentGroupsExpanded(null, 1, 100);
        call.enqueue(new Callback<List<ContentGroup>>() {

            @Override
            public void onResponse(Call<List<ContentGroup>> call, final Response<List<ContentGroup>> response) {

                // Only status 200 saves the catalog. Another successful code, such as 204, goes to
                // the log branch and nothing is stored.
                if( response.isSuccessful() && (response.code() == 200) ) {

                    List<ContentGroup> groups = response.body();
                    Utils.saveCatalog(context, groups);

                } else {
                    Log.d(LOG_TAG, response.message());
                }

            }

            @Override
            public void onFailure(Call<List<ContentGroup>> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so Log.d always
                // receives a non-null string.
                Log.d(LOG_TAG, String.valueOf(t.getMessage()));
            }

        });

    }

}
