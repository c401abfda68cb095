// Stand-in for the Firebase core plugin's generated messages
// (io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore).
package io.flutter.plugins.firebase.core;

import java.util.Map;

public class GeneratedAndroidFirebaseCore {
    /** The options message: the values an app is initialised with. */
    public static class PigeonFirebaseOptions {
        private String apiKey;
        private String appId;
        private String messagingSenderId;
        private String projectId;
        private String authDomain;
        private String databaseURL;
        private String storageBucket;
        private String trackingId;

        public String getApiKey() {
            return apiKey;
        }

        /**
         * Null is stored here, unlike the generated Pigeon setters, which throw
         * IllegalStateException for the required apiKey and appId.
         */
        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMessagingSenderId() {
            return messagingSenderId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getAuthDomain() {
            return authDomain;
        }

        public void setAuthDomain(String authDomain) {
            this.authDomain = authDomain;
        }

        public String getDatabaseURL() {
            return databaseURL;
        }

        public String getStorageBucket() {
            return storageBucket;
        }

        public String getTrackingId() {
            return trackingId;
        }
    }

    /** The app message an initialised app's task gives: plain fields the router fills in. */
    public static class PigeonInitializeResponse {
        /**
         * Public fields here, unlike the generated class, whose fields are private behind getters
         * and setters.
         */
        public String name;
        public PigeonFirebaseOptions options;
        public Boolean dataCollectionEnabled;
        public Map<String, Object> pluginConstants;
    }
}
