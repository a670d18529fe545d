package p1;

/** Stand-in: Compose's MutableDoubleState under its obfuscated name. */
public interface a1_2 extends MutableDoubleState, v0_2 {
}
