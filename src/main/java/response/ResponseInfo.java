package response;

/**
 * What a response provider tells of its response.
 */
public interface ResponseInfo {
}
