// Stand-in for the crypto library's keyset builder entry; no member of it is called here.
package entry;

public interface PendingEntry {
}
