/*
 * Wraps an array as a fixed-size list backed by that array.
 */
package lists;

import java.util.Arrays;
import java.util.List;

/**
 * Lists of model outputs.
 */
public final class ModelLoader {
    private ModelLoader() {
    }

    public static List<Object> listOf(Object[] values) {
        return Arrays.asList(values);
    }
}
