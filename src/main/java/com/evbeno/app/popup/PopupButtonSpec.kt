/*
 * Holds one popup button's code, label, action type and parameters.
 */
package com.evbeno.app.popup

data class PopupButtonSpec(
  val code: String,
  val text: String,
  val actionType: String,
  val actionParams: Map<String, String>
)
