/*
 * Holds one ComputedLocal built from UuidSupplier.DEFAULT, whose invoke returns null rather than a
 * UUID.
 */
package app.ui;

import runtime.ComputedLocal;

public abstract class DefaultLocalHolder {
    public static final ComputedLocal DEFAULT_LOCAL;

    static {
        final UuidSupplier uuidSupplier = UuidSupplier.DEFAULT;
        DEFAULT_LOCAL = new ComputedLocal(uuidSupplier);
    }
}
