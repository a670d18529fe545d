package app.store;

/** Stand-in: datatransport's EventStoreConfig; DEFAULT: 10 MB, 200 events a load, 7 days kept. */
public final class StoreConfig {
    /**
     * There is no lock timeout or per-row blob limit here, unlike datatransport's
     * EventStoreConfig.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 200, 7L * 24 * 60 * 60 * 1000);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAge;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
