package app.background;

import kotlin.jvm.functions.Function0;

/** Stand-in: the lambda { ScrollState(initial) } that rememberScrollState remembers. */
public final class ScrollStateInit implements Function0 {
    private final int initial;

    public ScrollStateInit(int initial, int mask) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new v0.d1_2(initial);
    }
}
