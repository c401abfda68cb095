/*
 * Pairs a string key with a byte array in final fields, hashing and printing the array by its
 * contents.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GroupedFrames {



    public final String key;

    public final byte[] value;

    /**
     * The constructor takes value before key, the reverse of the field order.
     */
    public GroupedFrames(byte[] value, String key) {
        this.key = key;
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupedFrames)) return false;
        GroupedFrames other = (GroupedFrames) o;
        return Intrinsics.areEqual(key, other.key)
                && Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // key must be non-null here, or hashCode throws NullPointerException.
        int result = key.hashCode();
        result = 31 * result + Arrays.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "GroupedFrames("
                + "key=" + key
                + ", value=" + Arrays.toString(value)
                + ")";
    }
}
