// Stand-in for a Firebase app (m4.g_2): an app handle made from a context, options and a name.
package m4;

import android.content.Context;

import firebase.AppHandle;

public class g_2 extends AppHandle {
    public g_2(String name, i_2 options) {
        super(name, options);
    }

    public static g_2 j(Context context, i_2 options, String name) {
        return new g_2(name, options);
    }
}
