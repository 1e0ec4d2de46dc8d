/*
 * The room composer's microphone actions, chosen by kind. Kind 5 is the mic button: without the
 * microphone permission it asks for it through the screen's launcher (firstArg); with it, the
 * recorder (thirdArg) starts a voice message and the composer shows that it records (fourthArg). A
 * recorder that can't start is reported on the screen's snackbar (sixthArg) from the screen's scope
 * (fifthArg).
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

class RecorderLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var thirdArg: Any? = null
    @JvmField var fourthArg: Any? = null
    @JvmField var fifthArg: Any? = null
    @JvmField var sixthArg: Any? = null

    override fun invoke(): Any? {
        val context = secondArg as Context
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            (firstArg as PermissionRequester).request(Manifest.permission.RECORD_AUDIO)
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val recording = fourthArg as gy1<Any?>
        if ((thirdArg as VoiceRecorder).start()) {
            recording.value = true
        } else {
            val reporter = sixthArg as ErrorReporter
            (fifthArg as va0).launch { reporter.report(context.getString(R.string.voice_message_failed)) }
        }
        return Unit
    }
}
