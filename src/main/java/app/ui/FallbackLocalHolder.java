/*
 * Holds one ComputedLocal built from UuidSupplier.FALLBACK, whose invoke returns null rather than
 * a UUID.
 */
package app.ui;

import runtime.ComputedLocal;

public abstract class FallbackLocalHolder {
    public static final ComputedLocal FALLBACK_LOCAL;

    static {
        final UuidSupplier uuidSupplier = UuidSupplier.FALLBACK;
        FALLBACK_LOCAL = new ComputedLocal(uuidSupplier);
    }
}
