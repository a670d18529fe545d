package app.emoji.metadata;

/** Stand-in: the marker RobolectricCheck holds when the host is Robolectric. */
public final class TestEnvironment {
}
