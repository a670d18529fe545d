package events;

/** Stand-in: a CameraX state value handed to observers. */
public class StateValue {
}
