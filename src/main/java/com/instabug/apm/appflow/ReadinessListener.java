/*
 * Answers readiness queries for session data on behalf of app flows. processReadiness gets a map
 * from session id to readiness handle. It asks the handler, on the executor, which of those ids it
 * keeps, marks each kept id's handle ready, and blocks the caller until that work finishes. The
 * first non-empty answer sets sessionsReady, which isReady then reports; within this class the
 * flag is only ever set to true. Failures in the task or while waiting are sent to
 * ExceptionReporter instead of being thrown.
 */
package com.instabug.apm.appflow;

import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.common.concurrent.ExceptionReporter;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadinessListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ReadinessListener implements SessionDataReadinessListener {
    private final ExecutorService executor;
    private final AppFlowHandler handler;
    /**
     * Written from the executor task and read by isReady on the caller's side.
     */
    private boolean sessionsReady;

    public ReadinessListener(ExecutorService executor, AppFlowHandler handler) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Static accessors used by the anonymous Callable in processReadiness to reach the handler and
     * the flag.
     */
    public static final AppFlowHandler getHandler(ReadinessListener listener) {
        return listener.handler;
    }

    public static final void setSessionsReady(ReadinessListener listener, boolean sessionsReady) {
        listener.sessionsReady = sessionsReady;
    }

    // Marks the sessions that the handler reports back as ready, waiting for the executor to finish
    @Override
    public void processReadiness(final Map readiness) {
        Intrinsics.checkNotNullParameter(readiness, "readiness");
        ExecutorService executorService = this.executor;
        Object result;
        try {
            // get() blocks until the task finishes; an exception thrown inside the task arrives as
            // an ExecutionException, and an interrupted wait as an InterruptedException, and both
            // land in the catch below.
            result = executorService.submit(new Callable() {
                @Override
                public final Object call() {
                    // The keys are copied into a list before being passed, so the handler gets a
                    // snapshot of the map's ids.
                    List list = getHandler(ReadinessListener.this).filterSessionIds(CollectionsKt.toList(readiness.keySet()));
                    Unit unit = null;
                    if (list != null) {
                        // Example: for a map with ids a, b and c where the handler returns [a],
                        // the flag becomes true and only a's handle is marked; b and c stay as
                        // they were.
                        if (!list.isEmpty()) {
                            setSessionsReady(ReadinessListener.this, true);
                        }
                        for (String str : (List<String>) list) {
                            // An id the handler returns that is not in the map yields null and is
                            // skipped.
                            SessionDataReadiness dataReadiness = (SessionDataReadiness) readiness.get(str);
                            if (dataReadiness != null) {
                                dataReadiness.markReady();
                            }
                        }
                        // When the handler returns null, nothing is marked and the task's result
                        // is null.
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            }).get();
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // A normal completion yields Unit or null, neither of which is a Failure, so only the
        // caught case produces an error to report.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            ExceptionReporter.report(error);
        }
    }

    @Override
    public boolean isReady() {
        return this.sessionsReady;
    }
}
