/*
 * Runs AppStateDispatchTask for each id it handles, plus one unknown id, and checks which target
 * each id reaches and in what argument order. Calls accumulate in the shared CallRecorder, so each
 * new call is read at the index of the next one expected. Id 1 is tested on its own, with a real
 * AppFlowStateListener, because it needs a holder and a listener instead of nulls.
 */
package com.instabug.apm.appStateDispacher;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import com.instabug.apm.appflow.AppFlowStateListener;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.di.UseCaseProvider;
import com.instabug.apm.networkinterception.APMNetworkLogWrapper;
import com.instabug.bug.proactivereporting.ProactiveReportingHandler;
import com.instabug.commons.caching.CrashesCacheDir;
import com.instabug.library.OnUserUUIDReadyCallback;
import com.instabug.library.core.eventbus.AppStateEvent;
import com.instabug.library.frustratingexperience.FrustratingExperienceEvent;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import recording.CallRecorder;

public class AppStateDispatchTaskTest {
    /**
     * Expected call names in the order the loop runs: id 0, ids 2 to 28, then the default target
     * last.
     */
    private static final String[] TARGETS = {"AppStateEventHandler.dispatchEvent",
            "FragmentEventsHandler.handleFragmentEvent", "ExperimentsHandler.handleExperiment",
            "SessionLifecycleHandler.handleNewSession", "APMNetworkLogWrapper.handleSnapshot",
            "ScreenLoadingHandler.handleActivity", "UiTraceHandler.handleNewSession",
            "UiTraceSessionHandler.handleNewSession", "UiHangsHandler.handleError",
            "WebViewTraceHandler.handleWebView", "WebViewEventHandler.handleEvent",
            "ScreenRecordingFab.handleActivity", "ProactiveReportingHandler.handleEvent",
            "ScreenshotCapturer.handleViewHierarchy", "PromptOptionsHelper.handleIntent",
            "BugReportingView.handleMessage", "ChatPlugin.handleChats", "ChatPlugin.handleContext",
            "AnnotationView.applyShape", "CrashesCacheDir.handlePath", "CrashPlugin.applyReproConfigurations",
            "CrashNetworkHandler.handleCrash", "FatalHangsHandler.handleHang", "FeaturesRequestPlugin.handleContext",
            "FeaturesListPresenter.handleView", "Instabug.notifyUserUuid", "Instabug.Builder.applyState",
            "AppStateEventBus.postEvent", "LibraryContextHandler.handleContext"};

    @Test
    public void eachIdReachesItsTargetWithItsArgumentsInOrder() {
        CallRecorder.clear();
        List<String> reached = new ArrayList<>();
        // ids 0 and 2..28, then an unknown id that takes the default
        for (int id = 0; id <= 29; id++) {
            // Id 1 is left out here because it needs a real event holder and listener.
            if (id != 1) {
                // An id of -3 stands in for the loop's last step to reach the default target; the
                // receiver and payload are null.
                new AppStateDispatchTask(null, id == 29 ? -3 : id, null).run();
                // The recorder is cleared only once before the loop, so the call for this id sits
                // at the index equal to the number of names collected so far, assuming each run
                // records exactly one call.
                reached.add(CallRecorder.calls().get(reached.size()).name);
            }
        }
        assertEquals(List.of(TARGETS), reached);

        // ids whose receiver slot holds a payload: both objects reach the target in order
        Object[][] pairs = {{5, new NetworkLogSnapshot(), new APMNetworkLogWrapper()},
                {13, new FrustratingExperienceEvent.BugReportSaved(1L), new ProactiveReportingHandler()},
                {17, new ContextWrapper(null), List.of("chat")},
                {20, "/cache", new CrashesCacheDir()}, {26, new OnUserUUIDReadyCallback() { }, "uuid"}};
        // For these ids, the payload and receiver objects must reach the target as its first and
        // second arguments.
        for (Object[] p : pairs) {
            CallRecorder.clear();
            new AppStateDispatchTask(p[1], (int) p[0], p[2]).run();
            assertEquals(List.of(p[1], p[2]), CallRecorder.calls().get(0).args);
        }

        // id 1: the holder first, the listener second, handled by the real listener
        AppFlowStateListener listener = new AppFlowStateListener(new UseCaseProvider(null),
                new UseCaseProvider(new AppFlowUseCase("background")), Runnable::run);
        CallRecorder.clear();
        // The holder carries a background event, so the listener runs its second use case on the
        // inline executor with Unit, and the call is recorded as "background[kotlin.Unit]".
        new AppStateDispatchTask(new AppStateEventHolder(new AppStateEvent.BackgroundAppStateEvent(), null), 1,
                listener).run();
        assertEquals("background[kotlin.Unit]", CallRecorder.calls().get(0).toString());
        assertEquals(Unit.INSTANCE, CallRecorder.calls().get(0).args.get(0));
    }
}
