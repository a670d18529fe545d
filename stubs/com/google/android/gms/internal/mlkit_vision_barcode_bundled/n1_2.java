package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in: ML Kit's bundled barcode internal exception (checked), under its obfuscated name. */
public final class n1_2 extends Exception {
    public n1_2(String message) {
        super(message);
    }
}
