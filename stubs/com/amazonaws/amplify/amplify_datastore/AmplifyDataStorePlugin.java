// Stand-in for the DataStore plugin: its static targets, which the dispatchers and deferred tasks
// call by id, record each call with its arguments.
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.datastore.DataStoreConflictHandler;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.DataStoreItemChange;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import io.flutter.plugin.common.MethodChannel;
import recording.CallRecorder;

/**
 * Unlike the plugin, which is a Flutter plugin class that answers method channel calls, this stub
 * implements no interface and holds no state; its static targets never call the
 * MethodChannel.Result, Consumer or CountDownLatch they receive, so no reply, callback or
 * count-down comes from them.
 */
public class AmplifyDataStorePlugin {
    public static void A(AmplifyDataStorePlugin plugin, MethodChannel.Result result, Cancelable cancelable) {
        CallRecorder.record("AmplifyDataStorePlugin.A", plugin, result, cancelable);
    }

    public static void a(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.a", plugin, result, exception);
    }

    public static void b(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.b", plugin, result, exception);
    }

    public static void C(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.C", plugin, result, exception);
    }

    public static void c(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreItemChange change) {
        CallRecorder.record("AmplifyDataStorePlugin.c", plugin, result, change);
    }

    public static void D(MethodChannel.Result result, Exception exception, AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.D", result, exception, plugin);
    }

    public static void d(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.d", result);
    }

    public static void E(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.E", result);
    }

    public static void e(AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.e", plugin);
    }

    public static void F(MethodChannel.Result result, Exception exception, AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.F", result, exception, plugin);
    }

    public static void f(AmplifyDataStorePlugin plugin, MethodChannel.Result result, Iterator iterator) {
        CallRecorder.record("AmplifyDataStorePlugin.f", plugin, result, iterator);
    }

    public static void G(AmplifyDataStorePlugin plugin, MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.G", plugin, result);
    }

    public static void g(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.g", plugin, result, exception);
    }

    public static void H(MethodChannel.Result result, Exception exception, AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.H", result, exception, plugin);
    }

    public static void I(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.I", plugin, result, exception);
    }

    public static void i(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.i", result);
    }

    public static void J(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.J", plugin, result, exception);
    }

    public static void j(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.j", plugin, result, exception);
    }

    public static void K(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.K", result);
    }

    public static void k(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.k", plugin, result, exception);
    }

    public static void L(AmplifyDataStorePlugin plugin, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.L", plugin, exception);
    }

    public static void l(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreItemChange change) {
        CallRecorder.record("AmplifyDataStorePlugin.l", plugin, result, change);
    }

    public static void M(AmplifyDataStorePlugin plugin, MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.M", plugin, result);
    }

    public static void m(MethodChannel.Result result, Exception exception, AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.m", result, exception, plugin);
    }

    public static void n(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.n", plugin, result, exception);
    }

    public static void o(AmplifyDataStorePlugin plugin, String message, Object launched,
            CountDownLatch countDownLatch) {
        CallRecorder.record("AmplifyDataStorePlugin.o", plugin, message, launched, countDownLatch);
    }

    public static void P(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.P", plugin, result, exception);
    }

    public static void p(MethodChannel.Result result, List list) {
        CallRecorder.record("AmplifyDataStorePlugin.p", result, list);
    }

    public static void Q(AmplifyDataStorePlugin plugin, MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.Q", plugin, result);
    }

    public static void q(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.q", result);
    }

    public static void r(AmplifyDataStorePlugin plugin, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.r", plugin, exception);
    }

    public static void s(AmplifyDataStorePlugin plugin, Map<String, String> resultsMap,
            Consumer<Map<String, String>> consumer, String jsonQuery) {
        CallRecorder.record("AmplifyDataStorePlugin.s", plugin, resultsMap, consumer, jsonQuery);
    }

    public static void t(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.t", plugin, result, exception);
    }

    public static void u(MethodChannel.Result result) {
        CallRecorder.record("AmplifyDataStorePlugin.u", result);
    }

    public static void v(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.v", plugin, result, exception);
    }

    public static void w(AmplifyDataStorePlugin plugin, MethodChannel.Result result, DataStoreException exception) {
        CallRecorder.record("AmplifyDataStorePlugin.w", plugin, result, exception);
    }

    public static void x(AmplifyDataStorePlugin plugin, DataStoreItemChange change) {
        CallRecorder.record("AmplifyDataStorePlugin.x", plugin, change);
    }

    public static void y(MethodChannel.Result result, Exception exception, AmplifyDataStorePlugin plugin) {
        CallRecorder.record("AmplifyDataStorePlugin.y", result, exception, plugin);
    }

    public static void z(DataStoreConflictHandler.ConflictData conflictData, Consumer consumer) {
        CallRecorder.record("AmplifyDataStorePlugin.z", conflictData, consumer);
    }
}
