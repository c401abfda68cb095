package app.logging;

/**
 * What DispatcherImpl.create() hands out: one State as it stood when taken.
 */
public interface StateSnapshot {
}
