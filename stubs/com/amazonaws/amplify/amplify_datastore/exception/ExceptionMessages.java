// Stand-in for the DataStore plugin's exception messages: the fallback message of errors sent to
// the Dart side.
package com.amazonaws.amplify.amplify_datastore.exception;

public final class ExceptionMessages {
    public static final Companion Companion = new Companion();

    private ExceptionMessages() {
    }

    public static final class Companion {
        private Companion() {
        }

        public String getDefaultFallbackExceptionMessage() {
            return "An unexpected error occurred. See the details for more.";
        }
    }
}
