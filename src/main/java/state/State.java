package state;

/**
 * A state the logging dispatcher passes on; it is told apart by identity.
 */
public class State {
}
