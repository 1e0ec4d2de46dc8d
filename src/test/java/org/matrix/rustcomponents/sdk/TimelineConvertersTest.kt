/*
 * Lowers timeline values into rust buffers through their converters and lifts them back: a text
 * message's content with its formatted body (a record holding a sealed value), and local echo
 * send states, one with an upload's progress and one failed (an enum with data).
 */
package org.matrix.rustcomponents.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

class TimelineConvertersTest {
    @Test
    fun textContentWithFormattedBodyRoundTrips() {
        val content = TextMessageContent("**hello**", FormattedBody(MessageFormat.Html, "<strong>hello</strong>"))
        assertEquals(content, FfiConverterTypeTextMessageContent.lift(FfiConverterTypeTextMessageContent.lower(content)))
    }

    @Test
    fun sendStatesRoundTrip() {
        val uploading = EventSendState.NotSentYet(MediaUploadProgress(0uL, AbstractProgress(3uL, 4uL)))
        val failed = EventSendState.SendingFailed("The homeserver is unreachable", true)
        assertEquals(uploading, FfiConverterTypeEventSendState.lift(FfiConverterTypeEventSendState.lower(uploading)))
        assertEquals(failed, FfiConverterTypeEventSendState.lift(FfiConverterTypeEventSendState.lower(failed)))
    }
}
