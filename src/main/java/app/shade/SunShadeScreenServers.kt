@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import app.ui.bridge.Activity2
import compose.androidView
import compose.box
import compose.button
import compose.column
import compose.content
import compose.dialog
import compose.group
import compose.rememberScope
import compose.rememberState
import compose.row
import compose.text

/*
 * The servers page (page "atlas"): the saved servers with the active one (AtlasListContent list),
 * the labels of the active server's atlas, its web page, the server picker, and the two QR
 * scanners: the list's "Scan QR Code" opens AtlasListContent's scanner (SunshadeStateHandler ->
 * CameraBindTask -> QrImageAnalyzer), the picker's opens QrConnectLambda's (ConnectCameraBindTask ->
 * BarcodeAnalyzer).
 */

/** The states of the servers page, remembered while it is shown; the active server is the app's. */
private class ServerStates(c: p1.o_2, activity: b.p_2, val active: p1.f1_2) {
    /**
     * Loaded from the store only when the page is first composed, not on every recomposition.
     */
    val configs = compose.remember(c) { p1.b_2.r(ServerConfigStore.loadConfigs(activity)) }
    val pickerOpen = rememberState(c, false)
    val scannerOpen = rememberState(c, false)
    val qrOpen = rememberState(c, false)
    val scope = rememberScope(c)
}

fun ServersPage(c: p1.o_2, activity: b.p_2, active: p1.f1_2) {
    // Built on every call. Its members are remembered by position, so they must always be created
    // in the same order.
    val s = ServerStates(c, activity, active)
    // If both flags are set, the list's scanner wins over the picker's.
    val shown = if (s.scannerOpen.value == true) 1 else if (s.qrOpen.value == true) 2 else 0
    group(c, shown) {
        when (shown) {
            1 -> content(c, AtlasListContent(activity as Activity2, s.configs, s.active, s.scope, s.scannerOpen))
            2 -> QrScanner(c, activity, s)
            else -> ServerList(c, activity, s)
        }
    }
}

private fun ServerList(c: p1.o_2, activity: b.p_2, s: ServerStates) {
    val active = s.active.value as ServerConfig?
    column(c) {
        text(c, "Servers")
        row(c) {
            content(c, NameLabelLambda(active, 0))
            content(c, NameLabelLambda(active, 1))
            content(c, NameLabelLambda(active, 2))
        }
        content(c, AtlasListContent(s.configs, s.active, activity as Activity2, s.pickerOpen, s.scannerOpen))
        // The web page button needs an active server, so it is shown only when there is one.
        group(c, if (active == null) 0 else 1) {
            if (active != null) {
                button(c, "Atlas web page", ActionRunnable(0, active, activity))
            }
        }
        button(c, "Switch server") { s.pickerOpen.value = true }
    }
    group(c, if (s.pickerOpen.value == true) 1 else 0) {
        if (s.pickerOpen.value == true) {
            dialog(c, { s.pickerOpen.value = false }) {
                content(c, AtlasListContent(s.configs, activity as Activity2, s.active, s.pickerOpen, s.qrOpen))
            }
        }
    }
}

/** The picker's QR scanner: the camera preview of QrConnectLambda; leaving it releases the camera. */
private fun QrScanner(c: p1.o_2, activity: b.p_2, s: ServerStates) {
    val connecting = rememberState(c, false)
    // Keyed on Unit, so it is set up once when the scanner appears and disposed when it leaves.
    runtime.Updaters.disposableEffect(Unit, SwitchFunction(0, activity), c)
    box(c) {
        androidView(c, null, QrConnectLambda(activity, s.active, s.configs, connecting, s.scope, s.qrOpen))
        // Remembered, so the close action stays the same object across recompositions.
        button(c, "\u2715", compose.remember(c) { ResetStateAction(s.qrOpen, 24) })
        text(c, "Point at a SunShade QR code")
    }
}
