package app.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap (get). */
public final class ContentLambda extends HashMap {
    public ContentLambda(Map entries) {
        super(entries);
    }
}
