package analytics.amplitude;

import T2.AmplitudeClient;
import i.Z_2;

public final class EventCleanupTask implements Runnable {

    public final AmplitudeClient client;

    public final long eventsUpTo;

    public final long identifysUpTo;

    public EventCleanupTask(AmplitudeClient client, long eventsUpTo, long identifysUpTo) {
        this.client = client;
        this.eventsUpTo = eventsUpTo;
        this.identifysUpTo = identifysUpTo;
    }

    @Override
    public void run() {
        AmplitudeClient _client = client;

        // A negative bound skips that table; each removal runs under the lock on client.eventStore.
        if (eventsUpTo >= 0L) {
            synchronized (_client.eventStore) {
                _client.eventStore.removeEventsFromTable(eventsUpTo, "events");
            }
        }

        if (identifysUpTo >= 0L) {
            synchronized (_client.eventStore) {
                _client.eventStore.removeEventsFromTable(identifysUpTo, "identifys");
            }
        }

        // uploadingCurrently is cleared only after both removals.
        _client.uploadingCurrently.set(false);

        // Still above eventUploadThreshold after trimming: post another pass through logThread.post instead of
        // resetting backoffUpload and backoffUploadBatchSize.
        if (_client.eventStore.getTotalEventCount() > _client.eventUploadThreshold) {
            _client.logThread.post(new Z_2(11, this));
        } else {
            _client.backoffUpload = false;
            _client.backoffUploadBatchSize = _client.eventUploadMaxBatchSize;
        }
    }
}
