package component;

/**
 * A part of the running program.
 */
public interface Component {
}
