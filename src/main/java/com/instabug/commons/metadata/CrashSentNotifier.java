/*
 * Relays crash-sent events to a user-registered callback without running that callback on the
 * caller's thread. onCrashSent only posts a CrashSentTask to the IO pool. notifyUserCallback
 * checks the crash configurations, and only if the metadata callback is enabled does it pass the
 * metadata to the callback supplied by CommonsLocator. Errors on that path are logged, not
 * propagated.
 */
package com.instabug.commons.metadata;

import com.instabug.commons.caching.CrashSentTask;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.OnCrashSentCallback;
import com.instabug.crash.configurations.CrashConfigurations;
import com.instabug.crash.di.CrashDiLocator;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public final class CrashSentNotifier implements OnCrashSentCallback {
    public static final CrashSentNotifier INSTANCE = new CrashSentNotifier();

    private CrashSentNotifier() {
    }

    private final CrashConfigurations getCrashConfigurations() {
        return CrashDiLocator.getCrashConfigurations();
    }

    @Override
    public void onCrashSent(final CrashMetadata crashMetaData) {
        // The user callback is not run here; the metadata is handed to a task on the IO pool.
        PoolProvider.postIOTask(new CrashSentTask(1, crashMetaData));
    }

    // Entry point used by the task posted from onCrashSent
    public static void notifyUserCallback(CrashMetadata crashMetaData) {
        invokeCrashSentCallback(crashMetaData);
    }

    private static final void invokeCrashSentCallback(final CrashMetadata crashMetaData) {
        try {
            CrashSentNotifier notifier = INSTANCE;
            // The setting is read on every call, so a change takes effect on the next
            // notification. A disabled setting or a missing callback ends the call silently.
            CrashSentNotifier enabledNotifier = notifier.getCrashConfigurations().isCrashMetadataCallbackEnabled() ? notifier : null;
            if (enabledNotifier == null) {
                return;
            }
            OnCrashSentCallback crashSentCallback = enabledNotifier.getCrashSentCallback();
            if (crashSentCallback != null) {
                crashSentCallback.onCrashSent(crashMetaData);
            }
        } catch (Throwable t) {
            // Catching Throwable keeps an exception from the user's callback from escaping into
            // the SDK's worker; it is only logged.
            InstabugSDKLogger.e("IBG-CR", "Something went wrong while calling OnCrashSentCallback", t);
        }
    }

    private final OnCrashSentCallback getCrashSentCallback() {
        return CommonsLocator.getUserCrashMetadataCallback();
    }

}
