package compose;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's clickable modifier element: holds the click action. */
public final class Clickable implements b2.r_2 {
    public final Function0<?> action;

    public Clickable(Function0<?> action) {
        this.action = action;
    }
}
