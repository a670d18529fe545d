package app.internal;

/** Stand-in for the protobuf message type that the telemetry encoders' fields are declared on. */
public final class ProtoMessage {
}
