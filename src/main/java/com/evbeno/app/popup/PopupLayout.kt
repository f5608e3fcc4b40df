/*
 * Lists the two popup layout kinds, MARKETING and NOTICE.
 */
package com.evbeno.app.popup

enum class PopupLayout {
  MARKETING,
  NOTICE
}
