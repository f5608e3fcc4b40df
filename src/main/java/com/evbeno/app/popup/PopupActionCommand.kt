/*
 * Closed set of commands a popup button can trigger, produced by PopupActionResolver and run by a
 * PopupActionDispatcher.
 */
package com.evbeno.app.popup

sealed class PopupActionCommand {
    object StartAccelerate : PopupActionCommand()
    /**
     * Among the named commands, only the purchase command carries parameters.
     */
    data class GoPurchase(
        val params: Map<String, String>
    ) : PopupActionCommand()
    object GoDeviceManage : PopupActionCommand()
    object GoNodeList : PopupActionCommand()
    object GoOrderList : PopupActionCommand()
    object GoNoticeMessage : PopupActionCommand()
    object GoFeedback : PopupActionCommand()
    object GoRealName : PopupActionCommand()
    object GoRegister : PopupActionCommand()
    object Close : PopupActionCommand()
    object GoProfile : PopupActionCommand()
    object GoBalanceRecharge : PopupActionCommand()
    /**
     * Keeps the raw action type and parameters, so a dispatcher can still act on them.
     */
    data class Unknown(
        val actionType: String,
        val params: Map<String, String>
    ) : PopupActionCommand()
}
