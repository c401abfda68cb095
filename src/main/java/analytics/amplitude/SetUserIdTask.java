package analytics.amplitude;

import T2.AmplitudeClient;
import T2.Utils;

import java.util.concurrent.locks.ReentrantReadWriteLock;

    public final class SetUserIdTask implements Runnable {

        public final AmplitudeClient client;

        public final boolean startNewSession;

        public final AmplitudeClient user;

        public final String newUserId;

        public SetUserIdTask(AmplitudeClient client, AmplitudeClient user, boolean startNewSession, String newUserId) {
            this.client = client;
            this.user = user;
            this.startNewSession = startNewSession;
            this.newUserId = newUserId;
        }

        public void run() {
            AmplitudeClient user = this.user;

            // The guard checks user.apiKey, while the session work below uses client.
            if (Utils.isEmptyString(user.apiKey)) {
                return;
            }

            boolean startNewSession = this.startNewSession;
            AmplitudeClient client = this.client;

            // session_end is logged before the id changes, so it belongs to the old user.
            if (startNewSession && client.trackingSessionEvents) {
                client.sendSessionEvent("session_end");
            }

            String newId = this.newUserId;

            user.userId = newId;
            client.eventStore.insertOrReplaceKeyValue("user_id", newId);

            if (startNewSession) {
                // One timestamp is used as both sessionId and previousSessionId and stored as previous_session_id.
                long sessionId = System.currentTimeMillis();

                client.sessionId = sessionId;
                client.previousSessionId = sessionId;

                client.eventStore.insertOrReplaceKeyLongValue("previous_session_id", sessionId);
                client.refreshSessionTime(sessionId);

                // session_start is logged after the new id and session are in place.
                if (client.trackingSessionEvents) {
                    client.sendSessionEvent("session_start");
                }
            }

            S2.IdentityStore identityStore = user.identityContainer.identityStore;
            ReentrantReadWriteLock lock = identityStore.lock;
            ReentrantReadWriteLock.ReadLock _readLock = lock.readLock();

            // Only reading identity is under the read lock; the write goes through setIdentity.
            _readLock.lock();
            S2.Identity current;
            try {
                current = identityStore.identity;

            } finally {
                _readLock.unlock();
            }

            // Keeps the current device id and user properties and replaces only the user id.
            identityStore.setIdentity(new S2.Identity(newId, current.deviceId, current.userProperties));
        }
}
