// Stand-in for the Play services precondition helpers: a null or empty value fails with the message.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
