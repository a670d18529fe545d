package c6;

/**
 * Stand-in: Play services' TaskApiCall.Builder under its obfuscated name: c autoResolveMissingFeatures,
 * d the method key (2414 = getLastLocation), e the features; a() builds the call, which is all
 * the builder holds.
 */
public final class m_2 {
    public boolean c;
    public int d;
    public Object e;

    public m_2 a() {
        return this;
    }
}
