package app.internal;

/** Stand-in: Compose's TextUnitKt.getSp under a readable name. */
public final class Dimens {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
