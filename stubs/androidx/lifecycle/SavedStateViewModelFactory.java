// Stand-in for AndroidX's SavedStateViewModelFactory: holds the application and the owner it makes
// view models for.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory {
    public final Application application;
    public final Object owner;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
    }
}
