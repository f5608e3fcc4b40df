/*
 * Holds a popup's look as one immutable value: text and button colors as hex strings, a button
 * layout and primary button style, and integer dp sizes for padding, width, images, icon and
 * margins.
 */
package com.evbeno.app.popup

/**
 * The constructor has no checks, so color strings stay unparsed and any Int, even a negative one,
 * is accepted; as a data class it compares by all fields, and copy changes single fields.
 */
data class PopupVisualStyle(
    val titleColorHex: String,
    val subtitleColorHex: String,
    val messageColorHex: String,
    val subtitleHighlightColorHex: String,
    val buttonLayout: PopupButtonLayout,
    val primaryButtonStyle: PopupPrimaryButtonStyle,
    val primaryButtonTextColorHex: String,
    val secondaryButtonTextColorHex: String,
    val dialogHorizontalPaddingDp: Int,
    val dialogTopPaddingDp: Int,
    val dialogBottomPaddingDp: Int,
    val dialogWidthDp: Int,
    val contentHorizontalPaddingDp: Int,
    val contentTopPaddingDp: Int,
    val contentBottomPaddingDp: Int,
    val primaryButtonHeightDp: Int,
    val heroImageWidthDp: Int,
    val heroImageHeightDp: Int,
    val heroImageTopOffsetDp: Int,
    val iconSizeDp: Int,
    val titleMarginTopDp: Int,
    val subtitleMarginTopDp: Int,
    val messagesMarginTopDp: Int,
    val buttonGroupMarginTopDp: Int,
    val secondaryTextButtonMarginTopDp: Int,
)
