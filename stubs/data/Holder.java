package data;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in: an R8-merged ML Kit holder. Kind 13 is the telemetry logger: first = the client that
 * sends, second = the uptime of the last send (-1: none yet). Kind 12 is the image-info builder.
 */
public final class Holder {
    public final int kind;
    public Object first;
    public Object second;

    public Holder(Context context, int kind) {
        this.kind = kind;
        this.first = new client.ModelClient(context);
        this.second = new AtomicLong(-1);
    }

    public Holder(int kind) {
        this.kind = kind;
    }
}
