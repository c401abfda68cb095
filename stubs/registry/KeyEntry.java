// Stand-in for the crypto library's keyset entry: a key and its id.
package registry;

public interface KeyEntry {
    Object getKey();

    int getId();
}
