package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.Observer under its obfuscated name (c = onChanged). */
public interface f0_2 {
    void c(Object value);
}
