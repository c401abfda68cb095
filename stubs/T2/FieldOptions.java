// Stand-in for the analytics client's per-field options: b(field) tells whether a field is on (every
// field is on unless turned off).
package T2;

import java.util.HashSet;
import java.util.Set;

public class FieldOptions {
    public final Set<String> off = new HashSet<>();

    public boolean b(String field) {
        return !off.contains(field);
    }
}
