@file:JvmName("Ui")

package compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Stand-in for the Compose foundation, material and effect calls that the app's own screen code
 * makes under their readable names (Column, Row, Text, Button, DropdownMenu, Dialog, TextField,
 * remember, LaunchedEffect, DisposableEffect, rememberCoroutineScope). They build compose.Node
 * trees through the one composer, like the stand-ins under the obfuscated names.
 */

private fun p1.o_2.node(kind: String, modifier: Any?, content: () -> Unit): Node {
    val node = startNode(kind)
    node.modifier = modifier
    content()
    q(true)
    return node
}

fun column(c: p1.o_2, modifier: Any? = null, content: () -> Unit) {
    c.node("Column", modifier, content)
}

fun row(c: p1.o_2, modifier: Any? = null, content: () -> Unit) {
    c.node("Row", modifier, content)
}

fun box(c: p1.o_2, modifier: Any? = null, content: () -> Unit) {
    c.node("Box", modifier, content)
}

/** A group of its own, so that what it holds keeps its slots whatever is around it. */
fun group(c: p1.o_2, key: Int, content: () -> Unit) {
    c.startGroup(key)
    content()
    c.endGroup()
}

fun text(c: p1.o_2, text: String, modifier: Any? = null) {
    c.node("Text", modifier) {}.text = text
}

fun button(c: p1.o_2, label: String, onClick: () -> Any?) {
    c.node("Button", null) { text(c, label) }.onClick = onClick
}

/**
 * LazyColumn: the content adds its items to a list scope (c1.g_2); each item shows in a group of its
 * key (all of them: nothing scrolls).
 */
fun lazyColumn(c: p1.o_2, modifier: Any? = null, content: (Any?) -> Any?) {
    val scope = c1.g_2()
    content(scope)
    c.node("LazyColumn", modifier) {
        for ((i, interval) in scope.a.intervals.withIndex()) {
            for (index in 0 until scope.a.sizes[i]) {
                group(c, (interval.key?.invoke(index) ?: index).hashCode()) {
                    interval.item.invoke(c1.c_2.INSTANCE, index, c, 0)
                }
            }
        }
    }
}

/** A composable lambda (composer, changed) shown in place. */
fun content(c: p1.o_2, lambda: Any?) {
    Content.run2(c, lambda)
}

/** DropdownMenu: shown while expanded; back dismisses it first. */
fun dropdownMenu(c: p1.o_2, expanded: Boolean, onDismiss: () -> Any?, content: () -> Unit) {
    group(c, if (expanded) 1 else 2) {
        if (expanded) {
            c.node("Menu", null, content).extra = onDismiss
        }
    }
}

/** Dialog: shown while composed; back dismisses it first. */
fun dialog(c: p1.o_2, onDismiss: () -> Any?, content: () -> Unit) {
    c.node("Dialog", null, content).extra = onDismiss
}

/** TextField: its label shows, its value shows in the node's text, typing calls onValueChange. */
fun textField(c: p1.o_2, label: String, value: String, onValueChange: (Any?) -> Any?) {
    val node = c.node("TextField:$label", null) {}
    node.text = value
    @Suppress("UNCHECKED_CAST")
    node.onValueChange = onValueChange as (Any) -> Any?
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(c: p1.o_2, factory: () -> T): T = c.remember(factory) as T

/** remember(key) { factory() }: made anew when the key changes. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(c: p1.o_2, key: Any?, factory: () -> T): T {
    val changed = c.h(key)
    val value = c.M()
    if (!changed && value != p1.k_2.a) {
        return value as T
    }
    val fresh = factory()
    c.h0(fresh)
    return fresh
}

@Suppress("UNCHECKED_CAST")
fun <T> rememberState(c: p1.o_2, initial: T): p1.f1_2 = c.remember { p1.b_2.r(initial) } as p1.f1_2

/** As in Compose, a remembered canceller holds the scope, so the scope itself may be compared and kept elsewhere. */
private class ScopeCanceller(val scope: UiScope) : Forgettable {
    override fun onForgotten() = scope.cancel()
}

fun rememberScope(c: p1.o_2): UiScope = (c.remember { ScopeCanceller(UiScope()) } as ScopeCanceller).scope

/** The value the composition provides for a local. */
fun local(c: p1.o_2, local: Any): Any? = c.consume(local)

private class EffectSlot(val key: Any?) : Forgettable {
    var dispose: (() -> Unit)? = null
    var job: Job? = null

    override fun onForgotten() {
        dispose?.invoke()
        dispose = null
        job?.cancel()
    }
}

private fun effectSlot(c: p1.o_2, key: Any?): EffectSlot? {
    val old = c.M()
    if (old is EffectSlot && old.key == key) {
        return null
    }
    val slot = EffectSlot(key)
    c.h0(slot)
    return slot
}

/** DisposableEffect(key): runs after the pass; its result is disposed when the key changes or it leaves. */
fun disposableEffect(c: p1.o_2, key: Any?, effect: () -> (() -> Unit)) {
    val slot = effectSlot(c, key) ?: return
    c.composition.afterPass { slot.dispose = effect() }
}

/** LaunchedEffect(key): a coroutine on the main looper, cancelled when the key changes or it leaves. */
fun launchedEffect(c: p1.o_2, key: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = rememberScope(c)
    val slot = effectSlot(c, key) ?: return
    c.composition.afterPass { slot.job = scope.launch(block = block) }
}

/** AndroidView: the view the factory makes from the context, made once and hosted in the screen. */
fun androidView(c: p1.o_2, modifier: Any?, factory: (Any?) -> Any?) {
    val context = c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)
    val view = c.remember { factory.invoke(context) } as android.view.View
    val node = c.node("AndroidView:" + view.javaClass.simpleName, modifier) {}
    node.extra = view
}
