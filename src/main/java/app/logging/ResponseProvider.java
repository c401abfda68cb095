/*
 * Extends the request provider with access to the response information.
 */
package app.logging;

import response.ResponseInfo;

public interface ResponseProvider extends RequestProvider {
    ResponseInfo getResponseInfo();
}
