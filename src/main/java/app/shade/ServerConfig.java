/*
 * Immutable connection settings: a host, an atlas name and an API key, plus a display name and
 * three label strings, compared, hashed and printed field by field. The three-argument constructor
 * delegates to the full one and supplies the labels Region, Crag and Route along with a default
 * display name.
 */
package app.shade;

import kotlin.jvm.internal.Intrinsics;


public final class ServerConfig {
    public final String host;
    public final String atlas;
    public final String apiKey;
    public final String displayName;
    public final String labelRegion;
    public final String labelCrag;
    public final String labelRoute;

    public ServerConfig(String host, String atlas, String apiKey) {
        this(host, atlas, apiKey, "", "Region", "Crag", "Route");
    }

    public ServerConfig(String host, String atlas, String apiKey, String displayName,
                 String labelRegion, String labelCrag, String labelRoute) {
        this.host = host;
        this.atlas = atlas;
        this.apiKey = apiKey;
        this.displayName = displayName;
        this.labelRegion = labelRegion;
        this.labelCrag = labelCrag;
        this.labelRoute = labelRoute;
    }

    public final String getDisplayName() { return displayName; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerConfig)) return false;
        ServerConfig that = (ServerConfig) other;
        // Each field is compared with the null-tolerant Intrinsics.areEqual in declaration order,
        // and the method returns false at the first mismatch.
        if (!Intrinsics.areEqual(host, that.host)) return false;
        if (!Intrinsics.areEqual(atlas, that.atlas)) return false;
        if (!Intrinsics.areEqual(apiKey, that.apiKey)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(labelRegion, that.labelRegion)) return false;
        if (!Intrinsics.areEqual(labelCrag, that.labelCrag)) return false;
        return Intrinsics.areEqual(labelRoute, that.labelRoute);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field, so all seven must be non-null before an instance is
        // hashed or used as a map key. Fields combine with multiplier 31: a host hash of 1 and an
        // atlas hash of 2 give 33 after the second step.
        int h = host.hashCode();
        h = 31 * h + atlas.hashCode();
        h = 31 * h + apiKey.hashCode();
        h = 31 * h + displayName.hashCode();
        h = 31 * h + labelRegion.hashCode();
        h = 31 * h + labelCrag.hashCode();
        h = 31 * h + labelRoute.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ServerConfig(host=" + host + ", atlas=" + atlas + ", apiKey=" + apiKey
            + ", displayName=" + displayName + ", labelRegion=" + labelRegion
            + ", labelCrag=" + labelCrag + ", labelRoute=" + labelRoute + ")";
    }
}
