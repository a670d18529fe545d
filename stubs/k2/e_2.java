package k2;

/** Stand-in: Compose's DrawStyle (Fill or Stroke). */
public abstract class e_2 {
}
