package app.shade;

/**
 * A bar of five actions with an enabled flag (ScreenContent is its restart lambda): five buttons,
 * each running its action while enabled. Nothing in the tree calls it or tells which screen shows
 * it or what its actions are, so the buttons carry no labels and no screen shows the bar.
 */
public final class ShadeScreenUi {
    public static void render(boolean enabled, k8.a_2 first, k8.a_2 second, k8.a_2 third, k8.a_2 fourth, k8.a_2 fifth, p1.o_2 composer, int changed) {
        compose.Ui.row(composer, null, () -> {
            for (k8.a_2 action : new k8.a_2[] {first, second, third, fourth, fifth}) {
                m1.b1_2.d(enabled ? action : null, null, enabled, null, null, null, null, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
