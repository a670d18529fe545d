package app.pointer;

/** Stand-in: Compose's PointerInputData: a down pointer's last uptime, screen position and state. */
public final class Stamp {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public Stamp(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
