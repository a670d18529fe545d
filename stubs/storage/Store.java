package storage;

/** Stand-in: datatransport's event store (only passed along). */
public interface Store {
}
