package app.clock;

/** Stand-in: datatransport's WallTimeClock: the time of day in ms. */
public final class EventClock {
    public final int kind;

    public EventClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
