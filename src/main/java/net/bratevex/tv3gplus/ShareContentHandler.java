/*
 * Opens the player for one content, then closes itself straight away. A JSON extra is decoded on
 * the spot; without it, the content is fetched by id through the API client. Both paths end in
 * play, which shows a toast instead when there is no content.
 */
package net.bratevex.tv3gplus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;

import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.utils.TGPTApplication;
import net.bratevex.tv3gplus.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens the player for the content named by the extras CONTENT_ID and CONTENT_JSON: taken from the
 * JSON when given, else read from the API.
 */
public class ShareContentHandler extends Activity {

    private static final String TAG = "ShareContentHandler";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is 0, and that id is still sent to the API. The JSON branch
        // below ignores the id.
        int contentId = getIntent().getIntExtra("CONTENT_ID", 0);
        String contentJson = getIntent().getStringExtra("CONTENT_JSON");
        android.util.Log.d(TAG, "content #" + contentId + " json:" + contentJson);

        if (contentJson != null) {
            play(new Gson().fromJson(contentJson, Content.class));
            return;
        }
        ((TGPTApplication) getApplicationContext()).getApiClient().readContent(contentId).enqueue(new Callback<Content>() {
            @Override
            public void onResponse(Call<Content> call, Response<Content> response) {
                // Switches back to the UI thread before playing. An unsuccessful response is
                // passed on as null, so the toast is shown.
                runOnUiThread(() -> play(response.isSuccessful() ? response.body() : null));
            }

            @Override
            public void onFailure(Call<Content> call, Throwable t) {
                runOnUiThread(() -> play(null));
            }
        });
    }

    private void play(Content content) {
        if (content == null) {
            Toast.makeText(this, R.string.sharecontenthandler_content_unavailable, Toast.LENGTH_SHORT).show();
        } else {
            ContentListFragment.play(this, content.toStream(Utils.getMediaServer(this)));
        }
        // Runs on both branches, so the activity never stays on screen, whether or not playback
        // started.
        finish();
    }
}
