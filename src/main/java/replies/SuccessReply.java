package replies;

import results.SuccessCallback;

/**
 * The reply a caller hands in; it is told of success as a SuccessCallback.
 */
public interface SuccessReply extends SuccessCallback {
}
