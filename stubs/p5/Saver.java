package p5;

/** Stand-in: Compose's Saver; the host keeps no saved state, so nothing is saved through it. */
public final class Saver {
}
