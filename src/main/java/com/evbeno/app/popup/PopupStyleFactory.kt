package com.evbeno.app.popup

object PopupStyleFactory {
    fun create(layout: PopupLayout): PopupVisualStyle {
        return when (layout) {
            // Eight-digit colors are ARGB, e.g. #CC000000 is black at about 80% opacity. MARKETING
            // reserves a 275x358 dp background and a 150 dp text gap, with zero icon and close
            // sizes.
            PopupLayout.MARKETING -> PopupVisualStyle(
                titleColor = "#000000",
                subtitleColor = "#CC000000",
                messageColor = "#CC000000",
                highlightColor = "#FF7A2B",
                buttonLayout = PopupButtonLayout.PRIMARY_WITH_TEXT_LINK,
                primaryButtonStyle = PopupPrimaryButtonStyle.NEUTRAL,
                primaryButtonBackgroundColor = "#FFFFFFFF",
                primaryButtonTextColor = "#B3000000",
                defaultPaddingLeftDp = 0,
                defaultPaddingRightDp = 0,
                defaultPaddingBottomDp = 0,
                fixedDialogWidthDp = 275,
                defaultContentPaddingDp = 20,
                defaultTextGapDp = 150,
                defaultMessageGapDp = 18,
                defaultButtonGapDp = 38,
                backgroundImageRatio = 275,
                backgroundImageHeightDp = 358,
                defaultBackgroundBottomMarginDp = 0,
                iconSizeDp = 0,
                closeSizeDp = 0,
                closeGapDp = 6,
                closeMarginDp = 16,
                closeBottomMarginDp = 20,
                closeTouchPaddingDp = 10,
            )

            // NOTICE differs from MARKETING only in its 20 dp text gap, its absent background
            // (ratio and height 0), the 59 dp icon and the 12 dp close icon.
            PopupLayout.NOTICE -> PopupVisualStyle(
                titleColor = "#000000",
                subtitleColor = "#CC000000",
                messageColor = "#CC000000",
                highlightColor = "#FF7A2B",
                buttonLayout = PopupButtonLayout.PRIMARY_WITH_TEXT_LINK,
                primaryButtonStyle = PopupPrimaryButtonStyle.NEUTRAL,
                primaryButtonBackgroundColor = "#FFFFFFFF",
                primaryButtonTextColor = "#B3000000",
                defaultPaddingLeftDp = 0,
                defaultPaddingRightDp = 0,
                defaultPaddingBottomDp = 0,
                fixedDialogWidthDp = 275,
                defaultContentPaddingDp = 20,
                defaultTextGapDp = 20,
                defaultMessageGapDp = 18,
                defaultButtonGapDp = 38,
                backgroundImageRatio = 0,
                backgroundImageHeightDp = 0,
                defaultBackgroundBottomMarginDp = 0,
                iconSizeDp = 59,
                closeSizeDp = 12,
                closeGapDp = 6,
                closeMarginDp = 16,
                closeBottomMarginDp = 20,
                closeTouchPaddingDp = 10,
            )
        }
    }
}
