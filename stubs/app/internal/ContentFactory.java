package app.internal;

/** Stand-in for firebase-encoders' AtProtobuf builder: a field property with its protobuf tag. */
public final class ContentFactory {
    public final int tag;

    public ContentFactory(int tag) {
        this.tag = tag;
    }
}
