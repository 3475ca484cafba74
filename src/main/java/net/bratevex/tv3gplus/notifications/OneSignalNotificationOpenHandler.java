/*
 * Reacts when a OneSignal notification is opened. If the extra data has push_type "play_content",
 * actionSelected "button_play" and a content_id, it starts ShareContentHandler with the content id
 * and the optional JSON, then returns. Otherwise, including when additionalData is null, it falls
 * through and opens HomeActivity, unless an exception was thrown first; exceptions are caught and
 * printed. Both activities are started from the application context, which is why
 * FLAG_ACTIVITY_NEW_TASK is set on each intent.
 */
package net.bratevex.tv3gplus.notifications;

import android.content.Intent;
import android.util.Log;

import com.onesignal.OneSignal;

import net.bratevex.tv3gplus.HomeActivity;
import net.bratevex.tv3gplus.ShareContentHandler;
import net.bratevex.tv3gplus.utils.TGPTApplication;

import org.json.JSONObject;

public class OneSignalNotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    private static String LOG_TAG = OneSignalNotificationOpenHandler.class.getSimpleName();

    @Override
    public void notificationOpened(String message, JSONObject additionalData, boolean isActive) {

        try {

            if (additionalData != null) {
                Log.d(LOG_TAG, "AdditionalData:\n" + additionalData.toString());

                if (additionalData.has("push_type")) {

                    String push_type = additionalData.getString("push_type");
                    switch (push_type) {

                        case "play_content": {

                            if (additionalData.has("actionSelected")) {
                                if (additionalData.getString("actionSelected").equals("button_play") && additionalData.has("content_id")) {

                                    // getInt throws JSONException when content_id is not numeric.
                                    // The catch below then absorbs it, and no activity is opened.
                                    int content_id = additionalData.getInt("content_id");
                                    String content_json = null;

                                    if (additionalData.has("content_json")) {
                                        content_json = additionalData.getString("content_json");
                                    }

                                    // CONTENT_JSON is put as null when the payload has no
                                    // content_json key.
                                    Intent i = new Intent(TGPTApplication.getContext(), ShareContentHandler.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("CONTENT_ID", content_id).putExtra("CONTENT_JSON", content_json);

                                    // Returning right after this call skips the default
                                    // HomeActivity launch at the end of the method.
                                    TGPTApplication.getContext().startActivity(i);

                                    // bye bye
                                    return;

                                } else {
                                    Log.d(LOG_TAG, "content_id not found or not the right button!");
                                    // The break leaves only the switch, so control continues to
                                    // the log line and then opens the home screen.
                                    break;
                                }

                            } else {
                                Log.d(LOG_TAG, "no action selected!");
                                break;
                            }

                        }

                    }

                    // optString yields "" when actionSelected is absent, so this line logs safely
                    // for any push_type.
                    Log.d(LOG_TAG, "OneSignal notification button with id " + additionalData.optString("actionSelected") + " pressed");

                }
            }

            Log.d(LOG_TAG, "Default action: start home activity");
            // gotta open the home screen...
            this.openHomeActivity();

        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    private void openHomeActivity() {

        Intent i = new Intent(TGPTApplication.getContext(), HomeActivity.class);
        // REORDER_TO_FRONT brings an existing HomeActivity instance to the front instead of
        // stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);

        TGPTApplication.getContext().startActivity(i);

    }
}
