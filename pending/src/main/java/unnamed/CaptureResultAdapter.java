/*
 * Adapts several unrelated collaborators behind one class, using two untyped fields: each method
 * casts `owner` and `state` to the type it expects. Examples are a camera capture result, a
 * saved-state store, a key mapper with a count map, a camera map under a lock, an autofill context
 * and a toolbar node. So an instance only works for the methods that match what was stored in
 * those fields; any other call fails with a ClassCastException. The no-argument constructor
 * presets `state` to the uninitialized toolbar state that `refreshToolbar` checks. The int
 * constructor leaves both fields null for the caller to fill.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class CaptureResultAdapter implements CaptureResultSource, OveruseTrimmable, FailureHandler {
    public Object owner;
    public Object state;

    public CaptureResultAdapter() {
        this.state = ToolbarRequesterState.Uninitialized;
    }

    public CaptureResultAdapter(int i) {
    }

    /**
     * Logs at level 3 only when the operation's status byte is 2 and the failure is a
     * cancellation. Any other status or exception first passes the status to `IconsDefault.finish`
     * and then logs at level 5.
     */
    @Override
    public final void onFailure(Throwable th) {
        Operation operation = (Operation) this.owner;
        byte b = operation.status;
        if (b == 2 && (th instanceof CancellationException)) {
            FlowBuilder.log(3, "SurfaceProcessorNode");
        } else {
            IconsDefault.finish(b);
            FlowBuilder.log(5, "SurfaceProcessorNode");
        }
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return (TotalCaptureResult) this.state;
    }

    /**
     * Returns -1 when the result carries no sensor timestamp, so callers must treat negative
     * values as missing rather than as a real time.
     */
    @Override
    public final long getSensorTimestamp() {
        Long l = ((TotalCaptureResult) this.state).get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            return -1L;
        }
        return l.longValue();
    }

    /**
     * Maps the camera2 auto-exposure integer onto `AeState`: 0 gives INACTIVE, 1 and 5 both give
     * SEARCHING, 2 CONVERGED, 3 LOCKED, 4 FLASH_REQUIRED. A missing key returns UNKNOWN silently,
     * while an unrecognized value is reported before returning UNKNOWN.
     */
    @Override
    public final AeState getAeState() {
        Integer num = ((TotalCaptureResult) this.state).get(CaptureResult.CONTROL_AE_STATE);
        AeState aeState = AeState.UNKNOWN;
        if (num == null) {
            return aeState;
        }
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return AeState.CONVERGED;
                }
                if (intValue == 3) {
                    return AeState.LOCKED;
                }
                if (intValue == 4) {
                    return AeState.FLASH_REQUIRED;
                }
                if (intValue != 5) {
                    FlowBuilder.report("C2CameraCaptureResult");
                    return aeState;
                }
            }
            return AeState.SEARCHING;
        }
        return AeState.INACTIVE;
    }

    /**
     * Both scanning values, 1 and 3, collapse into SCANNING, so passive and active scans can't be
     * told apart from the returned state. A null key yields UNKNOWN without a report; only
     * out-of-range values are reported.
     */
    @Override
    public final AfState getAfState() {
        Integer num = ((TotalCaptureResult) this.state).get(CaptureResult.CONTROL_AF_STATE);
        AfState afState = AfState.UNKNOWN;
        if (num == null) {
            return afState;
        }
        switch (num.intValue()) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                FlowBuilder.report("C2CameraCaptureResult");
                return afState;
        }
    }

    /**
     * Maps auto-white-balance values 0 to 3 onto INACTIVE, METERING, CONVERGED and LOCKED in that
     * order. Null gives UNKNOWN quietly, and any other value is reported, then returns UNKNOWN.
     */
    @Override
    public final AwbState getAwbState() {
        Integer num = ((TotalCaptureResult) this.state).get(CaptureResult.CONTROL_AWB_STATE);
        AwbState awbState = AwbState.UNKNOWN;
        if (num == null) {
            return awbState;
        }
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        FlowBuilder.report("C2CameraCaptureResult");
                        return awbState;
                    }
                    return AwbState.LOCKED;
                }
                return AwbState.CONVERGED;
            }
            return AwbState.METERING;
        }
        return AwbState.INACTIVE;
    }

    @Override
    public final RequestMetadata getCallback() {
        return (RequestMetadata) this.owner;
    }

    /**
     * Two objects count as equivalent when the key mapper in `owner` maps them to equal keys, even
     * if the objects themselves differ.
     */
    @Override
    public final boolean areEquivalent(Object obj, Object obj2) {
        KeyMapper keyMapper = (KeyMapper) this.owner;
        return ErrorHelper.areEqual(keyMapper.map(obj), keyMapper.map(obj2));
    }

    /**
     * Hands out each restored bundle at most once: the key is removed after reading. Once the last
     * key is taken, the whole restored bundle is dropped, so later calls return null. Before
     * restoration it only warns and returns null. A key that is absent also gives null.
     */
    public final Bundle consumeRestoredStateForKey(String str) {
        SavedStateStore savedStateStore = (SavedStateStore) this.owner;
        if (savedStateStore.isRestored) {
            Bundle bundle = savedStateStore.restoredState;
            if (bundle == null) {
                return null;
            }
            Bundle bundle2;
            if (bundle.containsKey(str)) {
                bundle2 = bundle.getBundle(str);
                if (bundle2 == null) {
                    StateErrors.missingKey(str);
                    throw null;
                }
            } else {
                bundle2 = null;
            }
            // Removal happens even when the key was absent; it is harmless then, but it keeps the
            // emptiness check below accurate.
            bundle.remove(str);
            if (bundle.isEmpty()) {
                savedStateStore.restoredState = null;
            }
            return bundle2;
        }
        Logger.warn("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Keeps at most 7 entries per mapped key in the given set, walking it in link order from
     * `head` until the `Integer.MAX_VALUE` end marker. The count map in `state` is reset first, so
     * counts never carry over between calls. Example: nine entries mapping to the same key raise
     * its count to 7 on the seventh entry; the eighth and ninth find 7 and are removed.
     */
    @Override
    public final void trimOveruse(TrimmableSet trimmableMap) {
        TrimmableMap trimmableMap2 = (TrimmableMap) this.state;
        trimmableMap2.reset();
        Object obj = trimmableMap.storage;
        LinkedEntries linkedEntries = (LinkedEntries) obj;
        Object[] objArr = linkedEntries.keys;
        long[] jArr = linkedEntries.links;
        int next;
        // The next index is read before `remove` may unlink the current entry, which is what lets
        // removal happen during the walk.
        for (int i2 = linkedEntries.head; i2 != Integer.MAX_VALUE; i2 = next) {
            // The index of the following entry is packed into the link word.
            next = (int) ((jArr[i2] >> 31) & 2147483647L);
            Object obj2 = objArr[i2];
            KeyMapper keyMapper = (KeyMapper) this.owner;
            Object map = keyMapper.map(obj2);
            int indexOf = trimmableMap2.indexOf(map);
            int i3 = 0;
            if (indexOf >= 0) {
                i3 = trimmableMap2.counts[indexOf];
            }
            // A removed entry does not increment the count, so the count for that key stays at
            // exactly 7 for the rest of the walk.
            if (i3 == 7) {
                trimmableMap.remove(obj2);
            } else {
                trimmableMap2.set(i3 + 1, map);
            }
        }
    }

    /**
     * The `getClass` call rejects a null event with a NullPointerException before anything is
     * dispatched.
     */
    @Override
    public final void dispatchEvent(Object obj) {
        LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
        lifecycleEvent.getClass();
        ((EventDispatcher) ((EventSource) this.state).dispatcher).dispatch(lifecycleEvent);
    }

    /**
     * Copies the map's values while holding the `owner` lock, so callers can iterate the returned
     * set without holding the lock. This is the same lock `addCamerasFrom` takes, so a snapshot
     * sees a whole batch of added cameras or none of them.
     */
    public final LinkedHashSet snapshotProviders() {
        LinkedHashSet linkedHashSet;
        synchronized (this.owner) {
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.state).values());
        }
        return linkedHashSet;
    }

    /**
     * Looks the manager up lazily from the context and caches it in `state`. A failed lookup is
     * not cached, so every later call retries the system service lookup and warns again.
     */
    public final AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager) this.state;
        if (autofillManager == null) {
            autofillManager = ((Context) this.owner).getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                this.state = autofillManager;
            } else {
                Logger.warn("Could not locate AutofillManager from context");
                autofillManager = null;
            }
        }
        return autofillManager;
    }

    /**
     * Scans the providers under the store's lock and stops at the first entry whose key equals
     * `str`. It returns null when no key matches.
     */
    public final StateProvider getSavedStateProvider(String str) {
        SavedStateStore savedStateStore = (SavedStateStore) this.owner;
        synchronized (savedStateStore.lock) {
            Iterator it = savedStateStore.providers.entrySet().iterator();
            StateProvider stateProvider = null;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str2 = (String) entry.getKey();
                StateProvider stateProvider2 = (StateProvider) entry.getValue();
                if (ErrorHelper.areEqual(str2, str)) {
                    stateProvider = stateProvider2;
                }
                if (stateProvider != null) {
                    break;
                }
            }
            return stateProvider;
        }
    }

    /**
     * Iterating over a `LinkedHashSet` copy removes duplicate ids and keeps their order. Each id
     * is then turned into a camera and stored under the `owner` lock. A camera already stored
     * under the same id is replaced. If creation throws partway through, cameras added before the
     * failure stay in the map, and the error is rethrown as a RepositoryException.
     */
    public final void addCamerasFrom(CameraFactory cameraFactory) throws RepositoryException {
        synchronized (this.owner) {
            try {
                cameraFactory.getClass();
                Iterator it = new LinkedHashSet(cameraFactory.blockSet).iterator();
                while (it.hasNext()) {
                    String cameraId = (String) it.next();
                    FlowBuilder.log(3, "CameraRepository");
                    ((LinkedHashMap) this.state).put(cameraId, cameraFactory.createCamera(cameraId));
                }
            } catch (CameraSetupException e10) {
                throw new RepositoryException(e10);
            }
        }
    }

    /**
     * Goes through `getAutofillManager`, so the first call also triggers the lazy lookup.
     */
    public final void notifyViewVisibility(View view, int secondaryEvent, boolean z10) {
        AutofillManager autofillManager = getAutofillManager();
        if (autofillManager != null) {
            autofillManager.notifyViewVisibilityChanged(view, secondaryEvent, z10);
        }
    }

    /**
     * Keys are unique: registering a second provider under an existing key throws instead of
     * replacing it. A null provider is rejected by the `getClass` call.
     */
    public final void registerSavedStateProvider(String str, StateProvider stateProvider) {
        stateProvider.getClass();
        SavedStateStore savedStateStore = (SavedStateStore) this.owner;
        synchronized (savedStateStore.lock) {
            if (savedStateStore.providers.containsKey(str)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            savedStateStore.providers.put(str, stateProvider);
        }
    }

    /**
     * Only works while the store still allows actions; otherwise it warns and does nothing. The
     * registry is created and registered once, and later calls reuse it from `state`, which avoids
     * the duplicate-key exception in `registerSavedStateProvider`. The fence before publishing
     * ensures its `classNames` set is visible to any thread that sees the registry.
     */
    public final void registerRestarter() {
        SavedStateStore savedStateStore = (SavedStateStore) this.owner;
        if (!savedStateStore.allowPerform) {
            Logger.warn("Can not perform this action after onSaveInstanceState");
            return;
        }
        RestarterRegistry restarterRegistry = (RestarterRegistry) this.state;
        if (restarterRegistry == null) {
            RestarterRegistry restarterRegistry2 = new RestarterRegistry();
            restarterRegistry2.classNames = new LinkedHashSet();
            registerSavedStateProvider("androidx.savedstate.Restarter", restarterRegistry2);
            VarHandle.storeStoreFence();
            this.state = restarterRegistry2;
        }
        // The class must have a no-argument constructor; without one, the NoSuchMethodException
        // becomes an IllegalArgumentException and the name is not recorded.
        try {
            RestartableClass.class.getDeclaredConstructor(new Class[0]);
            RestarterRegistry restarterRegistry3 = (RestarterRegistry) this.state;
            if (restarterRegistry3 != null) {
                String name = RestartableClass.class.getName();
                restarterRegistry3.classNames.add(name);
            }
        } catch (NoSuchMethodException e10) {
            StringBuilder sb2 = new StringBuilder("Class ");
            Class<?> cls = RestartableClass.class;
            sb2.append(cls.getSimpleName());
            sb2.append(" must have default constructor in order to be automatically recreated");
            throw new IllegalArgumentException(sb2.toString(), e10);
        }
    }

    /**
     * An uninitialized state only produces a warning; the method still goes on. A job is launched
     * only when the node is attached, has no active job and has a toolbar host ancestor. Storing
     * the returned job makes repeated calls no-ops while it runs.
     */
    public final void refreshToolbar() {
        if ((ToolbarRequesterState) this.state == ToolbarRequesterState.Uninitialized) {
            Diagnostics.warn("ToolbarRequester is not initialized.");
        }
        ToolbarNode toolbarNode = (ToolbarNode) this.owner;
        if (toolbarNode != null && toolbarNode.isAttached) {
            TaskHandle toolbarJob = toolbarNode.toolbarJob;
            if (toolbarJob == null || !toolbarJob.isActive()) {
                ToolbarHost toolbarHost = (ToolbarHost) NodeHelpers.findAncestor(toolbarNode, ToolbarHostKey.KEY);
                if (toolbarHost != null) {
                    toolbarNode.toolbarJob = NodeHelpers.launch(toolbarNode.getCoroutineScope(), null, StartMode.UNDISPATCHED,
                            new RequestToolbarBlock(toolbarNode, toolbarHost, null, (byte) 11), 1);
                }
            }
        }
    }
}
