package app.timing;

/** Stand-in: datatransport's UptimeClock: the time since boot in ms. */
public final class MonotonicClock {
    public final int kind;

    public MonotonicClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
