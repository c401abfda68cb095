/*
 * Final, empty subclass of f_2 with only the default constructor.
 */
package credentials.errors;

import P1.f_2;

public final class CredentialsException extends f_2 {
}
