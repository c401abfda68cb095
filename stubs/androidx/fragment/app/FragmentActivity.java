// Stand-in for AndroidX's FragmentActivity: a plain platform Activity (fragments go through its
// platform FragmentManager).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
