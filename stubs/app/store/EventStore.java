package app.store;

/** Stand-in: datatransport's SQLiteEventStore: the store over the events database, with its clocks and limits. */
public final class EventStore {
    public final app.clock.EventClock wallClock;
    public final app.timing.MonotonicClock uptimeClock;
    public final StoreConfig config;
    public final EventDatabase database;

    public EventStore(app.clock.EventClock wallClock, app.timing.MonotonicClock uptimeClock, StoreConfig config, EventDatabase database) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.database = database;
    }
}
