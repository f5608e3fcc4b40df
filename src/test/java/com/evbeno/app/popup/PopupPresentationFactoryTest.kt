/*
 * Checks how PopupPresentationFactory turns a raw CusPopupPayload into what the popup shows. A
 * MARKETING payload is expected to keep its background and both buttons. A payload with an empty
 * layout is expected to fall back to NOTICE, show the icon instead and read its messages from the
 * JSON text in msg.
 */
package com.evbeno.app.popup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PopupPresentationFactoryTest {
    @Test
    fun marketingPopupShowsItsBackgroundAndBothButtons() {
        val p = PopupPresentationFactory.create(
            CusPopupPayload(
                layout = "MARKETING", bgUrl = "http://img/bg.png", icon = "http://img/i.png",
                title = " Sale ", btn1 = " Buy ", btn1Action = "go_purchase", btn1ActionParams = mapOf("id" to 5),
                btn2 = "Later", btn2Action = "close", msgList = listOf(" a ", " "), closeBtnType = 2,
            )
        )
        assertEquals(PopupLayout.MARKETING, p.layout)
        assertEquals("Sale", p.title)
        // Padded text is expected to come out trimmed, and the Int param 5 as the string "5". The
        // button's code is expected to be its slot name in the payload.
        assertEquals(PopupButtonSpec("btn1", "Buy", "go_purchase", mapOf("id" to "5")), p.primaryButton)
        assertEquals("btn2", p.secondaryButton?.code)
        assertEquals(listOf("a"), p.messages)
        assertTrue(p.showBackgroundImage)
        assertFalse(p.showIcon)
        assertFalse(p.showCloseButton)
        assertEquals(358, p.style.heroImageHeightDp)
    }

    @Test
    fun noticePopupFallsBackToTheLegacyMessageList() {
        val p = PopupPresentationFactory.create(
            CusPopupPayload(layout = "", bgUrl = "http://img/bg.png", icon = "http://img/i.png", msg = "[\"x\",\"y\"]")
        )
        assertEquals(PopupLayout.NOTICE, p.layout)
        assertEquals(listOf("x", "y"), p.messages)
        assertNull(p.backgroundImageUrl)
        assertTrue(p.showIcon)
        assertNull(p.secondaryButton)
        assertTrue(p.showCloseButton)
        assertEquals(59, p.style.iconSizeDp)
        // Text in msg that is not JSON is expected to give an empty list rather than throw.
        assertEquals(emptyList<String>(), PopupPresentationFactory.create(CusPopupPayload(msg = "not json")).messages)
    }
}
