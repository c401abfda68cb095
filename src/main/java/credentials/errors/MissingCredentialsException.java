/*
 * Credential error whose message handling depends on a mode. The two-argument constructor maps any
 * mode other than 2 to 1 and delegates with no cause.
 */
package credentials.errors;

import kotlin.jvm.internal.Intrinsics;

public class MissingCredentialsException extends BaseCredentialsException {
   public MissingCredentialsException(String message) {
      super(message);
   }

   public MissingCredentialsException(String message, int mode) {
      this(null, message, mode == 2 ? 2 : 1);
   }

   public MissingCredentialsException(Throwable cause, String message, int mode) {
      super(checkMessage(message, mode), cause);
   }

   // The message handling runs before super(...), so it is kept in a static helper
   private static String checkMessage(String message, int mode) {
      // Mode 2 throws on a null message; mode 1 replaces null with a default text. A non-null
      // message passes through unchanged in both modes.
      if (mode == 2) {
         Intrinsics.checkNotNullParameter(message, "message");
      }

      // Any other mode reached through the three-argument constructor returns the message
      // unchanged, null included.
      if (mode == 1 && message == null) {
         message = "The provider could not provide credentials or required configuration was not set";
      }

      return message;
   }
}
