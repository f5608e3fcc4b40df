/*
 * Holds display text and the inclusive index ranges of its highlighted characters.
 */
package com.evbeno.app.popup

data class PopupSubtitleContent(
    val text: String,
    val highlightedRanges: List<IntRange> = emptyList()
)
