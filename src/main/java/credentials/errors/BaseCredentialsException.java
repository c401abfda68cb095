/*
 * Abstract base for credential errors that passes the message and optional cause straight to
 * P1.a_2.
 */
package credentials.errors;

public abstract class BaseCredentialsException extends P1.a_2 {
   public BaseCredentialsException(String message) {
      super(message);
   }

   public BaseCredentialsException(String message, Throwable cause) {
      super(message, cause);
   }
}
