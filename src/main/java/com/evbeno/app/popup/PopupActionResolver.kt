/*
 * Maps a button's action type string and loosely typed parameters to a PopupActionCommand, so
 * callers branch on a fixed set of commands instead of raw strings.
 */
package com.evbeno.app.popup

object PopupActionResolver {

  fun resolve(actionType: String?, actionParams: Map<String, Any?> = emptyMap()): PopupActionCommand {
    val normalizedType = actionType.orEmpty().trim()
    // Each value is stringified and null or blank values are dropped, so {"sku": 5, "x": null}
    // gives {"sku": "5"}; only GoPurchase and Unknown carry them.
    val stringParams = buildMap {
      actionParams.forEach { (key, value) ->
        put(key, value?.toString().orEmpty())
      }
    }.filterValues { it.isNotBlank() }

    // A null or unrecognised type, once trimmed, becomes Unknown.
    return when (normalizedType) {
      "start_accelerate" -> PopupActionCommand.StartAccelerate
      "go_purchase" -> PopupActionCommand.GoPurchase(stringParams)
      "go_device_manage" -> PopupActionCommand.GoDeviceManage
      "go_notice_message" -> PopupActionCommand.GoNoticeMessage
      "go_realname" -> PopupActionCommand.GoRealName
      "go_node_list" -> PopupActionCommand.GoNodeList
      "go_feedback" -> PopupActionCommand.GoFeedback
      "go_register" -> PopupActionCommand.GoRegister
      "go_profile" -> PopupActionCommand.GoProfile
      "go_balance_recharge" -> PopupActionCommand.GoBalanceRecharge
      "go_order_list" -> PopupActionCommand.GoOrderList
      "close" -> PopupActionCommand.Close
      else -> PopupActionCommand.Unknown(normalizedType, stringParams)
    }
  }
}
