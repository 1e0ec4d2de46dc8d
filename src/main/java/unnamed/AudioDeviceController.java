/*
 * Lets a call page in a WebView list and switch audio output devices through AudioManager's
 * communication-device API. The JavaScript interface methods only post work to handler.
 * selectDevice applies a choice, with Bluetooth fallback and earpiece wake-lock handling, and
 * publishDevices pushes the current list back to the page as JSON. getAvailableDevices is the
 * shared filter both of them use. The active flag gates both selection and publishing, and
 * supportedTypes decides which device types are ever shown.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.PowerManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.collections.EmptyList;

public final class AudioDeviceController {
    public AudioManager audioManager;
    public Context context;
    /**
     * While this is false, publishDevices and selectDevice do nothing.
     */
    public boolean active;
    public Handler handler;
    public CallActivityHandler jsBridge;
    public LazyValue wakeLock$delegate;
    public boolean receiverRegistered;
    /**
     * Set once the call screen released this controller; the page's late audio setup is then
     * ignored.
     */
    public boolean released;
    public List<Integer> supportedTypes;
    /**
     * Written only when a Bluetooth fallback in selectDevice succeeds.
     */
    public String selectedDeviceId;
    public FocusListener focusListener;
    public DeviceChangeListener deviceChangeListener;
    public boolean pendingSelection;
    public WebView webView;
    public ExecutorService executor;

    /**
     * Builds the list shown to the page from B0 over the system's communication devices and
     * preloaded. It keeps sinks of a supported type and drops repeated ids, then passes the rest
     * with a SortComparator bound to this controller to F0. It also removes BLE headsets
     * duplicated by an SCO device, and removes every Bluetooth entry when BLUETOOTH_CONNECT is not
     * granted.
     */
    public final ArrayList<AudioDeviceInfo> getAvailableDevices(List preloaded) {
        AudioDeviceInfo next;
        List<AudioDeviceInfo> availableDevices = audioManager.getAvailableCommunicationDevices();
        availableDevices.getClass();
        ArrayList allDevices = CollectionUtils.B0(availableDevices, preloaded);
        ArrayList input = new ArrayList();
        for (int n = 0; n < allDevices.size(); ++n) {
            AudioDeviceInfo d = (AudioDeviceInfo) allDevices.get(n);
            if (supportedTypes.contains(d.getType()) && d.isSink()) {
                input.add(d);
            }
        }
        Set seenIds = new HashSet();
        ArrayList base = new ArrayList();
        for (int n = 0; n < input.size(); ++n) {
            AudioDeviceInfo d = (AudioDeviceInfo) input.get(n);
            // HashSet.add returns false for an id already seen, so the first device with each id
            // wins; ids 3, 5, 3 keep only the first 3 and the 5.
            if (seenIds.add(d.getId())) {
                base.add(d);
            }
        }
        ArrayList<AudioDeviceInfo> deduped = new ArrayList();
        SortComparator comparator = new SortComparator((byte) 0);
        comparator.source = this;
        VarHandle.storeStoreFence();
        Iterable sorted = CollectionUtils.F0(base, comparator);
        ArrayList chunked = new ArrayList();
        for (Object item : sorted) {
            AudioDeviceInfo it = (AudioDeviceInfo) item;
            // Type 7 is AudioDeviceInfo.TYPE_BLUETOOTH_SCO and 26 is TYPE_BLE_HEADSET.
            if (it.getType() == 7) {
                chunked.add(it);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(chunked, 10));
        for (int n = 0; n < chunked.size(); ++n) {
            next = (AudioDeviceInfo) chunked.get(n);
            CharSequence productName = next.getProductName();
            String chunkName = (productName != null) ? productName.toString() : null;
            if (chunkName == null) {
                // A missing product name counts as the empty string, so a nameless BLE headset is
                // hidden whenever some SCO device is nameless too.
                chunkName = "";
            }
            arrayList2.add(chunkName);
        }
        Set scoNames = CollectionUtils.O0(arrayList2);
        // A BLE headset that is also listed as an SCO device is shown only once.
        for (Object item : sorted) {
            AudioDeviceInfo it2 = (AudioDeviceInfo) item;
            if (it2.getType() == 26) {
                CharSequence productName2 = it2.getProductName();
                String nameOfChunk = (productName2 != null) ? productName2.toString() : null;
                if (nameOfChunk == null) {
                    nameOfChunk = "";
                }
                if (scoNames.contains(nameOfChunk)) {
                    continue;
                }
            }
            deduped.add(it2);
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED; without that permission every
        // Bluetooth entry is filtered out.
        if (context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
            return deduped;
        }
        ArrayList arrayList = new ArrayList();
        for (int n = 0; n < deduped.size(); ++n) {
            next = (AudioDeviceInfo) deduped.get(n);
            if (!isBluetooth(next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final void publishDevices(List loaded) {
        try {
            if (active) {
                JSONArray devicesArray = new JSONArray();
                List list = getAvailableDevices(loaded);
                for (int n = 0; n < list.size(); ++n) {
                    AudioDeviceInfo d = (AudioDeviceInfo) list.get(n);
                    // Each device becomes an object with its id as a string, a display label, and
                    // three type flags: earpiece for type 1, speaker for type 2, and external
                    // headset for either Bluetooth type.
                    JSONObject device = new JSONObject().put("id", String.valueOf(d.getId())).put("name", getDeviceLabel(d)).put("isEarpiece", d.getType() == 1).put("isSpeaker", d.getType() == 2).put("isExternalHeadset", isBluetooth(d));
                    devicesArray.put(device);
                }
                // The window.controls guard makes the script do nothing on a page without that
                // object; with one device, for example, the argument is a one-element JSON array.
                String js = "if (window.controls) controls.setAvailableAudioDevices(" + devicesArray + ");";
                webView.evaluateJavascript(js, null);
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @JavascriptInterface
    public final void onTrackReady() {
        // Methods marked JavascriptInterface are called on a WebView background thread, so each
        // one only posts a task to handler; this one waits 2000 ms first.
        WebChromeClientProxy task = new WebChromeClientProxy((byte) 1);
        task.y = this;
        VarHandle.storeStoreFence();
        handler.postDelayed(task, 2000L);
    }

    @JavascriptInterface
    public final void setAudioDevice(final String deviceId) {
        // A null id from the page is ignored; otherwise the id is carried to the posted AudioTask.
        if (deviceId != null) {
            AudioTask task = new AudioTask((byte) 0);
            task.y = this;
            task.M = deviceId;
            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @JavascriptInterface
    public final void showPicker() {
        WebChromeClientProxy task = new WebChromeClientProxy((byte) 0);
        task.y = this;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    public final void selectDevice(String deviceId) {
        if (active) {
            List devices = EmptyList.INSTANCE;
            AudioDeviceInfo dev = null;
            // The id is matched against every communication device, not only the filtered list, so
            // a device hidden from the page can still be chosen by id.
            for (final AudioDeviceInfo it : audioManager.getAvailableCommunicationDevices()) {
                if (Intrinsics.o(String.valueOf(it.getId()), deviceId)) {
                    dev = it;
                    break;
                }
            }
            AudioDeviceInfo target = (AudioDeviceInfo) dev;
            if (target == null) {
                // An unknown id falls back to the q0 result over the filtered list; when that is
                // null, the method returns with no change.
                target = (AudioDeviceInfo) CollectionUtils.q0(getAvailableDevices(devices));
                if (target == null) {
                    return;
                }
            }
            Object result;
            try {
                // setCommunicationDevice reports success as a boolean; a thrown error goes through
                // ResultUtils.z, and a Failure result counts as false.
                result = audioManager.setCommunicationDevice(target);
            } catch (Throwable th) {
                result = ResultUtils.z(th);
            }
            if (result instanceof Result.Failure) {
                result = false;
            }
            // If a Bluetooth device cannot be selected, fall back to another Bluetooth device or a non-Bluetooth one.
            if ((Boolean) result ? false : isBluetooth(target)) {
                ArrayList targetDevices = getAvailableDevices(devices);
                AudioDeviceInfo preferredBluetooth = null;
                for (int n = 0; n < targetDevices.size(); ++n) {
                    AudioDeviceInfo it2 = (AudioDeviceInfo) targetDevices.get(n);
                    // The fallback prefers a different Bluetooth device and only then the first
                    // non-Bluetooth one; the list is rebuilt for each search.
                    if (isBluetooth(it2) && (it2.getId() != target.getId())) {
                        preferredBluetooth = it2;
                        break;
                    }
                }
                AudioDeviceInfo alt = preferredBluetooth;
                if (alt == null) {
                    ArrayList nonBtDevices = getAvailableDevices(devices);
                    AudioDeviceInfo nonBt = null;
                    for (int i = 0; i < nonBtDevices.size(); ++i) {
                        AudioDeviceInfo it3 = (AudioDeviceInfo) nonBtDevices.get(i);
                        if (!isBluetooth(it3)) {
                            nonBt = it3;
                            break;
                        }
                    }
                    alt = nonBt;
                }
                if (alt != null) {
                    Object switchResult;
                    try {
                        switchResult = audioManager.setCommunicationDevice(alt);
                    } catch (Throwable th) {
                        switchResult = ResultUtils.z(th);
                    }
                    if (switchResult instanceof Result.Failure) {
                        switchResult = false;
                    }
                    if ((Boolean) switchResult) {
                        selectedDeviceId = String.valueOf(alt.getId());
                        target = alt;
                    }
                }
            }
            // Whenever the final target is Bluetooth, a HandlerRunnable holding that target runs
            // 2000 ms later.
            if (isBluetooth(target)) {
                HandlerRunnable check = new HandlerRunnable((byte) 2);
                check.y = this;
                check.M = target;
                VarHandle.storeStoreFence();
                handler.postDelayed(check, 2000L);
            }
            try {
                // The wake lock is held only while the earpiece (type 1) is the target and is
                // released for any other device; errors from the lock go to ResultUtils.z and are
                // otherwise ignored.
                PowerManager.WakeLock lock = (PowerManager.WakeLock) wakeLock$delegate.getValue();
                if (lock != null) {
                    if (target.getType() == 1) {
                        if (!lock.isHeld()) {
                            lock.acquire();
                        }
                    } else if (lock.isHeld()) {
                        lock.release();
                    }
                }
            } catch (Throwable th) {
                ResultUtils.z(th);
            }
        }
    }

    public final String getDeviceLabel(AudioDeviceInfo dev) {
        Context context = this.context;

        // Types not listed below keep the audio_other label.
        int labelId = R.string.audio_other;

        switch (dev.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                labelId = R.string.audio_earpiece;
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                labelId = R.string.audio_speaker;
                break;
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                labelId = R.string.audio_bluetooth;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                labelId = R.string.audio_wired;
                break;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
            case AudioDeviceInfo.TYPE_USB_DEVICE:
                labelId = R.string.audio_usb;
                break;
        }

        String typeLabel = context.getString(labelId);
        typeLabel.getClass();

        int type = dev.getType();
        boolean isMinor = type == 2 || dev.getType() == 1;
        // Speaker and earpiece show only their type label. Other devices append the product name
        // unless StringUtils.k0 holds for it; for example, a wired headset named X gives the wired
        // label, " - ", then X.
        boolean showNamePrefix = !isMinor;

        CharSequence name = dev.getProductName();
        String nameStr = (name != null) ? name.toString() : null;
        if (nameStr == null) nameStr = "";

        if (showNamePrefix && !StringUtils.k0(nameStr)) {
            return StringBuilderOpt.k(typeLabel, " - ", nameStr);
        }
        return typeLabel;
    }

    public static boolean isBluetooth(AudioDeviceInfo audioDeviceInfo) {
        // Counts SCO (7) and BLE headset (26) devices as Bluetooth.
        return audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 26;
    }

    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
