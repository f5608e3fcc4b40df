/*
 * Checks three popup helpers in turn. PopupSubtitleParser strips tags from subtitle markup and
 * records where bold text lies. PopupActionResolver maps an action name and its params to a
 * PopupActionCommand. PopupActionHandler runs a button's command and reports it through a
 * PopupNoticeReporter.
 */
package com.evbeno.app.popup

import org.junit.Assert.assertEquals
import org.junit.Test

class PopupTextAndActionTest {
    @Test
    fun subtitleHighlightsBoldSpansInTheStrippedText() {
        val content = PopupSubtitleParser.parse("<i>a</i><b>bc</b>d<br/><B>e</B><b></b>")
        assertEquals("abcd\ne", content.text)
        // Offsets count in the stripped text: "a" is 0, bold "bc" is 1..2, "d" is 3, the <br/>
        // newline is 4 and bold "e" is 5. So <B> counts as bold, and the empty <b></b> adds no
        // range.
        assertEquals(listOf(1..2, 5..5), content.highlightedRanges)
        assertEquals(PopupSubtitleContent(""), PopupSubtitleParser.parse("  "))
    }

    @Test
    fun actionTypesResolveExactlyAndKeepOnlyFilledParams() {
        assertEquals(PopupActionCommand.StartAccelerate, PopupActionResolver.resolve(" start_accelerate "))
        assertEquals(PopupActionCommand.GoOrderList, PopupActionResolver.resolve("go_order_list"))
        assertEquals(
            PopupActionCommand.GoPurchase(mapOf("id" to "3")),
            PopupActionResolver.resolve("go_purchase", mapOf("id" to 3, "x" to null, "y" to " "))
        )
        assertEquals(PopupActionCommand.Unknown("Close", emptyMap()), PopupActionResolver.resolve("Close"))
        assertEquals(PopupActionCommand.Unknown("", emptyMap()), PopupActionResolver.resolve(null))
    }

    @Test
    fun buttonClickReportsClickThenResultAndClosesOnlyOnSuccess() {
        val events = mutableListOf<PopupNoticeEvent>()
        val reporter = object : PopupNoticeReporter {
            override fun report(event: PopupNoticeEvent) { events += event }
        }
        val popup = CusPopupPayload(taskId = 42)
        val button = PopupButtonSpec("btn1", "Go", "go_purchase", mapOf("id" to "1"))
        var dispatched: PopupActionCommand? = null
        val ok = PopupActionHandler({ dispatched = it; true }, reporter).handleButtonClick(popup, button)
        assertEquals(PopupActionOutcome(success = true, dismissPopup = true), ok)
        assertEquals(PopupActionCommand.GoPurchase(mapOf("id" to "1")), dispatched)
        assertEquals(listOf("clicked", "action_success"), events.map { it.eventType })
        // The key is expected to join the taskId, event type, button code and action with colons.
        assertEquals("42:action_success:btn1:go_purchase", events[1].idempotencyKey)

        events.clear()
        // A dispatcher that throws counts as a failed action: the popup stays open, and
        // action_fail follows clicked.
        val failed = PopupActionHandler({ error("no screen") }, reporter).handleButtonClick(popup, button)
        assertEquals(PopupActionOutcome(success = false, dismissPopup = false), failed)
        assertEquals(listOf("clicked", "action_fail"), events.map { it.eventType })
    }
}
