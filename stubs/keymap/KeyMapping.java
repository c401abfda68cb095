// Stand-in for Flutter's key mapping entry: holds the physical and logical key codes.
package keymap;

public class KeyMapping {
    public final long physicalKey;
    public final long logicalKey;

    public KeyMapping(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
