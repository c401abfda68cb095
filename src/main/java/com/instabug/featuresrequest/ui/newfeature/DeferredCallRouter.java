/*
 * Packs a kind and three Object arguments into one Runnable, so one class stands for many deferred
 * calls; run() casts the arguments to the types the chosen kind needs and makes that call. Because
 * the arguments are Object, the compiler checks none of their types; each case's casts are the
 * only statement of what a kind expects. EvieHealthlibPlugin builds kind 7 and runs it inline,
 * taking the sleep-staging result through a ResultCallback. Kinds 9, 10 and the default complete a
 * TaskCompletionSource and hand any Exception to setException; the other kinds let exceptions
 * leave run().
 */
package com.instabug.featuresrequest.ui.newfeature;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import callbacks.ResultCallback;

import codec.SleepDataResultFactory;

import collections.ListConverter;

import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.sessionreplay.monitoring.l_2;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.KeyboardEventListener;
import com.instabug.library.visualusersteps.r_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonFirebaseOptions;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.PigeonInitializeResponse;

import app.health.result.HealthCore;
import app.health.result.HealthMeasurement;
import app.health.result.SleepStats;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import keyboard.KeyEventResponder;

import keymap.KeyMapping;

import lists.ModelLoader;

import messagingplugin.MessagingHandler;

import platform.PlatformChannel;

import plugin.ChannelPlugin;
import plugin.LogLevel;

import pluginresults.FirebaseAppHandler;
import pluginresults.ResultMap;

import sleep.SampleConverter;
import sleep.SampleMapper;
import sleep.SleepDataProcessor;

import app.channel.SleepDataMessage;
import app.channel.SleepDataResult;

public final class DeferredCallRouter implements Runnable {
    /**
     * Values 0 to 10 have their own cases; every other value, negative ones included, takes the
     * messaging default.
     */
    public final int kind;
    /**
     * first is the receiver or owner in most kinds but a Context in kind 3; third is not always a
     * callback: it is a HashMap in kind 6, a KeyEvent in kind 8 and a FirebaseApp in kind 10.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredCallRouter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The kind given at construction selects which deferred call runs.
        switch (kind) {
            // Kinds 0 to 5 hand the three arguments, in order, straight to one static method.
            case 0:
                c_2.a((c_2) first, (String) second, (String) third);
                return;
            case 1:
                InstabugNetworkJob.b((InstabugNetworkJob) first, (String) second, (Runnable) third);
                return;
            case 2:
                l_2.m(
                        (l_2) first,
                        (com.instabug.library.sessionreplay.configurations.d_2) second,
                        (com.instabug.library.logscollection.b_2) third
                );
                return;
            case 3:
                BitmapUtils.d(
                        (Context) first,
                        (Bitmap) second,
                        (BitmapUtils.OnSaveBitmapCallback) third
                );
                return;
            case 4:
                KeyboardEventListener.b(
                        (KeyboardEventListener) first,
                        (Activity) second,
                        (KeyboardEventListener.b_2) third
                );
                return;
            case 5:
                r_2.b((r_2) first, (String) second, (Bitmap) third);
                return;
            case 6:
                // With a null methodChannel the call is dropped, not queued: only a warning naming
                // the method is logged.
                ChannelPlugin channelPlugin = (ChannelPlugin) first;
                String method = (String) second;
                HashMap arguments = (HashMap) third;
                PlatformChannel methodChannel = channelPlugin.methodChannel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod(method, arguments, null);
                    return;
                } else {
                    channelPlugin.log(LogLevel.WARNING, "invokeMethodUIThread: tried to call method on closed channel: " + method);
                    return;
                }
            case 7:
                SleepDataProcessor processor = (SleepDataProcessor) first;
                SleepDataMessage sleepDataMessage = (SleepDataMessage) second;
                ResultCallback callback = (ResultCallback) third;
                // prepare() must come first because it sets processor.modelPath, which is read
                // below; in EvieHealthlibPlugin it copies the sleep model out of the assets on
                // every call.
                processor.prepare();
                Stream ppgStream = sleepDataMessage.framePPGValues.stream();
                SampleConverter ppgConverter = SampleConverter.FRAME_PPG;
                // PPG, then accelerometer X, Y and Z, each go through a SampleMapper with its own
                // index 0 to 3 and converter, and reach runSleepStats as new lists in that order.
                Object ppgValues = ppgStream.map(new SampleMapper(0, ppgConverter)).collect(Collectors.toList());
                List list = (List) ppgValues;
                Stream accelXStream = sleepDataMessage.motionHRAccelX2sComp.stream();
                SampleConverter accelXConverter = SampleConverter.ACCEL_X;
                Object accelXValues = accelXStream.map(new SampleMapper(1, accelXConverter)).collect(Collectors.toList());
                List list2 = (List) accelXValues;
                Stream accelYStream = sleepDataMessage.motionHRAccelY2sComp.stream();
                SampleConverter accelYConverter = SampleConverter.ACCEL_Y;
                Object accelYValues = accelYStream.map(new SampleMapper(2, accelYConverter)).collect(Collectors.toList());
                List list3 = (List) accelYValues;
                Stream accelZStream = sleepDataMessage.motionHRAccelZ2sComp.stream();
                SampleConverter accelZConverter = SampleConverter.ACCEL_Z;
                Object accelZValues = accelZStream.map(new SampleMapper(3, accelZConverter)).collect(Collectors.toList());
                List list4 = (List) accelZValues;
                String modelPath = processor.modelPath;
                ReentrantLock lock = HealthCore.lock;
                // Only runSleepStats runs under the lock; if it throws, finally releases the lock
                // and the exception leaves run() without calling the callback.
                lock.lock();
                byte evaluatorFlag;
                int[] stagesLib;
                int indSleep;
                int wakeCount;
                int residue;
                String message;
                try {
                    SleepStats sleepStats = HealthMeasurement.runSleepStats(
                            list,
                            list2,
                            list3,
                            list4,
                            modelPath
                    );
                    evaluatorFlag = sleepStats.sleepStagesFeaturesDoneFlag;
                    stagesLib = sleepStats.sleepStagesLib;
                    indSleep = sleepStats.indSleep;
                    // indWake goes to wakeCount and intSleepResidue to residue, though SleepStats'
                    // constructor takes the residue before indWake.
                    wakeCount = sleepStats.indWake;
                    residue = sleepStats.intSleepResidue;
                    message = sleepStats.msg;
                } finally {
                    lock.unlock();
                }
                // Slots follow SleepDataResultFactory.fromList's order: flag, stages, indSleep,
                // indWake, residue, msg; numbers are boxed as Long because fromList casts those
                // slots to Long, so a flag of -1 becomes -1L.
                Serializable[] values = new Serializable[6];
                values[0] = Long.valueOf(evaluatorFlag);
                // An empty stagesLib gives an empty byte array, not null.
                List list5 = new ArrayList(stagesLib.length);
                for (int stage : stagesLib) {
                    // Narrowing keeps only the low 8 bits: a stage of 3 stays 3, while 300 would
                    // become 44.
                    list5.add(Byte.valueOf((byte) stage));
                }
                values[1] = ListConverter.toByteArray(list5);
                values[2] = Long.valueOf(indSleep);
                values[3] = Long.valueOf(wakeCount);
                values[4] = Long.valueOf(residue);
                values[5] = message;
                SleepDataResult sleepDataResult = SleepDataResultFactory.fromList(ModelLoader.listOf(values));
                // The callback runs on this thread before run() returns; processSleepArray relies
                // on that and reads its result right after run().
                callback.invoke(new p7.Result(sleepDataResult));
                return;
            case 8:
                KeyEventResponder responder = (KeyEventResponder) first;
                KeyMapping keyMapping = (KeyMapping) second;
                KeyEvent keyEvent = (KeyEvent) third;
                // The synthesized event takes its time from the KeyEvent's getEventTime(), not
                // from the current clock.
                responder.synthesizeEvent(false, keyMapping.physicalKey, keyMapping.logicalKey, keyEvent.getEventTime());
                return;
            case 9:
                FlutterFirebaseCorePlugin coreHandler = (FlutterFirebaseCorePlugin) first;
                FirebaseApp firebaseApp = (FirebaseApp) second;
                TaskCompletionSource appSource = (TaskCompletionSource) third;
                try {
                    // checkNotDeleted() is called before reading the name and again before the
                    // options; whatever it throws fails the task in the catch below.
                    firebaseApp.checkNotDeleted();
                    String name = firebaseApp.name;
                    firebaseApp.checkNotDeleted();
                    PigeonFirebaseOptions settings = FlutterFirebaseCorePlugin.firebaseOptionsToMap(firebaseApp.options);
                    Boolean dataCollectionEnabled = firebaseApp.isDataCollectionDefaultEnabled();
                    // Tasks.await blocks until the constants task finishes and rethrows its
                    // failure, which the catch turns into setException; it throws on the main
                    // thread, so this kind must run off it.
                    Map pluginConstants = (Map) Tasks.await(
                            FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp)
                    );
                    PigeonInitializeResponse appMessage = new PigeonInitializeResponse();
                    // A null name or null constants throws before setResult, so the task fails
                    // rather than completing with a half-filled response.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    appMessage.name = name;
                    appMessage.options = settings;
                    appMessage.dataCollectionEnabled = dataCollectionEnabled;
                    if (pluginConstants == null) {
                        throw new IllegalStateException(
                                "Nonnull field \"pluginConstants\" is null."
                        );
                    }
                    appMessage.pluginConstants = pluginConstants;
                    appSource.setResult(appMessage);
                    return;
                } catch (Exception exception) {
                    appSource.setException(exception);
                    return;
                }
            case 10:
                FirebaseAppHandler appHandler = (FirebaseAppHandler) first;
                TaskCompletionSource resultSource = (TaskCompletionSource) second;
                FirebaseApp app = (FirebaseApp) third;
                try {
                    // Building the ResultMap is inside the try, so its constructor's exceptions
                    // fail the task rather than leaving run().
                    resultSource.setResult(new ResultMap(appHandler, app));
                    return;
                } catch (Exception exception) {
                    resultSource.setException(exception);
                    return;
                }
            default:
                MessagingHandler messagingHandler = (MessagingHandler) first;
                Map messagingArguments = (Map) second;
                TaskCompletionSource messagingSource = (TaskCompletionSource) third;
                try {
                    // getInstance() is inside the try as well, so its failure also fails the task.
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // A missing or null "enabled" entry throws at requireNonNull and a non-Boolean
                    // one at the cast, both before i() is called and both reported through
                    // setException.
                    Object enabled = messagingArguments.get("enabled");
                    Objects.requireNonNull(enabled);
                    messaging.i((Boolean) enabled);
                    messagingSource.setResult(new ResultMap(messagingHandler, messaging));
                    return;
                } catch (Exception exception) {
                    messagingSource.setException(exception);
                    return;
                }
        }
    }
}
