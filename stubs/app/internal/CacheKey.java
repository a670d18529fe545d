package app.internal;

/** Stand-in for ML Kit's logging options: the library name and the Firelog event type. */
public final class CacheKey {
    public final String name;
    public final int eventType;

    public CacheKey(String name, int eventType) {
        this.name = name;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).name.equals(name) && ((CacheKey) o).eventType == eventType;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + eventType;
    }
}
