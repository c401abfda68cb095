/*
 * Wraps a receiver, an integer action id and an argument into a Runnable so that a call can be
 * handed to an executor and made later. run() switches on the id, casts the receiver and the
 * argument to the types that branch expects, and passes both to one static handler method. Which
 * object is the handler and which is the data differs by case. In cases 5, 13 and 20 the receiver
 * is the data and the argument is the handler. The casts are unchecked, so a task built with a
 * mismatched id and objects fails only when it runs.
 */
package com.instabug.apm.appStateDispacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.instabug.apm.appflow.AppFlowStateListener;
import com.instabug.apm.networkinterception.APMNetworkLogWrapper;
import com.instabug.apm.webview.webview_trace.handler.WebViewEventHandler;
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab;
import com.instabug.chat.ChatPlugin;
import com.instabug.chat.annotation.AnnotationView;
import com.instabug.commons.caching.CrashesCacheDir;
import com.instabug.crash.CrashPlugin;
import com.instabug.crash.models.CrashModel;
import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListPresenter;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.OnUserUUIDReadyCallback;
import com.instabug.library.ReproConfigurations;
import com.instabug.library.core.eventbus.AppStateEvent;
import com.instabug.library.core.eventbus.AppStateEventBus;
import com.instabug.library.frustratingexperience.FrustratingExperienceEvent;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.model.common.Session;

import java.util.List;

public final class AppStateDispatchTask implements Runnable {
    /**
     * Selects the switch branch in run(); it must agree with the runtime types of receiver and
     * argument, e.g. 1 expects an AppStateEventHolder receiver and an AppFlowStateListener
     * argument.
     */
    public final int actionId;
    /**
     * First object passed to the chosen handler; depending on the case it is either the handling
     * object or the data being handled.
     */
    public final Object receiver;
    /**
     * Second object passed to the chosen handler.
     */
    public final Object argument;

    /**
     * The parameter order (receiver, id, argument) differs from the field order, so callers must
     * pass the id in the middle.
     */
    public AppStateDispatchTask(Object receiver, int actionId, Object argument) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // A wrong pairing of id and objects surfaces here as a ClassCastException on the thread
        // that runs the task, not where the task was built.
        switch (actionId) {
            case 0:
                AppStateEventHandler.dispatchEvent((AppStateEventHandler) receiver, (AppStateEvent) argument);
                return;
            // Built by AppFlowStateListener.onAppStateEvent, so app-flow state handling runs on
            // that listener's executor instead of the thread that posted the event.
            case 1:
                AppFlowStateListener.dispatchEvents((AppStateEventHolder) receiver, (AppFlowStateListener) argument);
                return;
            case 2:
                com.instabug.apm.fragment.FragmentEventsHandler.handleFragmentEvent((com.instabug.apm.fragment.FragmentEventsHandler) receiver, (String) argument);
                return;
            case 3:
                com.instabug.apm.handler.experiment.ExperimentsHandler.handleExperiment((com.instabug.apm.handler.experiment.ExperimentsHandler) receiver, (String) argument);
                return;
            case 4:
                com.instabug.apm.lifecycle.SessionLifecycleHandler.handleNewSession((com.instabug.apm.lifecycle.SessionLifecycleHandler) receiver, (Session) argument);
                return;
            // The order is reversed here: the snapshot is the receiver and the wrapper that
            // handles it is the argument.
            case 5:
                APMNetworkLogWrapper.handleSnapshot((NetworkLogSnapshot) receiver, (APMNetworkLogWrapper) argument);
                return;
            case 6:
                com.instabug.apm.screenloading.handler.ScreenLoadingHandler.handleActivity((com.instabug.apm.screenloading.handler.ScreenLoadingHandler) receiver, (Activity) argument);
                return;
            case 7:
                com.instabug.apm.uitrace.handler.UiTraceHandler.handleNewSession((com.instabug.apm.uitrace.handler.UiTraceHandler) receiver, (Session) argument);
                return;
            case 8:
                com.instabug.apm.uitrace.handler.UiTraceSessionHandler.handleNewSession((com.instabug.apm.uitrace.handler.UiTraceSessionHandler) receiver, (Session) argument);
                return;
            case 9:
                com.instabug.apm.uitrace.uihangs.UiHangsHandler.handleError((com.instabug.apm.uitrace.uihangs.UiHangsHandler) receiver, (Throwable) argument);
                return;
            case 10:
                com.instabug.apm.webview.webview_trace.handler.WebViewTraceHandler.handleWebView((com.instabug.apm.webview.webview_trace.handler.WebViewTraceHandler) receiver, (WebView) argument);
                return;
            case 11:
                WebViewEventHandler.handleEvent((WebViewEventHandler) receiver, (WebViewEvent) argument);
                return;
            case 12:
                ScreenRecordingFab.handleActivity((ScreenRecordingFab) receiver, (Activity) argument);
                return;
            // Also reversed: the frustrating-experience event comes first and its handler second.
            case 13:
                com.instabug.bug.proactivereporting.ProactiveReportingHandler.handleEvent((FrustratingExperienceEvent) receiver, (com.instabug.bug.proactivereporting.ProactiveReportingHandler) argument);
                return;
            case 14:
                com.instabug.bug.screenshot.ScreenshotCapturer.handleViewHierarchy((com.instabug.bug.screenshot.ScreenshotCapturer) receiver, (com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode) argument);
                return;
            case 15:
                com.instabug.bug.ui.promptoptions.PromptOptionsHelper.handleIntent((Activity) receiver, (Intent) argument);
                return;
            case 16:
                com.instabug.bug.view.reporting.BugReportingView.handleMessage((com.instabug.bug.view.reporting.BugReportingView) receiver, (String) argument);
                return;
            // The raw List cast checks only that the argument is a List; element types are not
            // verified here.
            case 17:
                ChatPlugin.handleChats((Context) receiver, (List) argument);
                return;
            case 18:
                ChatPlugin.handleContext((ChatPlugin) receiver, (Context) argument);
                return;
            case 19:
                AnnotationView.applyShape((AnnotationView) receiver, (com.instabug.chat.annotation.AnnotationShape) argument);
                return;
            // Reversed again: the path string is the receiver and the cache directory object is
            // the argument.
            case 20:
                CrashesCacheDir.handlePath((String) receiver, (CrashesCacheDir) argument);
                return;
            case 21:
                CrashPlugin.applyReproConfigurations((CrashPlugin) receiver, (ReproConfigurations) argument);
                return;
            case 22:
                com.instabug.crash.network.CrashNetworkHandler.handleCrash((com.instabug.crash.network.CrashNetworkHandler) receiver, (CrashModel) argument);
                return;
            case 23:
                com.instabug.fatalhangs.FatalHangsHandler.handleHang((com.instabug.fatalhangs.FatalHangsHandler) receiver, (com.instabug.commons.threading.ThreadData) argument);
                return;
            case 24:
                FeaturesRequestPlugin.handleContext((FeaturesRequestPlugin) receiver, (Context) argument);
                return;
            case 25:
                FeaturesListPresenter.handleView((FeaturesListPresenter) receiver, (com.instabug.featuresrequest.ui.base.BaseFeaturesView) argument);
                return;
            case 26:
                Instabug.notifyUserUuid((OnUserUUIDReadyCallback) receiver, (String) argument);
                return;
            case 27:
                Instabug.Builder.applyState((Instabug.Builder) receiver, (Feature.State) argument);
                return;
            case 28:
                AppStateEventBus.postEvent((AppStateEventBus) receiver, (AppStateEvent) argument);
                return;
            // Every id not matched above falls here, including negatives and anything above 28. An
            // unknown id is routed to LibraryContextHandler rather than ignored, and the cast
            // fails if the receiver is not that type.
            default:
                com.instabug.library.LibraryContextHandler.handleContext((com.instabug.library.LibraryContextHandler) receiver, (Context) argument);
                return;
        }
    }
}
