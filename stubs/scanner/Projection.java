package scanner;

/** Stand-in: ML Kit's BarcodeScannerOptions (the default: every format). */
public final class Projection {
}
