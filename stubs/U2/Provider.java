// Stand-in for a lazy provider.
package U2;

public interface Provider {
    Object get();
}
