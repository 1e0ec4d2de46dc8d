/*
 * The profile's copy and share actions (MatrixActions): copying a Matrix ID puts it on the
 * clipboard under the Matrix ID label, a recovery key goes there marked sensitive, and sharing
 * hands the text to the system's chooser as plain text.
 */
package unnamed

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileCopyTest {
    /**
     * Both tests read their results from this Robolectric application: the clipboard through its
     * system service, and the started chooser through its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the shared AppContext before building the action, then runs the MatrixActions kind
     * given as a byte on text; these tests use kind 0 as copy-ID, 3 as share and 4 as recovery-key
     * copy.
     */
    private fun run(kind: Int, text: String) {
        AppContext.context = app
        val action = MatrixActions(kind.toByte())
        action.context = app
        action.text = text
        action.invoke()
    }

    @Test
    fun copiesTheIdUnderItsLabelAndTheRecoveryKeyAsSensitive() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        run(0, "@alice:localhost")
        val clip = clipboard.primaryClip!!
        assertEquals("@alice:localhost", clip.getItemAt(0).text)
        assertEquals(app.getString(com.raldevex.chatctrl.R.string.matrix_id), clip.description.label)
        // The extras bundle can be null when no sensitivity flag is set, so a missing bundle
        // counts as not sensitive.
        assertFalse(clip.description.extras?.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE) ?: false)

        run(4, "EsTc abcd")
        // The kind 4 copy replaces the primary clip, so the clip is read again rather than reusing
        // clip.
        assertTrue(clipboard.primaryClip!!.description.extras!!.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))
    }

    @Test
    fun sharingOffersTheTextToOtherApps() {
        run(3, "https://matrix.to/#/@alice:localhost")
        // The chooser wraps the real send intent, which sits in its EXTRA_INTENT extra.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://matrix.to/#/@alice:localhost", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
