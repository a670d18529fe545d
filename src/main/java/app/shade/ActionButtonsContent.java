/*
 * A Compose content lambda that receives a scope, a composer and integer change flags, and then
 * draws three menu items in a fixed order: website, privacy, about. For each item it keeps a
 * ResetFlagAction2 that wraps the caller's action together with the shared menuOpen state. It
 * builds a new wrapper only when the action's check reports a change or the slot is still empty.
 * Each item's text and icon are read from static fields on ServerConfigStore.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable body drawing the menu's website, privacy policy and about items, each closing the
 * menu before it runs its action.
 */
public final class ActionButtonsContent implements Function3 {
    public final Function0 websiteAction;
    public final Function0 privacyAction;
    public final Function0 aboutAction;
    public final p1.v0_2 menuOpen;

    public ActionButtonsContent(Function0 websiteAction, Function0 privacyAction, Function0 aboutAction, p1.v0_2 menuOpen) {
        this.websiteAction = websiteAction;
        this.privacyAction = privacyAction;
        this.aboutAction = aboutAction;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a1.v scope = (a1.v) obj;
        p1.o_2 composer = (p1.o_2) obj2;
        int intValue = (Integer) obj3;
        // composer.P gets the low flag bit and whether the flags masked with 0x11 differ from 16;
        // for flags of 16 that second argument is false. When P returns false, every item is
        // skipped and only S is called.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            Function0 function0 = this.websiteAction;
            boolean changed = composer.h(function0);
            Object remembered = composer.M();
            p1.v0_2 menuOpen = this.menuOpen;
            p1.q0_2 empty = p1.k_2.a;
            // A new wrapper is built and handed to h0 only when h returned true for this action or
            // M returned the sentinel p1.k_2.a. Otherwise the object from M is reused, so the same
            // action keeps the same wrapper instance across calls.
            if (changed || remembered == empty) {
                // The index 0 here, and 1 and 2 for the later items, is the only difference
                // between the three wrappers apart from the action they wrap.
                remembered = new ResetFlagAction2(function0, menuOpen, 0);
                composer.h0(remembered);
            }
            Function0 function02 = (Function0) remembered;
            // Each of the three item calls passes the same constant 3078 and null/false fillers;
            // only the text, wrapped action and icon change.
            m1.n_2.b(ServerConfigStore.websiteItemText, function02, null, ServerConfigStore.websiteItemIcon, false, null, null, composer, 3078);
            Function0 function03 = this.privacyAction;
            boolean changed2 = composer.h(function03);
            Object remembered2 = composer.M();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ResetFlagAction2(function03, menuOpen, 1);
                composer.h0(remembered2);
            }
            Function0 function04 = (Function0) remembered2;
            m1.n_2.b(ServerConfigStore.privacyItemText, function04, null, ServerConfigStore.privacyItemIcon, false, null, null, composer, 3078);
            Function0 function05 = this.aboutAction;
            boolean changed3 = composer.h(function05);
            Object remembered3 = composer.M();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ResetFlagAction2(function05, menuOpen, 2);
                composer.h0(remembered3);
            }
            Function0 function06 = (Function0) remembered3;
            m1.n_2.b(ServerConfigStore.aboutItemText, function06, null, ServerConfigStore.aboutItemIcon, false, null, null, composer, 3078);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
