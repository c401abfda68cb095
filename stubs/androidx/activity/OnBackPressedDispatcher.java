// Stand-in for AndroidX's OnBackPressedDispatcher. What it does with its callbacks is unknown here:
// onBackCancelled, onBackPressed and updateEnabledCallbacks record the call; onBackPressed then runs
// the fallback, as no callback is registered.
package androidx.activity;

import recording.CallRecorder;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackCancelled() {
        CallRecorder.record("OnBackPressedDispatcher.onBackCancelled", this);
    }

    public void onBackPressed() {
        CallRecorder.record("OnBackPressedDispatcher.onBackPressed", this);
        fallbackOnBackPressed.run();
    }

    public void updateEnabledCallbacks() {
        CallRecorder.record("OnBackPressedDispatcher.updateEnabledCallbacks", this);
    }
}
