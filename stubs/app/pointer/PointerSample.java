package app.pointer;

import java.util.List;

/** Stand-in: Compose's PointerInputEventData: one pointer in a batch (positions packed as two floats). */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<Object> historical;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerSample(long id, long uptime, long position, long screenPosition, boolean down, float pressure,
            int type, List<Object> historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
