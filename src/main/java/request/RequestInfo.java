package request;

/**
 * What a request provider tells of its request.
 */
public interface RequestInfo {
}
