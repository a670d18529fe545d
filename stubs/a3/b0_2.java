package a3;

/** Stand-in: Compose UI's node constructor under its obfuscated name. */
public final class b0_2 extends node.NodeFactory {
}
