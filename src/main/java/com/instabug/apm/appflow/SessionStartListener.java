/*
 * Forwards new-session notifications to an app-flow use case on a background executor.
 * onNewSessionStarted gets an executor from its provider on each call and runs notifyNewSession on
 * it. notifyNewSession fetches the use case and invokes it with the running session and the second
 * session as a Pair, skipping the call when no use case is provided. dispatchNewSession runs the
 * same step directly on the caller's thread.
 */
package com.instabug.apm.appflow;

import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.di.UseCaseProvider;
import com.instabug.apm.handler.session.SessionChangeListener;
import com.instabug.library.model.common.Session;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import kotlin.Pair;

public final class SessionStartListener implements SessionChangeListener {
    private final UseCaseProvider executorProvider;
    private final UseCaseProvider appFlowNewSessionUseCaseProvider;

    public SessionStartListener(UseCaseProvider executorProvider, UseCaseProvider appFlowNewSessionUseCaseProvider) {
        Intrinsics.checkNotNullParameter(executorProvider, "executorProvider");
        Intrinsics.checkNotNullParameter(appFlowNewSessionUseCaseProvider, "appFlowNewSessionUseCaseProvider");
        this.executorProvider = executorProvider;
        this.appFlowNewSessionUseCaseProvider = appFlowNewSessionUseCaseProvider;
    }

    @Override
    public void onNewSessionStarted(final Session runningSession, final Session session) {
        // Only the running session is null-checked; the second session may be null and is passed
        // through into the Pair unchanged.
        Intrinsics.checkNotNullParameter(runningSession, "runningSession");
        ((Executor) this.executorProvider.invoke()).execute(new Runnable() {
            @Override
            public void run() {
                SessionStartListener.this.notifyNewSession(runningSession, session);
            }
        });
    }

    private final void notifyNewSession(Session session, Session session2) {
        AppFlowUseCase useCase = (AppFlowUseCase) this.appFlowNewSessionUseCaseProvider.invoke();
        if (useCase != null) {
            // The running session is the first element of the Pair and the second session is the
            // second.
            useCase.invoke(new Pair(session, session2));
        }
    }

    /**
     * A static entry that skips the executor and notifies synchronously on the calling thread.
     */
    public static void dispatchNewSession(SessionStartListener listener, Session runningSession, Session session) {
        listener.notifyNewSession(runningSession, session);
    }
}
