package analytics.amplitude;

import T2.AmplitudeClient;
import T2.Utils;

public final class AmplitudeTask implements Runnable {

    public final int type;

    public final AmplitudeClient client;

    public AmplitudeTask(AmplitudeClient client, int type) {
        this.type = type;
        this.client = client;
    }

    public void run() {
        switch (type) {
            case 0:
                // Type 0 does nothing when Utils.isEmptyString(client.apiKey) is true.
                if (!Utils.isEmptyString(client.apiKey)) {
                    client.uploader.c();
                    client.updateServer(false);
                }
                return;
            case 1:
                // Type 1 clears Q before updateServer(false); other types clear uploadingCurrently instead.
                client.Q.set(false);
                client.updateServer(false);
                return;
            default:
                // Any type other than 0 or 1 lands here and calls updateServer(true).
                client.uploadingCurrently.set(false);
                client.updateServer(true);
        }
    }
}
