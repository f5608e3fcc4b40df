/*
 * Bundles what one popup needs to render: layout, trimmed texts, one or two buttons, optional
 * image URLs, dismissal flags and visual style; PopupPresentationFactory builds it from a
 * CusPopupPayload.
 */
package com.evbeno.app.popup

data class PopupPresentation(
    val layout: PopupLayout,
    val title: String,
    val subtitle: PopupSubtitleContent,
    val messages: List<String>,
    val primaryButton: PopupButtonSpec,
    val secondaryButton: PopupButtonSpec?,
    val backgroundImageUrl: String?,
    val iconUrl: String?,
    val showCloseButton: Boolean,
    val cancelable: Boolean,
    val dismissOnOutsideTouch: Boolean,
    val showBackgroundImage: Boolean,
    val showIcon: Boolean,
    val style: PopupVisualStyle,
)
