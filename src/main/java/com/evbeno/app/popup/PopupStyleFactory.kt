/*
 * Maps each popup layout to a fixed PopupVisualStyle. The when has no else branch, so every
 * PopupLayout value needs its own branch here. Both branches share colors, the text-link button
 * layout, the neutral primary button, the 275 dp dialog width, the 44 dp button height and all
 * margins. The resulting style is attached to each presentation by PopupPresentationFactory.
 */
package com.evbeno.app.popup

/**
 * Holds no state, so the result depends only on the layout argument.
 */
object PopupStyleFactory {
    /**
     * Dialog padding is zero on every side in both branches, so only the 20 dp content padding
     * separates text from the dialog edge horizontally and at the bottom.
     */
    fun create(layout: PopupLayout): PopupVisualStyle {
        // The #FF7A2B highlight has six digits and so is fully opaque, while #B3000000 button text
        // is black at about 70% opacity.
        return when (layout) {
            // Eight-digit colors are ARGB, e.g. #CC000000 is black at about 80% opacity. MARKETING
            // reserves a 275x358 dp background and a 150 dp text gap, with a zero icon size.
            PopupLayout.MARKETING -> PopupVisualStyle(
                titleColorHex = "#000000",
                subtitleColorHex = "#CC000000",
                messageColorHex = "#CC000000",
                subtitleHighlightColorHex = "#FF7A2B",
                buttonLayout = PopupButtonLayout.PRIMARY_WITH_TEXT_LINK,
                primaryButtonStyle = PopupPrimaryButtonStyle.NEUTRAL,
                primaryButtonTextColorHex = "#B3000000",
                secondaryButtonTextColorHex = "#B3000000",
                dialogHorizontalPaddingDp = 0,
                dialogTopPaddingDp = 0,
                dialogBottomPaddingDp = 0,
                dialogWidthDp = 275,
                contentHorizontalPaddingDp = 20,
                contentTopPaddingDp = 150,
                contentBottomPaddingDp = 20,
                primaryButtonHeightDp = 44,
                heroImageWidthDp = 275,
                heroImageHeightDp = 358,
                heroImageTopOffsetDp = 0,
                iconSizeDp = 0,
                titleMarginTopDp = 0,
                subtitleMarginTopDp = 6,
                messagesMarginTopDp = 18,
                buttonGroupMarginTopDp = 38,
                secondaryTextButtonMarginTopDp = 16,
            )

            // NOTICE differs from MARKETING only in its 20 dp text gap, its absent background
            // (width and height 0) and the 59 dp icon.
            PopupLayout.NOTICE -> PopupVisualStyle(
                titleColorHex = "#000000",
                subtitleColorHex = "#CC000000",
                messageColorHex = "#CC000000",
                subtitleHighlightColorHex = "#FF7A2B",
                buttonLayout = PopupButtonLayout.PRIMARY_WITH_TEXT_LINK,
                primaryButtonStyle = PopupPrimaryButtonStyle.NEUTRAL,
                primaryButtonTextColorHex = "#B3000000",
                secondaryButtonTextColorHex = "#B3000000",
                dialogHorizontalPaddingDp = 0,
                dialogTopPaddingDp = 0,
                dialogBottomPaddingDp = 0,
                dialogWidthDp = 275,
                contentHorizontalPaddingDp = 20,
                contentTopPaddingDp = 20,
                contentBottomPaddingDp = 20,
                primaryButtonHeightDp = 44,
                heroImageWidthDp = 0,
                heroImageHeightDp = 0,
                heroImageTopOffsetDp = 0,
                iconSizeDp = 59,
                titleMarginTopDp = 0,
                subtitleMarginTopDp = 6,
                messagesMarginTopDp = 18,
                buttonGroupMarginTopDp = 38,
                secondaryTextButtonMarginTopDp = 16,
            )
        }
    }
}
