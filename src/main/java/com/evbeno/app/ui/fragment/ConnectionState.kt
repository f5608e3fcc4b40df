/*
 * When connected, fetches the black package; otherwise stops connecting and shows the line tip.
 */
package com.evbeno.app.ui.fragment

internal fun VpnFragment.applyConnectionState(isConnected: Boolean) {
    if (isConnected) {
        blackPackage()
        return
    }
    stopConnect()
    showLineTipDialog()
}
