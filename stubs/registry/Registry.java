package registry;

import java.util.HashMap;

/** Stand-in: a map of disposable entries. */
public class Registry extends HashMap<Object, Entry> {
}
