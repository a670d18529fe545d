/*
 * Implements p1.d0_2 with an a method that does nothing.
 */
package app.shade;

public final class NoOpCallback implements p1.d0_2 {
    @Override
    public final void a() {
    }
}
