package app.internal;

/** Stand-in: ML Kit's detection-info log record, built from its builder's fields. */
public final class ShadeWrapper {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ShadeWrapper(app.shade.ShadeBuilder builder) {
        first = builder.first;
        second = builder.second;
        third = builder.third;
        fourth = builder.fourth;
        fifth = builder.fifth;
    }
}
