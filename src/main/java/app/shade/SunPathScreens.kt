@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import compose.button
import compose.column
import compose.text

/** The sun path screen: the day's sun path at the current place, and the way back. */
fun SunPathScreen(onBack: k8.a_2, first: p1.v0_2, second: p1.v0_2, composer: p1.o_2, changed: Int) {
    val c = composer
    column(c) {
        text(c, "Sun path")
        button(c, "Back", onBack)
    }
}

/** The AR camera view: the view that the factory makes, hosted in the screen. */
fun EmbeddedView(modifier: b2.r_2?, factory: k8.l_2, onCapture: k8.p_2, composer: p1.o_2, changed: Int) {
    compose.androidView(composer, modifier, factory)
}
