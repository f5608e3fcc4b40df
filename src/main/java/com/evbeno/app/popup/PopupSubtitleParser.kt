/*
 * Turns tagged subtitle markup into plain text plus bold-span ranges: break tags become newlines,
 * other tags are stripped, and each range indexes the stripped output, not the raw input.
 */
package com.evbeno.app.popup

object PopupSubtitleParser {
    fun parse(rawSubtitle: String?): PopupSubtitleContent {
        if (rawSubtitle.isNullOrBlank()) {
            return PopupSubtitleContent(text = "")
        }

        val normalized = rawSubtitle.replace(lineBreakRegex, "\n")
        val plainText = StringBuilder()
        val highlightedRanges = mutableListOf<IntRange>()
        var currentIndex = 0

        // Bold matches cannot span a newline, so bold text split by a break tag loses its
        // highlight and only has its tags removed.
        boldRegex.findAll(normalized).forEach { boldMatch ->
            val plainChunk = normalized.substring(currentIndex, boldMatch.range.first)
            plainText.append(removeUnsupportedTags(plainChunk))

            val highlightedChunk = removeUnsupportedTags(boldMatch.groupValues[1])
            val start = plainText.length
            plainText.append(highlightedChunk)
            if (highlightedChunk.isNotEmpty()) {
                // For input "x<b>hi</b>" this records 1..2 in the text "xhi".
                highlightedRanges += start until plainText.length
            }

            currentIndex = boldMatch.range.last + 1
        }

        if (currentIndex < normalized.length) {
            plainText.append(removeUnsupportedTags(normalized.substring(currentIndex)))
        }

        return PopupSubtitleContent(
            text = plainText.toString(),
            highlightedRanges = highlightedRanges
        )
    }

    private fun removeUnsupportedTags(subtitle: String): String {
        return subtitle.replace(unsupportedTagRegex, "")
    }
}
