/*
 * Copies boxed sample lists into new containers; DeferredCallRouter packs the sleep stage bytes
 * with toByteArray.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between sample lists and arrays.
 */
public final class ListConverter {
    private ListConverter() {
    }

    /**
     * The returned list is a separate copy, so later changes to either side don't reach the other.
     */
    public static ArrayList<Float> toMutableList(List<Float> values) {
        return new ArrayList<>(values);
    }

    public static float[] toFloatArray(List<Float> values) {
        float[] array = new float[values.size()];
        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element throws NullPointerException; an empty list gives an empty
            // array.
            array[i] = values.get(i);
        }
        return array;
    }

    public static byte[] toByteArray(List<Byte> values) {
        byte[] array = new byte[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }
}
