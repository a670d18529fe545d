package app.shade;

import kotlin.jvm.functions.Function0;

/**
 * A bar of five actions with an enabled flag (ScreenContent is its restart lambda): five buttons,
 * each running its action while enabled. Nothing in the tree calls it or tells which screen shows
 * it or what its actions are, so the buttons carry no labels and no screen shows the bar.
 */
public final class ShadeScreenUi {
    public static void render(boolean enabled, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, p1.o_2 composer, int changed) {
        compose.Ui.row(composer, null, () -> {
            // The buttons keep this fixed order, one per action. While disabled, each button gets
            // a null click, so its action cannot run.
            for (Function0 action : new Function0[] {first, second, third, fourth, fifth}) {
                m1.b1_2.d(enabled ? action : null, null, enabled, null, null, null, null, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
