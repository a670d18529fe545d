package surface;

/** Stand-in: a slot handed to a ViewSlot. */
public class Slot {
}
