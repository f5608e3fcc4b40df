/*
 * Returns the popup message text unchanged.
 */
package com.evbeno.app.popup

object PopupMessageFormatter {

  fun format(message: String): String {
    return message
  }
}
