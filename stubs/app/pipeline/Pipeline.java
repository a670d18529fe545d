package app.pipeline;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Compose's PointerInputEvent: the pointer samples of one batch, from its producer. */
public final class Pipeline {
    public final app.job.ConfigListener source;
    public final List<Object> changes = new ArrayList<>();

    public Pipeline(app.job.ConfigListener source) {
        this.source = source;
    }
}
