package app.sync;

/** Stand-in: Compose's PositionCalculator.screenToLocal. */
public interface TimeSource {
    long toLocal(long screenPosition);
}
