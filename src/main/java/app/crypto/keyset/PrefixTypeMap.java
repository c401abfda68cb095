/*
 * Maps each KeyPrefixType ordinal to a case number: LEGACY is 1, CRUNCHY 2, TINK 3, RAW 4, and any
 * other slot stays 0.
 */
package app.crypto.keyset;

import proto.KeyPrefixType;

public abstract class PrefixTypeMap {
    // Switch indices for the key prefix types
    public static final int[] $SwitchMap$proto$KeyPrefixType = new int[KeyPrefixType.values().length];

    static {
        // If a constant is absent at run time, the NoSuchFieldError is swallowed, leaving its slot
        // at 0 without stopping the remaining entries.
        try {
            $SwitchMap$proto$KeyPrefixType[KeyPrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$proto$KeyPrefixType[KeyPrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$proto$KeyPrefixType[KeyPrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$proto$KeyPrefixType[KeyPrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
