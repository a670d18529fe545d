/*
 * Zero-argument supplier whose result depends on kind. RANDOM_UUID (kind 0) returns a new random
 * UUID string on each call. DEFAULT (kind 1), FALLBACK (kind 2) and any other kind return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

import kotlin.jvm.internal.Lambda;

public final class UuidSupplier extends Lambda implements Function0 {

    public static final UuidSupplier RANDOM_UUID;
    public static final UuidSupplier DEFAULT;
    public static final UuidSupplier FALLBACK;

    public final int kind;

    static {
        // All three instances pass arity 0, matching Function0.
        RANDOM_UUID = new UuidSupplier(0, 0);
        DEFAULT = new UuidSupplier(0, 1);
        FALLBACK = new UuidSupplier(0, 2);
    }

    public UuidSupplier(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A fresh UUID is generated per call, so successive calls return different
                // strings.
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
