/*
 * Wraps the fragment's stopVpn as a no-argument function for use as a callback.
 */
package com.evbeno.app.ui.fragment

internal class StopVpnAction(
    private val fragment: VpnFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.stopVpn()
    }
}
