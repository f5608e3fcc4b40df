/*
 * Case-insensitive patterns for break tags and lazy bold spans, plus one matching any tag.
 */
@file:JvmName("PopupSubtitleParserKt")

package com.evbeno.app.popup

internal val lineBreakRegex = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)
internal val boldRegex = Regex("<b>(.*?)</b>", RegexOption.IGNORE_CASE)
internal val unsupportedTagRegex = Regex("<[^>]+>")
