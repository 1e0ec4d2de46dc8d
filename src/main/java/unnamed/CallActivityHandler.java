/*
 * Handles call-screen events for a CallActivity. The kind byte set at construction picks the
 * action, and activity must be assigned before invoke runs. Kind 0 relays widget messages to the
 * widget driver and reacts to widget lifecycle actions. Kinds 1 and 5 upward fill the audio device
 * picker and apply a device choice. Kind 2 updates picture-in-picture parameters, 3 installs
 * JavaScript callbacks into the call's web views, and 4 shows an error. Every branch returns the
 * unit value, so callers see only side effects.
 */
package unnamed;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.call.CallActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;
import org.matrix.rustcomponents.sdk.WidgetDriverAndHandle;
import org.matrix.rustcomponents.sdk.WidgetDriverHandle;
import kotlin.Result;
import kotlin.Unit;

public final class CallActivityHandler implements UnaryFunction {
    public CallActivity activity;
    public final byte kind;

    public CallActivityHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object empty = null;
        Unit unit = UnitValue.INSTANCE;
        CallActivity callActivity = this.activity;
        switch (b) {
            case 0: {
                String message = (String) obj;
                // Forwarding happens before parsing, so the driver receives every message even if
                // it is not valid JSON. A missing driver or handle drops the message, and any send
                // failure is swallowed.
                try {
                    WidgetDriverAndHandle widgetDriverAndHandle = callActivity.widgetDriver;
                    if (widgetDriverAndHandle != null) {
                        WidgetDriverHandle handle = widgetDriverAndHandle.getHandle();
                        if (handle != null) {
                            handle.send(message);
                        }
                    }
                } catch (Throwable th) {
                    ResultUtils.failure(th);
                }
                Object parsed;
                try {
                    JSONObject jSONObject = new JSONObject(message);
                    // optString yields an empty string for an absent key, so a message without api
                    // or action fails the comparisons below instead of throwing.
                    String optString = jSONObject.optString("api");
                    String optString2 = jSONObject.optString("action");
                    boolean hasResponse = jSONObject.has("response");
                    WidgetMessage parsedMessage = new WidgetMessage();
                    parsed = parsedMessage;
                    parsedMessage.api = optString;
                    parsedMessage.action = optString2;
                    parsedMessage.hasResponse = hasResponse;
                    // The fence publishes the filled fields before the object is used elsewhere;
                    // the same pattern precedes each hand-off to the UI thread below.
                    VarHandle.storeStoreFence();
                } catch (Throwable th2) {
                    parsed = ResultUtils.failure(th2);
                }
                // Unparseable JSON becomes a ResultFailure and is mapped to null, which the null
                // check below treats as an ignored message.
                if (parsed instanceof Result.Failure) {
                    parsed = empty;
                }
                WidgetMessage widgetMessage = (WidgetMessage) parsed;
                if (widgetMessage != null && CommonUtils.areEqual(widgetMessage.api, "fromWidget")) {
                    // Only widget-originated requests are handled, and a message carrying a
                    // response key is skipped. For example,
                    // {"api":"fromWidget","action":"io.element.close"} posts runnable kind 1,
                    // while the same message with a response field does nothing.
                    if (!widgetMessage.hasResponse) {
                        String str = widgetMessage.action;
                        if (CommonUtils.areEqual(str, "content_loaded")) {
                            CallActivityRunnable handler = new CallActivityRunnable((byte) 0);
                            handler.activity = callActivity;
                            VarHandle.storeStoreFence();
                            // runOnUiThread runs the handler at once when already on the UI thread
                            // and queues it otherwise.
                            callActivity.runOnUiThread(handler);
                        } else if (CommonUtils.areEqual(str, "io.element.close")) {
                            CallActivityRunnable handler = new CallActivityRunnable((byte) 1);
                            handler.activity = callActivity;
                            VarHandle.storeStoreFence();
                            callActivity.runOnUiThread(handler);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                List list = (List) obj;
                // Publishes the available device list to the picker state; the default branch
                // resets it to null once a device is chosen.
                callActivity.audioDevicePicker.setValue(list);
                return unit;
            }
            case 2:
                // The orientation is stored before the params are rebuilt, so the rebuild picks up
                // the new value; any exception from building or applying them is swallowed.
                callActivity.isPortrait = (Boolean) obj;
                try {
                    callActivity.setPictureInPictureParams(callActivity.buildPipParams());
                } catch (Throwable th3) {
                    ResultUtils.failure(th3);
                }
                return unit;
            case 3: {
                AudioDeviceController audioDeviceController = callActivity.audioController;
                // The started and released flags make this setup run at most once and never after
                // release; mode 3 is AudioManager.MODE_IN_COMMUNICATION.
                if (audioDeviceController != null && !audioDeviceController.active && !audioDeviceController.released) {
                    audioDeviceController.active = true;
                    audioDeviceController.audioManager.setMode(3);
                    // The script wires callbacks only when window.controls exists. It routes
                    // playback start, device selection and picker requests to the chatCtrlAudio
                    // bridge.
                    audioDeviceController.webView.evaluateJavascript("if (window.controls) { controls.onAudioPlaybackStarted = () => { chatCtrlAudio.onTrackReady(); }; controls.onAudioDeviceSelect = (id) => { chatCtrlAudio.setAudioDevice(id); }; controls.showNativeAudioDevicePicker = () => { chatCtrlAudio.showPicker(); }; }", null);
                }
                PipBridge webViewHolder = callActivity.pipState;
                if (webViewHolder != null) {
                    // Back presses and PiP orientation changes from the page go to
                    // chatCtrlControls; this runs even when the audio setup above was skipped.
                    webViewHolder.webView.evaluateJavascript("if (window.controls) { controls.onBackButtonPressed = () => { chatCtrlControls.onBackPressed(); }; controls.onPipMediaOrientationUpdate = (o) => { chatCtrlControls.setPipOrientation(o); }; }", null);
                }
                return unit;
            }
            case 4: {
                String str2 = (String) obj;
                // While errors are suppressed the message is dropped entirely; a null message
                // falls back to the generic call error string.
                if (!callActivity.errorSuppressed) {
                    if (str2 == null) {
                        str2 = callActivity.getString(R.string.call_error_generic);
                    }
                    ErrorMessage errorMessage = new ErrorMessage();
                    errorMessage.message = str2;
                    VarHandle.storeStoreFence();
                    callActivity.showError(errorMessage);
                }
                return unit;
            }
            default: {
                String deviceId = (String) obj;
                AudioDeviceController audioDeviceController2 = callActivity.audioController;
                if (audioDeviceController2 != null) {
                    // The chosen id is stored, applied natively, then echoed to the page.
                    // JSONObject.quote escapes it into a valid JavaScript string literal, so
                    // speaker-1 is sent as "speaker-1".
                    audioDeviceController2.selectedDeviceId = deviceId;
                    audioDeviceController2.selectDevice(deviceId);
                    String quoted = JSONObject.quote(deviceId);
                    audioDeviceController2.webView.evaluateJavascript("if (window.controls && controls.setAudioDevice) controls.setAudioDevice(" + quoted + ");", null);
                }
                // The picker is cleared even without an audio controller, so choosing a device
                // always dismisses it.
                callActivity.audioDevicePicker.setValue(null);
                return unit;
            }
        }
    }
}
