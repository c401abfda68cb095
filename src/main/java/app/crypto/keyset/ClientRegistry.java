/*
 * Finds a remote key client for a key URI in a shared static list of registered clients.
 */
package app.crypto.keyset;

import text.StringUtil;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    /**
     * The first client in list order whose doesSupport accepts the URI wins, so an earlier-added
     * client shadows later ones for the same URI; if none accepts it, a GeneralSecurityException
     * naming the URI is thrown.
     */
    public static RemoteKeyClient getClient(String keyUri) throws GeneralSecurityException {
        for (RemoteKeyClient client : (CopyOnWriteArrayList<RemoteKeyClient>) clients) {
            if (client.doesSupport(keyUri)) {
                return client;
            }
        }
        throw new GeneralSecurityException(StringUtil.concat("No KMS client does support: ", keyUri));
    }
}
