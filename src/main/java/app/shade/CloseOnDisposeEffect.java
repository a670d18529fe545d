/*
 * Closes the captured x.c1_2 whenever a is called, in either mode, without reading the y6.l_2
 * argument.
 */
package app.shade;

public final class CloseOnDisposeEffect implements y6.b_2 {
    public final int mode;
    public final x.c1_2 $closeable;

    public CloseOnDisposeEffect(x.c1_2 closeable, int i) {
        this.mode = i;
        this.$closeable = closeable;
    }

    @Override
    public final void a(y6.l_2 result) {
        switch (mode) {
            case 0:
                this.$closeable.close();
                return;
            default:
                this.$closeable.close();
                return;
        }
    }
}
