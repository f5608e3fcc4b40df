/*
 * Shows a popup described by a CusPopupPayload as a dialog and reports what happens to it to a
 * parent fragment that implements PopupHost. The payload travels as JSON in the fragment
 * arguments, is parsed back lazily, and is turned once into a PopupPresentation that every binding
 * step reads. The lifecycle sets the order: onCreate applies cancelability, onCreateDialog sets up
 * the window, onCreateView inflates and looks up views, onViewCreated fills them, and onStart
 * sizes the window and reports the display. The flags hasReportedDisplayed, shouldReportClosed and
 * suppressFutureDisplay are shared across these callbacks and the button handler, so each host
 * event fires once with a consistent never-show state.
 */
package com.evbeno.app.popup

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import coil.load
import com.google.gson.Gson
import com.evbeno.app.R

/**
 * The host is found only through parentFragment. When no host is present, display and close
 * reports are dropped, and clicks fall back to an outcome that keeps the dialog open.
 */
class DynamicPopupDialogFragment : DialogFragment() {

    interface PopupHost {
        fun onPopupDisplayed(popup: CusPopupPayload)

        /**
         * The returned outcome decides whether the dialog dismisses itself. When it does,
         * onPopupClosed is not called for that dismissal.
         */
        fun onPopupButtonClicked(
            popup: CusPopupPayload,
            button: PopupButtonSpec,
            suppressFutureDisplay: Boolean,
        ): PopupActionOutcome

        /**
         * Called from onDismiss for every dismissal except one requested by a button outcome,
         * including the close icon, back press and outside touches.
         */
        fun onPopupClosed(popup: CusPopupPayload, suppressFutureDisplay: Boolean)
    }

    /**
     * Parsed on first access, which is onCreate. requireArguments throws IllegalStateException if
     * the fragment was not created through newInstance or otherwise given arguments.
     */
    private val popupPayload: CusPopupPayload by lazy {
        val json = requireArguments().getString(ARG_POPUP_JSON).orEmpty()
        Gson().fromJson(json, CusPopupPayload::class.java)
    }

    /**
     * Built once per fragment instance. Cancelability, window sizing and every bind step read this
     * same object.
     */
    private val presentation: PopupPresentation by lazy {
        PopupPresentationFactory.create(popupPayload)
    }

    /**
     * onStart runs again each time the dialog becomes visible, so this flag keeps onPopupDisplayed
     * to one call per instance.
     */
    private var hasReportedDisplayed = false
    /**
     * Cleared only in handleButtonClick when the host's outcome asks for dismissal, so that
     * dismissal is not reported a second time as a close.
     */
    private var shouldReportClosed = true
    /**
     * Starts false. Its value is forwarded to the host on clicks and on close, and it picks the
     * never-show checkbox drawable.
     */
    private var suppressFutureDisplay = false

    /**
     * Assigned in bindViews during onCreateView. Any bind method called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var popupCard: FrameLayout
    private lateinit var backgroundImageView: ImageView
    private lateinit var contentLayout: LinearLayout
    private lateinit var iconImageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var benefitsContainer: LinearLayout
    private lateinit var buttonGroup: LinearLayout
    private lateinit var primaryButton: AppCompatButton
    private lateinit var secondaryButton: AppCompatButton
    private lateinit var secondaryTextButton: TextView
    private lateinit var dismissControlsContainer: LinearLayout
    private lateinit var neverShowContainer: LinearLayout
    private lateinit var neverShowIcon: ImageView
    private lateinit var bottomCloseView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the value is in place before onCreateDialog builds the dialog.
        isCancelable = presentation.cancelable
        Log.d(
            LOG_TAG,
            "dialog onCreate, taskId=${popupPayload.taskId}, sceneCode=${popupPayload.sceneCode}, layout=${popupPayload.layout}, cancelable=$isCancelable, dismissOnOutsideTouch=${presentation.dismissOnOutsideTouch}",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        rootView = inflater.inflate(R.layout.dialog_dynamic_popup, container, false)
        bindViews(rootView)
        Log.d(LOG_TAG, "dialog onCreateView, taskId=${popupPayload.taskId}")
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(LOG_TAG, "dialog onViewCreated, taskId=${popupPayload.taskId}")
        // Binding waits until here so that every lateinit view has been assigned by bindViews.
        bindPopup()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(LOG_TAG, "dialog onCreateDialog, taskId=${popupPayload.taskId}")
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent window background lets the card drawables from the layout show
            // without the default dialog frame behind them.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Outside-touch dismissal is configured separately from isCancelable, so a popup can
            // allow the back key but ignore taps outside.
            setCanceledOnTouchOutside(presentation.dismissOnOutsideTouch)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the width can be fixed here. For example, 300dp at
        // density 3 gives 900px, and the height wraps the content.
        dialog?.window?.setLayout(
            dpToPx(presentation.style.dialogWidthDp),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        Log.d(
            LOG_TAG,
            "dialog onStart, taskId=${popupPayload.taskId}, hasReportedDisplayed=$hasReportedDisplayed, host=${popupHost() != null}",
        )
        // The flag is set even when no host exists, so a host attached later still gets no display
        // report from this instance.
        if (!hasReportedDisplayed) {
            popupHost()?.onPopupDisplayed(popupPayload)
            hasReportedDisplayed = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d(
            LOG_TAG,
            "dialog onDismiss, taskId=${popupPayload.taskId}, shouldReportClosed=$shouldReportClosed, suppressFutureDisplay=$suppressFutureDisplay",
        )
        // Reports the current never-show choice along with the close.
        if (shouldReportClosed) {
            popupHost()?.onPopupClosed(popupPayload, suppressFutureDisplay)
        }
    }

    /**
     * Each id must exist in dialog_dynamic_popup with a compatible view type, because the lateinit
     * fields are non-null.
     */
    private fun bindViews(view: View) {
        popupCard = view.findViewById(R.id.popup_card)
        backgroundImageView = view.findViewById(R.id.background_image_view)
        contentLayout = view.findViewById(R.id.content_layout)
        iconImageView = view.findViewById(R.id.icon_image_view)
        titleView = view.findViewById(R.id.title_view)
        subtitleView = view.findViewById(R.id.subtitle_view)
        benefitsContainer = view.findViewById(R.id.benefits_container)
        buttonGroup = view.findViewById(R.id.button_group)
        primaryButton = view.findViewById(R.id.primary_button)
        secondaryButton = view.findViewById(R.id.secondary_button)
        secondaryTextButton = view.findViewById(R.id.secondary_text_button)
        dismissControlsContainer = view.findViewById(R.id.dismiss_controls_container)
        neverShowContainer = view.findViewById(R.id.never_show_container)
        neverShowIcon = view.findViewById(R.id.never_show_icon)
        bottomCloseView = view.findViewById(R.id.bottom_close_view)
    }

    private fun bindPopup() {
        Log.d(
            LOG_TAG,
            "bindPopup, taskId=${popupPayload.taskId}, title=${presentation.title}, messageCount=${presentation.messages.size}, showIcon=${presentation.showIcon}, showBackground=${presentation.showBackgroundImage}",
        )
        // Runs first because later steps override parts of it: bindBackgroundImage resets the card
        // height, bindSubtitle recolours the subtitle, and the button binders change layout
        // params.
        applyLayoutStyle()
        bindBackgroundImage()
        bindIcon()
        titleView.text = presentation.title
        bindSubtitle()
        bindMessages()
        bindButtons()
        bindDismissControls()
    }

    private fun bindBackgroundImage() {
        val backgroundUrl = presentation.backgroundImageUrl
        // The fallback restores the default card drawable and a wrapping height, so the card looks
        // the same whether the image is turned off or its URL is blank.
        if (!presentation.showBackgroundImage || backgroundUrl.isNullOrBlank()) {
            Log.d(
                LOG_TAG,
                "bindBackgroundImage skip, taskId=${popupPayload.taskId}, imageUrl=$backgroundUrl",
            )
            backgroundImageView.visibility = View.GONE
            popupCard.background = ContextCompat.getDrawable(requireContext(), R.drawable.popup_card_bg)
            updateHeight(popupCard, ViewGroup.LayoutParams.WRAP_CONTENT)
            return
        }

        Log.d(
            LOG_TAG,
            "bindBackgroundImage load, taskId=${popupPayload.taskId}, imageUrl=$backgroundUrl",
        )
        // The card drawable is removed so the image is the only background. minimumHeight keeps
        // the card at least as tall as the hero image while its height still wraps the content.
        popupCard.background = null
        updateHeight(popupCard, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupCard.minimumHeight = dpToPx(presentation.style.heroImageHeightDp)
        backgroundImageView.visibility = View.VISIBLE
        (backgroundImageView.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            topMargin = 0
        }.also { backgroundImageView.layoutParams = it }
        backgroundImageView.adjustViewBounds = false
        // FIT_XY stretches the image to the card bounds without keeping its aspect ratio.
        backgroundImageView.scaleType = ImageView.ScaleType.FIT_XY
        backgroundImageView.setBackgroundColor(Color.TRANSPARENT)
        // Coil loads asynchronously, so the card can show without its background until the image
        // arrives.
        backgroundImageView.load(backgroundUrl)
    }

    private fun bindIcon() {
        val iconUrl = presentation.iconUrl
        if (!presentation.showIcon || iconUrl.isNullOrBlank()) {
            Log.d(LOG_TAG, "bindIcon skip, taskId=${popupPayload.taskId}, iconUrl=$iconUrl")
            iconImageView.visibility = View.GONE
            return
        }

        Log.d(LOG_TAG, "bindIcon load, taskId=${popupPayload.taskId}, iconUrl=$iconUrl")
        iconImageView.visibility = View.VISIBLE
        // The icon is square. For example, 48dp at density 2 gives 96 by 96 px.
        iconImageView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = dpToPx(presentation.style.iconSizeDp)
            height = dpToPx(presentation.style.iconSizeDp)
        }
        iconImageView.load(iconUrl)
    }

    private fun bindSubtitle() {
        // A blank subtitle hides the view and skips span building.
        if (presentation.subtitle.text.isBlank()) {
            subtitleView.visibility = View.GONE
            return
        }

        subtitleView.visibility = View.VISIBLE
        // Parsed with Color.parseColor, which throws IllegalArgumentException for a malformed
        // colour string. The same holds for every colour hex read from the style.
        subtitleView.setTextColor(Color.parseColor(presentation.style.subtitleColorHex))
        subtitleView.text = buildSubtitle(presentation.subtitle)
    }

    private fun bindMessages() {
        // Cleared first so that binding again does not stack duplicate rows.
        benefitsContainer.removeAllViews()
        if (presentation.messages.isEmpty()) {
            benefitsContainer.visibility = View.GONE
            return
        }
        benefitsContainer.visibility = View.VISIBLE

        // Each message becomes a horizontal row holding a 5dp bullet and a weighted text. Rows
        // after the first get an 8dp top gap.
        presentation.messages.forEachIndexed { index, item ->
            benefitsContainer.addView(
                LinearLayout(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).also {
                        if (index > 0) {
                            it.topMargin = dpToPx(8)
                        }
                    }
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.HORIZONTAL

                    addView(
                        View(requireContext()).apply {
                            // The 6dp top margin moves the bullet down, and the 7dp end margin
                            // separates it from the text.
                            layoutParams = LinearLayout.LayoutParams(dpToPx(5), dpToPx(5)).apply {
                                marginEnd = dpToPx(7)
                                topMargin = dpToPx(6)
                            }
                            background = ContextCompat.getDrawable(requireContext(), R.drawable.popup_message_bullet_bg)
                        },
                    )
                    addView(
                        TextView(requireContext()).apply {
                            // Width 0 with weight 1 gives the text all the row width left after
                            // the bullet and its margin.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                            text = PopupMessageFormatter.format(item)
                            setTextColor(Color.parseColor(presentation.style.messageColorHex))
                            textSize = 13f
                            gravity = Gravity.CENTER
                            // Adds 4dp of extra spacing between lines, with the multiplier left at
                            // 1.
                            setLineSpacing(dpToPx(4).toFloat(), 1f)
                        },
                    )
                },
            )
        }
    }

    private fun bindDismissControls() {
        val showCloseButton = presentation.showCloseButton
        // With no close button the whole container is hidden, including the never-show row.
        dismissControlsContainer.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        if (!showCloseButton) {
            return
        }

        // The never-show row is always hidden in this path, though its icon is still updated
        // below.
        neverShowContainer.visibility = View.GONE
        updateTopMargin(bottomCloseView, 0)
        // updateHeight converts 28 through dpToPx, while updateWidth applies its value as raw
        // pixels, so the width is converted here first. Both sides end up 28dp.
        updateHeight(bottomCloseView, 28)
        updateWidth(bottomCloseView, dpToPx(28))
        // dismiss() leaves shouldReportClosed true, so onDismiss reports this as a close.
        bottomCloseView.setOnClickListener { dismiss() }
        updateNeverShowIcon()
    }

    private fun updateNeverShowIcon() {
        neverShowIcon.setImageResource(if (suppressFutureDisplay) R.drawable.pselect else R.drawable.pnoselect)
    }

    private fun bindButtons() {
        bindPrimaryButton()
        // Any other layout keeps only the primary button and leaves the secondary controls as
        // inflated.
        when (presentation.style.buttonLayout) {
            PopupButtonLayout.DOUBLE_BUTTON -> bindNoticeButtons()
            PopupButtonLayout.PRIMARY_WITH_TEXT_LINK -> bindMarketingButtons()
            else -> Unit
        }
    }

    private fun bindPrimaryButton() {
        primaryButton.text = presentation.primaryButton.text
        primaryButton.setTextColor(Color.parseColor(presentation.style.primaryButtonTextColorHex))
        primaryButton.background = ContextCompat.getDrawable(
            requireContext(),
            when (presentation.style.primaryButtonStyle) {
                PopupPrimaryButtonStyle.NEUTRAL -> R.drawable.popup_primary_button_bg
                PopupPrimaryButtonStyle.GRADIENT -> R.drawable.popup_marketing_primary_button_bg
            },
        )
        primaryButton.setOnClickListener {
            handleButtonClick(presentation.primaryButton)
        }
    }

    /**
     * Two equal buttons side by side. Without a secondary spec, the primary button spans the whole
     * row instead.
     */
    private fun bindNoticeButtons() {
        val secondaryButtonSpec = presentation.secondaryButton
        secondaryTextButton.visibility = View.GONE
        if (secondaryButtonSpec == null) {
            secondaryButton.visibility = View.GONE
            updateButtonLayoutForSingleButton(primaryButton)
            return
        }

        secondaryButton.visibility = View.VISIBLE
        secondaryButton.text = secondaryButtonSpec.text
        secondaryButton.setTextColor(Color.parseColor(presentation.style.secondaryButtonTextColorHex))
        secondaryButton.setOnClickListener { handleButtonClick(secondaryButtonSpec) }
        updateButtonLayoutForTwoButtons(primaryButton, secondaryButton)
    }

    /**
     * The primary button always spans the row. The secondary action, if any, appears as a
     * text-style control rather than a second button.
     */
    private fun bindMarketingButtons() {
        secondaryButton.visibility = View.GONE
        updateButtonLayoutForSingleButton(primaryButton)

        val secondaryButtonSpec = presentation.secondaryButton
        if (secondaryButtonSpec == null) {
            secondaryTextButton.visibility = View.GONE
            return
        }

        secondaryTextButton.visibility = View.VISIBLE
        secondaryTextButton.text = secondaryButtonSpec.text
        secondaryTextButton.setTextColor(Color.parseColor(presentation.style.secondaryButtonTextColorHex))
        secondaryTextButton.setOnClickListener { handleButtonClick(secondaryButtonSpec) }
    }

    /**
     * With no host the outcome is failure without dismissal, so the popup stays open and nothing
     * is reported.
     */
    private fun handleButtonClick(button: PopupButtonSpec) {
        Log.d(
            LOG_TAG,
            "dialog handleButtonClick, taskId=${popupPayload.taskId}, buttonCode=${button.code}, actionType=${button.actionType}",
        )
        val result = popupHost()?.onPopupButtonClicked(
            popup = popupPayload,
            button = button,
            suppressFutureDisplay = suppressFutureDisplay,
        ) ?: PopupActionOutcome(success = false, dismissPopup = false)
        Log.d(
            LOG_TAG,
            "dialog handleButtonClick result, taskId=${popupPayload.taskId}, success=${result.success}, dismissPopup=${result.dismissPopup}",
        )
        // The flag is cleared before dismiss() because onDismiss runs from it and would otherwise
        // also send onPopupClosed.
        if (result.dismissPopup) {
            shouldReportClosed = false
            dismiss()
        }
    }

    /**
     * Ranges are inclusive, while setSpan takes an exclusive end, hence last + 1. For "Get 50%
     * off", range 4..6 colours "50%" as span [4, 7). A range reaching past the text is skipped
     * entirely, not clipped.
     */
    private fun buildSubtitle(subtitle: PopupSubtitleContent): CharSequence {
        return SpannableStringBuilder(subtitle.text).apply {
            subtitle.highlightedRanges.forEach { range ->
                if (range.first < 0 || range.last >= length) {
                    return@forEach
                }
                setSpan(
                    ForegroundColorSpan(Color.parseColor(presentation.style.subtitleHighlightColorHex)),
                    range.first,
                    range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * Converts the style's dp values to px for paddings and margins. Text sizes are fixed sp
     * values, not taken from the style.
     */
    private fun applyLayoutStyle() {
        val style = presentation.style
        rootView.setPadding(
            dpToPx(style.dialogHorizontalPaddingDp),
            dpToPx(style.dialogTopPaddingDp),
            dpToPx(style.dialogHorizontalPaddingDp),
            dpToPx(style.dialogBottomPaddingDp),
        )
        contentLayout.setPadding(
            dpToPx(style.contentHorizontalPaddingDp),
            dpToPx(style.contentTopPaddingDp),
            dpToPx(style.contentHorizontalPaddingDp),
            dpToPx(style.contentBottomPaddingDp),
        )
        titleView.setTextColor(Color.parseColor(style.titleColorHex))
        subtitleView.setTextColor(Color.parseColor(style.subtitleColorHex))
        secondaryTextButton.setTextColor(Color.parseColor(style.secondaryButtonTextColorHex))
        titleView.textSize = 18f
        subtitleView.textSize = 14f
        primaryButton.textSize = 14f
        secondaryButton.textSize = 14f
        secondaryTextButton.textSize = 13f
        updateTopMargin(titleView, style.titleMarginTopDp)
        updateTopMargin(subtitleView, style.subtitleMarginTopDp)
        updateTopMargin(benefitsContainer, style.messagesMarginTopDp)
        updateTopMargin(buttonGroup, style.buttonGroupMarginTopDp)
        updateTopMargin(secondaryTextButton, style.secondaryTextButtonMarginTopDp)
        updateHeight(primaryButton, style.primaryButtonHeightDp)
        // Passed as the raw MATCH_PARENT constant, since updateWidth does no conversion.
        updateWidth(benefitsContainer, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Width MATCH_PARENT with weight 0 lets the primary button fill the row. Resetting marginEnd
     * removes the gap left by an earlier two-button layout.
     */
    private fun updateButtonLayoutForSingleButton(primaryButton: AppCompatButton) {
        buttonGroup.orientation = LinearLayout.HORIZONTAL
        (primaryButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            weight = 0f
            marginEnd = 0
        }
    }

    /**
     * Both buttons get width 0 and weight 1, so they split the row equally. The 6dp margins on
     * each side give a 12dp gap; at density 2 that is 24px.
     */
    private fun updateButtonLayoutForTwoButtons(
        primaryButton: AppCompatButton,
        secondaryButton: AppCompatButton,
    ) {
        buttonGroup.orientation = LinearLayout.HORIZONTAL
        (primaryButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
            marginEnd = dpToPx(6)
        }
        (secondaryButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
            marginStart = dpToPx(6)
        }
    }

    /**
     * Views whose layout params are not MarginLayoutParams are left unchanged.
     */
    private fun updateTopMargin(view: View, marginTopDp: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = dpToPx(marginTopDp)
            view.layoutParams = it
        }
    }

    // Negative values are layout constants such as WRAP_CONTENT and are applied unchanged.
    private fun updateHeight(view: View, heightValue: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            // For example, 16 at density 2.5 becomes 40px.
            height = if (heightValue >= 0) dpToPx(heightValue) else heightValue
        }
    }

    /**
     * Applies the value as raw pixels or a layout constant, so callers must convert dp themselves.
     */
    private fun updateWidth(view: View, widthValue: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            width = widthValue
        }
    }

    /**
     * Only the parent fragment is checked. An activity implementing PopupHost is not found.
     */
    private fun popupHost(): PopupHost? = parentFragment as? PopupHost

    /**
     * The result is truncated, not rounded: 5dp at density 1.5 is 7.5, which becomes 7px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    companion object {
        // Public so callers can use it as the fragment tag when showing or finding the dialog.
        const val TAG = "dynamic_cus_popup"
        private const val LOG_TAG = "CustomPopupFlow"
        private const val ARG_POPUP_JSON = "arg_popup_json"

        // The payload is stored as JSON so it can travel in the arguments Bundle and be rebuilt by
        // popupPayload when the fragment is created again.
        fun newInstance(popup: CusPopupPayload): DynamicPopupDialogFragment {
            return DynamicPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_POPUP_JSON, Gson().toJson(popup))
                }
            }
        }
    }
}
