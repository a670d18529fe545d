package app.internal;

/** Stand-in for protobuf-lite's EnumLite (code = getNumber). */
public interface CodeEnum {
    int code();
}
