/*
 * Extends DataProvider with access to the request information.
 */
package app.logging;

import request.RequestInfo;

public interface RequestProvider extends DataProvider {

    RequestInfo getRequestInfo();
}
