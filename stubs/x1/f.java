package x1;

/** Stand-in: Compose's PersistentCompositionLocalMap under its obfuscated name. */
public final class f extends locals.LocalMap {
}
