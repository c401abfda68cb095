/*
 * Reacts to app foreground and background transitions by running app-flow use cases off the
 * caller's thread. onAppStateEvent wraps the event holder in an AppStateDispatchTask with action 1
 * and hands it to the executor. That task calls dispatchEvents and then handleEvents. A background
 * event runs the background use case with Unit. A foreground event runs the foreground use case
 * only when it follows a background event or no event, and passes the current and previous events
 * as a Pair. Both use cases are fetched from their providers for each event, and the work is
 * skipped when a provider returns null.
 */
package com.instabug.apm.appflow;

import com.instabug.apm.appStateDispacher.AppStateDispatchTask;
import com.instabug.apm.appStateDispacher.AppStateDispatcher;
import com.instabug.apm.appStateDispacher.AppStateEventHolder;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.di.UseCaseProvider;
import com.instabug.library.core.eventbus.AppStateEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

public final class AppFlowStateListener implements AppStateDispatcher {
    private final Executor executor;
    private final UseCaseProvider foregroundUseCaseProvider;
    private final UseCaseProvider backgroundUseCaseProvider;

    public AppFlowStateListener(UseCaseProvider foregroundUseCaseProvider, UseCaseProvider backgroundUseCaseProvider, Executor executor) {
        Intrinsics.checkNotNullParameter(foregroundUseCaseProvider, "foregroundUseCaseProvider");
        Intrinsics.checkNotNullParameter(backgroundUseCaseProvider, "backgroundUseCaseProvider");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.foregroundUseCaseProvider = foregroundUseCaseProvider;
        this.backgroundUseCaseProvider = backgroundUseCaseProvider;
        this.executor = executor;
    }

    @Override
    public void onAppStateEvent(AppStateEventHolder events) {
        Intrinsics.checkNotNullParameter(events, "events");
        // Id 1 matches case 1 in AppStateDispatchTask, which expects this exact order: the holder
        // as receiver and this listener as argument.
        this.executor.execute(new AppStateDispatchTask(events, 1, this));
    }

    private static void handleEvents(AppStateEventHolder events, AppFlowStateListener listener) {
        // With no current event the holder is ignored entirely; events of any other subtype are
        // ignored as well.
        AppStateEvent event = events.getCurrentEvent();
        if (event != null) {
            if (event instanceof AppStateEvent.BackgroundAppStateEvent) {
                // The provider is asked again on every background event, so its result can change
                // between events.
                AppFlowUseCase useCase = (AppFlowUseCase) listener.backgroundUseCaseProvider.invoke();
                if (useCase != null) {
                    useCase.invoke(Unit.INSTANCE);
                }
            } else if (event instanceof AppStateEvent.ForegroundAppStateEvent) {
                listener.handleForegroundEvent(events.getPreviousEvent(), (AppStateEvent.ForegroundAppStateEvent) event);
            }
        }
    }

    // Only a transition from background (or no prior state) counts as a new foreground
    private final void handleForegroundEvent(AppStateEvent appStateEvent, AppStateEvent.ForegroundAppStateEvent foregroundAppStateEvent) {
        if (appStateEvent == null || (appStateEvent instanceof AppStateEvent.BackgroundAppStateEvent)) {
            AppFlowUseCase useCase = (AppFlowUseCase) this.foregroundUseCaseProvider.invoke();
            if (useCase != null) {
                // The Pair holds the new foreground event first and the previous event second; the
                // second may be null on a first launch.
                useCase.invoke(new Pair(foregroundAppStateEvent, appStateEvent));
            }
        }
    }

    /**
     * Public bridge used by AppStateDispatchTask case 1; it runs on whichever thread executes that
     * task, normally the listener's executor.
     */
    public static void dispatchEvents(AppStateEventHolder events, AppFlowStateListener listener) {
        handleEvents(events, listener);
    }
}
