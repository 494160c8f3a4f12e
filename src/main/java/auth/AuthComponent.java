/*
 * Empty marker interface implemented by GoogleSignInHelper; it declares no methods.
 */
package auth;

public interface AuthComponent {
}
