/*
 * A single-method contract that returns a value as an untyped Object, so callers must cast the
 * result.
 */
package app.provider;

public interface ValueProvider {

    Object getValue();
}
