package net.bratevex.tv3gplus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;
import java.util.List;

import net.bratevex.tv3gplus.R;
import net.bratevex.tv3gplus.models.apiv1.Content;
import net.bratevex.tv3gplus.models.apiv1.ContentGroup;

import org.joda.time.DateTime;

/**
 * Settings, kept in the default SharedPreferences with their defaults in res/values/settings.xml,
 * and small helpers.
 */
public class Utils {

    public static final String KEY_SERVER_MODE = "server_mode";
    public static final String KEY_LATEST_PULL_COUNT = "latest_pull_count";
    public static final String KEY_API_SERVER = "api_server";
    public static final String KEY_MEDIA_SERVER = "media_server";
    public static final String KEY_LAN_SERVER_NAME = "lan_server_name";
    public static final String KEY_CONTENT_REFRESH_REQUIRED = "content_refresh_required";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 0 reads the contents from the local database, 1 from the API.
     */
    public static int getSettingServerMode() {
        Context context = TGPTApplication.getContext();
        // Goes through the application context, so this works only after TGPTApplication.onCreate.
        return getPreferences(context).getInt(KEY_SERVER_MODE, context.getResources().getInteger(R.integer.default_server_mode));
    }

    public static int getSettingLatestPullCount(Context context) {
        return getPreferences(context).getInt(KEY_LATEST_PULL_COUNT, context.getResources().getInteger(R.integer.default_latest_pull_count));
    }

    /**
     * The API base URL; the default is stored when none is set yet.
     */
    public static String getApiServer(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Null as the default, so a missing key can be told apart and the default is written only
        // once.
        String apiServer = preferences.getString(KEY_API_SERVER, null);
        if (apiServer == null) {
            apiServer = context.getString(R.string.default_api_server);
            // apply writes in the background, but later reads in this process already see the
            // value.
            preferences.edit().putString(KEY_API_SERVER, apiServer).apply();
        }
        return apiServer;
    }

    public static String getMediaServer(Context context) {
        return getPreferences(context).getString(KEY_MEDIA_SERVER, context.getString(R.string.default_media_server));
    }

    /**
     * The RTMP server, as host[:port].
     */
    public static String getSettingLanServerName() {
        Context context = TGPTApplication.getContext();
        return getPreferences(context).getString(KEY_LAN_SERVER_NAME, context.getString(R.string.default_lan_server_name));
    }

    /**
     * True until a catalog has been stored, and again after a database upgrade.
     */
    public static boolean getSettingIsContentRefreshRequired(Context context) {
        return getPreferences(context).getBoolean(KEY_CONTENT_REFRESH_REQUIRED, context.getResources().getBoolean(R.bool.default_content_refresh_required));
    }

    public static void setSettingIsContentRefreshRequired(Context context, boolean required) {
        getPreferences(context).edit().putBoolean(KEY_CONTENT_REFRESH_REQUIRED, required).apply();
    }

    /**
     * Stores every group and each of its contents, linked to the group through media_group_id.
     */
    public static void saveCatalog(Context context, List<ContentGroup> groups) {
        // A null list throws here, and an empty list stores nothing. Each group is saved before
        // its contents. save() updates rows that already exist, so a second download overwrites
        // them instead of adding copies.
        for (ContentGroup group : groups) {
            group.save();
            if (group.getContents() != null) {
                for (Content content : group.getContents()) {
                    // A group whose contents are null stores only itself.
                    content.setMedia_group_id(group.getId()).save();
                }
            }
        }
    }

    /**
     * "m:ss", or "h:mm:ss" from one hour up.
     */
    public static String formatDuration(int seconds) {
        // 3725 s gives hours 1, minutes 2 and seconds 5, so "1:02:05". 125 s gives "2:05".
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format("%d:%02d", minutes, seconds % 60);
    }

    /**
     * Parses an ISO-8601 date-time; the fallback is returned for null or text that does not parse.
     */
    public static Date isoStringToDate(String isoString, Date fallback) {
        if (isoString == null) {
            return fallback;
        }
        try {
            // Joda parses ISO-8601 text here and throws IllegalArgumentException for text it
            // cannot read.
            return new DateTime(isoString).toDate();
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
