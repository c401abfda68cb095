// Stand-in for AndroidX's saved-state view-model factory (shortened name kept): holds the application,
// the owner and the default arguments it makes view models from.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class W_2 {
    public final Application a;
    public final Object b;
    public final Bundle c;

    public W_2(Application application, Object owner, Bundle defaultArgs) {
        this.a = application;
        this.b = owner;
        this.c = defaultArgs;
    }
}
