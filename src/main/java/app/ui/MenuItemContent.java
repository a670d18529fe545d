package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The overflow menu's item texts and icons, one composable lambda body per kind; the kinds that no
 * menu item reads show nothing.
 */
public final class MenuItemContent implements Function2 {
    public final int kind;

    public MenuItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        String label;
        // Odd kinds from 13 to 27 are item texts, and the kind right after each is that item's
        // icon.
        switch (this.kind) {
            case 13: label = "Load regions"; break;
            case 14: label = "\u27f3"; break;
            case 15: label = "Reload crags"; break;
            case 16: label = "\u26f0"; break;
            case 17: label = "Trace mode"; break;
            case 18: label = "\u270e"; break;
            case 19: label = "Saved profiles"; break;
            case 20: label = "\u2630"; break;
            case 21: label = "Exit"; break;
            case 22: label = "\u23fb"; break;
            case 23: label = "Website"; break;
            case 24: label = "\u2302"; break;
            case 25: label = "Privacy policy"; break;
            case 26: label = "\u2139"; break;
            case 27: label = "About"; break;
            case 28: label = "\u24d8"; break;
            // Any other kind composes nothing but still returns Unit, as the lambda must return a
            // value.
            default: return Unit.INSTANCE;
        }
        // The last argument is a bit mask: 131070 sets bits 1 to 16 and leaves only bit 0, the
        // label, clear.
        m1.o1_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
