/*
 * Maps each KeyStatus ordinal to a case number: ENABLED is 1, DISABLED 2, DESTROYED 3, and any
 * other slot stays 0.
 */
package app.crypto.keyset;

import proto.KeyStatus;

public abstract class KeyStatusSwitch {
    // Switch indices for the key statuses
    public static final int[] $SwitchMap$proto$KeyStatus = new int[KeyStatus.values().length];

    static {
        // If a constant is missing at run time, the NoSuchFieldError is swallowed, so that slot
        // stays 0 and the later entries are still filled.
        try {
            $SwitchMap$proto$KeyStatus[KeyStatus.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$proto$KeyStatus[KeyStatus.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$proto$KeyStatus[KeyStatus.DESTROYED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
