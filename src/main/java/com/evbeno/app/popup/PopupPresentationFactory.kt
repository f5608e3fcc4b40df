/*
 * Turns a CusPopupPayload into a PopupPresentation. It picks the layout from the payload's layout
 * string, trims every display text, resolves the message list and builds one or two buttons. It
 * then derives the image and dismissal flags and attaches the style PopupStyleFactory gives for
 * that layout. The object keeps no state, so each call builds a new result from its argument
 * alone.
 */
package com.evbeno.app.popup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object PopupPresentationFactory {
    fun create(popup: CusPopupPayload): PopupPresentation {
        // Any value other than "marketing" in any letter case, including a blank one, falls back
        // to NOTICE.
        val layout = if (popup.layout.equals("marketing", ignoreCase = true)) {
            PopupLayout.MARKETING
        } else {
            PopupLayout.NOTICE
        }

        val title = normalizeDisplayText(popup.title)
        val subtitle = PopupSubtitleParser.parse(normalizeDisplayText(popup.subtitle))
        val messages = resolveMessages(popup.msgList, popup.msg)

        val primaryButton = PopupButtonSpec(
            code = "btn1",
            text = normalizeDisplayText(popup.btn1),
            actionType = popup.btn1Action,
            actionParams = popup.btn1ActionParams.toStringMap(),
        )

        // btn2 appears only when its raw text is non-blank, so whitespace-only text yields no
        // secondary button.
        val secondaryButton = popup.btn2
            .takeIf { it.isNotBlank() }
            ?.let {
                PopupButtonSpec(
                    code = "btn2",
                    text = normalizeDisplayText(popup.btn2),
                    actionType = popup.btn2Action,
                    actionParams = popup.btn2ActionParams.toStringMap(),
                )
            }

        // closeBtnType 1 both shows the close button and makes the popup cancelable; any other
        // value does neither, and outside touch never dismisses.
        return PopupPresentation(
            layout = layout,
            title = title,
            subtitle = subtitle,
            messages = messages,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            backgroundImageUrl = if (layout == PopupLayout.MARKETING) {
                // The background URL is kept only for MARKETING, and a blank one becomes null.
                popup.bgUrl.ifBlank { null }
            } else {
                null
            },
            iconUrl = popup.icon.ifBlank { null },
            showCloseButton = popup.closeBtnType == 1,
            cancelable = popup.closeBtnType == 1,
            dismissOnOutsideTouch = false,
            showBackgroundImage = layout == PopupLayout.MARKETING && popup.bgUrl.isNotBlank(),
            showIcon = layout == PopupLayout.NOTICE && popup.icon.isNotBlank(),
            style = PopupStyleFactory.create(layout),
        )
    }

    // Falls back to the legacy msg field, parsed as a JSON string array, when msgList is empty.
    private fun resolveMessages(msgList: List<String>, legacyMsg: String): List<String> {
        // Example: with msgList empty and msg set to ["  a ", " "], the result is ["a"]; malformed
        // msg JSON yields an empty list instead of throwing.
        val rawMessages = when {
            msgList.isNotEmpty() -> msgList
            legacyMsg.isBlank() -> emptyList()
            else -> runCatching {
                val type: Type = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(legacyMsg, type)
            }.getOrDefault(emptyList())
        }
        return rawMessages
            .map(::normalizeDisplayText)
            .filter { it.isNotBlank() }
    }

    /**
     * Null values become empty strings and are dropped with other blank ones, e.g. {id=7, x=null,
     * y=" "} becomes {id="7"}.
     */
    private fun Map<String, Any?>.toStringMap(): Map<String, String> = mapValues { (_, value) ->
        value?.toString().orEmpty()
    }.filterValues { it.isNotBlank() }

    private fun normalizeDisplayText(text: String): String {
        return text.trim()
    }
}
