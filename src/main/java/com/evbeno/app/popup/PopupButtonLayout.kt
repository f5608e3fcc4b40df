/*
 * Names the two arrangements a popup's buttons can take.
 */
package com.evbeno.app.popup

enum class PopupButtonLayout {
  DOUBLE_BUTTON,
  PRIMARY_WITH_TEXT_LINK
}
