// Stand-in for the crypto library's SharedPreferences keyset writer: the editor and the key it writes
// under.
package prefs;

import android.content.SharedPreferences;

public final class PrefsKeysetWriter {
    public final SharedPreferences.Editor editor;
    public final String key;

    public PrefsKeysetWriter(SharedPreferences.Editor editor, String key) {
        this.editor = editor;
        this.key = key;
    }
}
