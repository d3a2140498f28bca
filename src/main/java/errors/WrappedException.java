/*
 * Lets a checked exception travel as unchecked; callers unwrap it with getCause.
 */
package errors;

/**
 * Carries a checked exception out of a method that does not declare it.
 */
public class WrappedException extends RuntimeException {
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
