// Stand-in for AndroidX's ComponentActivity, reduced to the activity-result API, the fully-drawn
// executor and the back dispatcher's observer: a platform Activity that starts a registered contract's
// intent for a result and hands the parsed result to the callback. Its fully-drawn executor is the main
// executor. Adding the back dispatcher's observer is unknown here: it is recorded.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.concurrent.Executor;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import recording.CallRecorder;

public class ComponentActivity extends Activity {
    private final SparseArray<Registration<?>> registrations = new SparseArray<>();

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int requestCode = registrations.size() + 1;
        registrations.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = registrations.get(requestCode);
        if (registration != null) {
            registration.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Executor getReportFullyDrawnExecutor() {
        return getMainExecutor();
    }

    public void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
        CallRecorder.record("ComponentActivity.addObserverForBackInvoker", this, dispatcher);
    }
}
