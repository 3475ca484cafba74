/*
 * Stand-in for the OneSignal push SDK: the push service cannot be had here, and the served SDK
 * versions have another NotificationOpenedHandler. It keeps the registered handler and hands it
 * the notifications that the push side reports as opened; it receives no pushes of its own.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData, boolean isActive);
    }

    public static class Builder {
        private NotificationOpenedHandler notificationOpenedHandler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public void init() {
            // Only stores the handler; OneSignal's init also starts the SDK and push registration.
            openedHandler = notificationOpenedHandler;
        }
    }

    private static NotificationOpenedHandler openedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * The push side's entry: a notification was opened by the user.
     */
    public static void handleNotificationOpened(String message, JSONObject additionalData, boolean isActive) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(message, additionalData, isActive);
        }
    }
}
