package base;

import java.util.List;

/** Stand-in: Play services' TelemetryData: a batch of method invocations. */
public final class ModelRequest {
    public final int telemetryConfigVersion;
    public final List<ModelEntry> entries;

    public ModelRequest(int telemetryConfigVersion, List<ModelEntry> entries) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.entries = entries;
    }
}
