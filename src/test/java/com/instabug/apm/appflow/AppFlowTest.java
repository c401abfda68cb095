/*
 * Covers the app-flow listeners and the session flow mapper. The app-state and session-start
 * listeners hand their use-case runs to an executor, and the queued executor here lets each test
 * run those tasks at a moment it chooses and read what they recorded. The readiness tests check
 * which sessions a handler's filter marks ready and how a thrown failure is reported. The mapper
 * test checks how flows beyond the configured limit are dropped.
 */
package com.instabug.apm.appflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.appStateDispacher.AppStateEventHolder;
import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.model.AppFlowModel;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionCacheSegment;
import com.instabug.apm.di.UseCaseProvider;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.library.core.eventbus.AppStateEvent;
import com.instabug.library.model.common.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;

import kotlin.Pair;
import kotlin.Unit;
import recording.CallRecorder;

public class AppFlowTest {
    private final List<Runnable> queued = new ArrayList<>();

    @Before
    public void clear() {
        CallRecorder.clear();
    }

    /**
     * Runs and clears the queued tasks, then returns the recorded calls as strings and clears the
     * recorder for the next step.
     */
    private List<String> runQueued() {
        queued.forEach(Runnable::run);
        queued.clear();
        List<String> calls = new ArrayList<>();
        CallRecorder.calls().forEach(call -> calls.add(call.toString()));
        CallRecorder.clear();
        return calls;
    }

    @Test
    public void appStateChangesRunTheUseCasesOnTheExecutor() {
        AppFlowStateListener listener = new AppFlowStateListener(new UseCaseProvider(new AppFlowUseCase("fg")),
                new UseCaseProvider(new AppFlowUseCase("bg")), queued::add);
        AppStateEvent fg = new AppStateEvent.ForegroundAppStateEvent();
        AppStateEvent bg = new AppStateEvent.BackgroundAppStateEvent();
        // The holder's first event is the one acted on and its second is the event before it.
        // Background runs the background use case with Unit.
        listener.onAppStateEvent(new AppStateEventHolder(bg, fg));
        // The listener only queues work, so nothing has run yet.
        assertTrue(CallRecorder.calls().isEmpty());
        assertEquals(List.of("bg[" + Unit.INSTANCE + "]"), runQueued());
        listener.onAppStateEvent(new AppStateEventHolder(fg, bg));
        listener.onAppStateEvent(new AppStateEventHolder(fg, null));
        listener.onAppStateEvent(new AppStateEventHolder(fg, new AppStateEvent.ForegroundAppStateEvent()));
        // Foreground after background or after nothing runs the foreground use case with the pair
        // (current, previous). Foreground after foreground runs nothing.
        assertEquals(List.of("fg[" + new Pair(fg, bg) + "]", "fg[" + new Pair(fg, null) + "]"), runQueued());
    }

    @Test
    public void readinessMarksOnlyTheSessionsTheHandlerReturns() {
        SessionDataReadiness one = new SessionDataReadiness();
        SessionDataReadiness two = new SessionDataReadiness();
        Map<String, SessionDataReadiness> readiness = Map.of("s1", one, "s2", two);
        ReadinessListener listener = new ReadinessListener(Executors.newSingleThreadExecutor(),
                new AppFlowHandler(Map.of("s1", List.of())));
        // The handler's map keeps only s1, so only that session is marked ready, and the listener
        // becomes ready.
        listener.processReadiness(readiness);
        assertTrue(one.isReady() && !two.isReady() && listener.isReady());

        ReadinessListener none = new ReadinessListener(Executors.newSingleThreadExecutor(), new AppFlowHandler(Map.of()));
        none.processReadiness(readiness);
        // With no sessions kept, nothing is marked and the listener stays not ready.
        assertFalse(none.isReady());

        IllegalStateException failure = new IllegalStateException("db closed");
        ReadinessListener failing = new ReadinessListener(Executors.newSingleThreadExecutor(), new AppFlowHandler(null) {
            @Override
            public List<String> filterSessionIds(List<String> sessionIds) {
                throw failure;
            }
        });
        failing.processReadiness(readiness);
        CallRecorder.Call report = CallRecorder.calls().get(0);
        assertEquals("ExceptionReporter.report", report.name);
        // A throwing filter is reported through ExceptionReporter, wrapped so that the original
        // failure is the cause, and the listener stays not ready.
        assertSame(failure, ((Throwable) report.args.get(0)).getCause());
        assertFalse(failing.isReady());
    }

    @Test
    public void flowsOverTheLimitKeepTheHighestScores() {
        List<AppFlowModel> flows = new ArrayList<>();
        for (int score : new int[] {1, 5, 3, 4, 2}) {
            flows.add(new AppFlowModel(score));
        }
        SessionCacheModel session = new SessionCacheModel(new SessionCacheSegment());
        new SessionFlowMapper(new AppFlowHandler(Map.of("s", flows)), new AppFlowConfigurationProvider(3))
                .mapSession("s", session);
        // With scores 1, 5, 3, 4, 2 and a limit of 3, the flows scoring 5, 4 and 3 are kept in
        // that order. The segment counts 5 in total, with 2 dropped.
        assertEquals(List.of(flows.get(1), flows.get(3), flows.get(2)), session.getAppFlows());
        assertEquals(5, session.getAppFlowSegment().getTotalCount());
        assertEquals(2, session.getAppFlowSegment().getDroppedCount());

        SessionCacheModel atLimit = new SessionCacheModel(new SessionCacheSegment());
        new SessionFlowMapper(new AppFlowHandler(Map.of("s", flows)), new AppFlowConfigurationProvider(5))
                .mapSession("s", atLimit);
        // At exactly the limit, the same list instance is kept, and the segment's total count
        // stays 0.
        assertSame(flows, atLimit.getAppFlows());
        assertEquals(0, atLimit.getAppFlowSegment().getTotalCount());
    }

    @Test
    public void newSessionRunsTheUseCaseWithRunningThenNew() {
        Session running = new Session();
        Session started = new Session();
        // The first provider gives the executor and the second the use case, which is recorded as
        // "newSession".
        SessionStartListener listener = new SessionStartListener(new UseCaseProvider((Executor) queued::add),
                new UseCaseProvider(new AppFlowUseCase("newSession")));
        listener.onNewSessionStarted(running, started);
        assertTrue(CallRecorder.calls().isEmpty());
        String expected = "newSession[" + new Pair(running, started) + "]";
        assertEquals(List.of(expected), runQueued());
        // The static dispatch runs the use case directly, so its call is recorded without running
        // the queue.
        SessionStartListener.dispatchNewSession(listener, running, started);
        assertEquals(expected, CallRecorder.calls().get(0).toString());
    }
}
