/*
 * A singleton holding the key and default pair for crashes RSA availability, with a default of
 * false, from which callers can build a preference property.
 */
package com.instabug.commons.preferences;

import kotlin.Pair;

public final class CrashesRsaPreferences {
    public static final CrashesRsaPreferences INSTANCE = new CrashesRsaPreferences();
    private static final Pair crashesRsaAvailability;

    static {
        crashesRsaAvailability = new Pair("crashes_rsa_availability", Boolean.FALSE);
    }

    private CrashesRsaPreferences() {
    }

    public final Pair getCrashesRsaAvailability() {
        return crashesRsaAvailability;
    }
}
