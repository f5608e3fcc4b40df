/*
 * Adapts VpnFragment to PopupActionDispatcher by forwarding each command to dispatchPopupAction
 * and returning its Boolean result.
 */
package com.evbeno.app.ui.fragment

import com.evbeno.app.popup.PopupActionCommand
import com.evbeno.app.popup.PopupActionDispatcher

internal class FragmentPopupActionDispatcher(
    private val fragment: VpnFragment,
) : PopupActionDispatcher {
    override fun dispatch(command: PopupActionCommand): Boolean {
        return fragment.dispatchPopupAction(command)
    }
}
