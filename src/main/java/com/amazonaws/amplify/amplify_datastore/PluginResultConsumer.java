/*
 * Pairs a plugin and a result handle with one Amplify Consumer callback. accept forwards both
 * values, plugin first, followed by the incoming value after a cast. There are eleven branches:
 * one for each id from 0 to 9 and a default.
 */
package com.amazonaws.amplify.amplify_datastore;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.DataStoreItemChange;

import java.util.Iterator;

import io.flutter.plugin.common.MethodChannel;

/**
 * One Consumer type serves many plugin callbacks. classId fixes both the target method and the
 * type that value is cast to.
 */
public final class PluginResultConsumer implements Consumer {
    public final int classId;
    public final AmplifyDataStorePlugin plugin;
    public final MethodChannel.Result result;

    public PluginResultConsumer(AmplifyDataStorePlugin amplifyDataStorePlugin, MethodChannel.Result resultHandle, int classId) {
        this.classId = classId;
        this.plugin = amplifyDataStorePlugin;
        this.result = resultHandle;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        // Each cast happens inside its branch, so a value of the wrong type throws
        // ClassCastException before the static method is entered, for example id 6 given a
        // DataStoreException. A null value passes every cast and arrives as null.
        AmplifyDataStorePlugin amplifyDataStorePlugin = this.plugin;
        MethodChannel.Result resultHandle = this.result;
        // Cast types by id: 0 and 8 take DataStoreItemChange, 3 takes Iterator, 6 takes
        // Cancelable, and 1, 2, 4, 5, 7, 9 and every other id take DataStoreException.
        switch (classId) {
            case 0:
                AmplifyDataStorePlugin.c(amplifyDataStorePlugin, resultHandle, (DataStoreItemChange) value);
                return;
            case 1:
                AmplifyDataStorePlugin.j(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            case 2:
                AmplifyDataStorePlugin.I(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            case 3:
                AmplifyDataStorePlugin.f(amplifyDataStorePlugin, resultHandle, (Iterator) value);
                return;
            case 4:
                AmplifyDataStorePlugin.k(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            case 5:
                AmplifyDataStorePlugin.J(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            case 6:
                AmplifyDataStorePlugin.A(amplifyDataStorePlugin, resultHandle, (Cancelable) value);
                return;
            case 7:
                AmplifyDataStorePlugin.g(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            case 8:
                AmplifyDataStorePlugin.l(amplifyDataStorePlugin, resultHandle, (DataStoreItemChange) value);
                return;
            case 9:
                AmplifyDataStorePlugin.C(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
            // Any id above 9 or below 0, for example 10, casts the value to DataStoreException and
            // calls v.
            default:
                AmplifyDataStorePlugin.v(amplifyDataStorePlugin, resultHandle, (DataStoreException) value);
                return;
        }
    }
}
