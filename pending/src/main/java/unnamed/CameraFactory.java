/*
 * Builds fully wired camera objects for ids on its available-id list (`blockSet`). It uses the
 * context, camera source, registry, threading config, display info and timestamp held in its
 * fields. `createCamera` assembles a camera's state machine, request tracking, session controller
 * and capture config, then registers the camera with the shared registry and for availability
 * callbacks. `getCameraInternal` caches per-id camera details so that repeated creations for the
 * same id share one details object. Low-level camera failures surface as `CameraSetupException`.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraFactory {
    public Context merger;
    public ProfileBundle target;
    public ThreadingConfig configProvider$delegate;
    public CameraRegistry keychain;
    public CameraSource policyRegistryProvider;
    public ArrayList blockSet;
    public DisplayInfo config;
    public long timestamp;
    public HashMap cameraDetailsCache;

    /**
     * Returns null after logging an error for an id missing from `blockSet`, rather than throwing,
     * so callers must handle null. A fence follows each helper's setup before it is stored on the
     * camera, so its fields are visible wherever the helper is later read.
     */
    public final CameraImpl createCamera(String cameraId) throws CameraSetupException {
        boolean contains = this.blockSet.contains(cameraId);
        String concat = "The given camera id is not on the available camera id list.".concat("");
        if (!contains) {
            Logger.error(concat);
            return null;
        }
        Context context = this.merger;
        CameraSource source = this.policyRegistryProvider;
        CameraDetails cameraDetails = getCameraInternal(cameraId);
        ProfileBundle target = this.target;
        CameraRegistry cameraRegistry = this.keychain;
        ThreadingConfig threadingConfig = this.configProvider$delegate;
        Executor executor = threadingConfig.executor;
        Handler handler = threadingConfig.handler;
        DisplayInfo displayInfo = this.config;
        long timestamp = this.timestamp;
        CameraImpl cameraImpl = new CameraImpl();
        cameraImpl.stateMode = 3;
        StateMachine stateMachine = new StateMachine((byte) 6);
        ListenerSet stateListeners = new ListenerSet();
        stateMachine.stateListeners = stateListeners;
        stateMachine.stateEntries = new HashMap();
        VarHandle.storeStoreFence();
        cameraImpl.localeTreeRepositoryProvider = stateMachine;
        cameraImpl.cryptoIdentityProvider = 0;
        new AtomicInteger(0);
        cameraImpl.policyConfigSynchronizer = new LinkedHashMap();
        cameraImpl.pendingCount = 0;
        cameraImpl.isClosing = false;
        cameraImpl.isReleased = false;
        cameraImpl.isEnabled = true;
        cameraImpl.blockSet = new HashSet();
        cameraImpl.dispatchEventVisitor = ThreadPolicy.DEFAULT;
        cameraImpl.jwtAuthenticatorFactory = new Object();
        cameraImpl.isConfigured = false;
        ViewRenderer viewRenderer = new ViewRenderer((byte) 2);
        viewRenderer.camera = cameraImpl;
        viewRenderer.delegate = null;
        VarHandle.storeStoreFence();
        cameraImpl.focusStoreRegistry = viewRenderer;
        cameraImpl.policyRegistryProvider = source;
        cameraImpl.target = target;
        cameraImpl.flowTypeCache = cameraRegistry;
        HandlerExecutor handlerExecutor = new HandlerExecutor(handler);
        cameraImpl.schemes = handlerExecutor;
        Dispatcher asDispatcher = ErrorHelper.asDispatcher(executor);
        cameraImpl.rfc2822 = asDispatcher;
        cameraImpl.resolutionExpression = new SessionTimer(cameraImpl, asDispatcher, handlerExecutor, timestamp);
        ObserverRegistry observerRegistry = new ObserverRegistry();
        observerRegistry.observers = new LinkedHashMap();
        VarHandle.storeStoreFence();
        cameraImpl.ambientEnvironment = observerRegistry;
        // The device state starts as CLOSED and is added to the state machine's listener set
        // before any session exists.
        DeviceState deviceState = DeviceState.CLOSED;
        StateHolder stateHolder = new StateHolder();
        stateHolder.value = deviceState;
        VarHandle.storeStoreFence();
        stateListeners.add(stateHolder);
        PathRenderer pathRenderer = new PathRenderer((byte) 2);
        pathRenderer.registry = cameraRegistry;
        ListenerSet listeners = new ListenerSet();
        pathRenderer.listeners = listeners;
        listeners.add(StateResults.of(5, null));
        VarHandle.storeStoreFence();
        cameraImpl.hoppyHttpProvider = pathRenderer;
        DeviceRequests deviceRequests = new DeviceRequests();
        deviceRequests.lock = new Object();
        deviceRequests.pendingDeviceResults = new LinkedHashSet();
        deviceRequests.processingDeviceRequests = new LinkedHashSet();
        deviceRequests.activeDeviceRequests = new LinkedHashSet();
        CameraRequestControllerImpl cameraRequestControllerImpl = new CameraRequestControllerImpl(deviceRequests);
        deviceRequests.controller = cameraRequestControllerImpl;
        deviceRequests.executor = asDispatcher;
        VarHandle.storeStoreFence();
        cameraImpl.keychain = deviceRequests;
        cameraImpl.flowTypeCacheLock = displayInfo;
        DeviceInfo device;
        // Only the device lookup and session wiring can fail with a low-level exception, and the
        // camera is not yet in the registry at that point. The details object is attached to the
        // new session controller, and its state tracker then feeds the path renderer's listeners.
        try {
            device = source.getDevice(cameraId);
            CameraHolder cameraHolder = new CameraHolder();
            cameraHolder.camera = cameraImpl;
            VarHandle.storeStoreFence();
            FilterHolder sessionFilters = cameraDetails.filters;
            SessionController sessionController = new SessionController(device, handlerExecutor, asDispatcher, cameraHolder, sessionFilters);
            cameraImpl.keyStorageStrategy = sessionController;
            cameraImpl.flowBuilder = cameraDetails;
            cameraDetails.attach(sessionController);
            cameraDetails.stateTracker.addStateListener(listeners);
        } catch (LowLevelCameraException e10) {
            throw new CameraSetupException(e10);
        }
        // Uses the device obtained inside the try block; it is always assigned here, because a
        // failure there throws.
        cameraImpl.requestTracker = ImagePlane.create(device);
        cameraImpl.latency = cameraImpl.calculateLatency();
        FilterHolder filters = cameraDetails.filters;
        FilterHolder defaultFilters = FilterDefaults.DEFAULT;
        CaptureConfigHolder captureConfigHolder = new CaptureConfigHolder(0);
        captureConfigHolder.dispatcher = asDispatcher;
        captureConfigHolder.handler = handlerExecutor;
        captureConfigHolder.requestControls = deviceRequests;
        captureConfigHolder.filters = filters;
        captureConfigHolder.defaultFilters = defaultFilters;
        VarHandle.storeStoreFence();
        cameraImpl.cameraConfigHolder = captureConfigHolder;
        cameraImpl.qualityDetector = cameraDetails.filters.getQuirk(LegacyCameraOutputConfigNullPointerQuirk.class);
        cameraImpl.nosave = cameraDetails.filters.getQuirk(LegacyCameraSurfaceCleanupQuirk.class);
        CameraStateListener cameraStateListener = new CameraStateListener(cameraImpl, cameraId);
        cameraImpl.cameraLensDirectionVerifier = cameraStateListener;
        CameraHolder cameraHolder2 = new CameraHolder();
        cameraHolder2.camera = cameraImpl;
        VarHandle.storeStoreFence();
        // Registration happens under the registry's lock. A camera object already present fails
        // `checkArgument`, and each camera gets one request-control entry holding its dispatcher,
        // holder and state listener.
        synchronized (cameraRegistry.lock) {
            boolean notRegistered = !cameraRegistry.entries.containsKey(cameraImpl);
            ResultHelper.checkArgument("Camera is already registered: " + cameraImpl, notRegistered);
            HashMap entries = cameraRegistry.entries;
            CameraRequestControl cameraRequestControl = new CameraRequestControl();
            cameraRequestControl.state = null;
            cameraRequestControl.dispatcher = asDispatcher;
            cameraRequestControl.cameraHolder = cameraHolder2;
            cameraRequestControl.listener = cameraStateListener;
            VarHandle.storeStoreFence();
            entries.put(cameraImpl, cameraRequestControl);
        }
        ((CameraManager) source.bridge.manager).registerAvailabilityCallback(asDispatcher, cameraStateListener);
        EmptyMarker emptyMarker = new EmptyMarker((byte) 22);
        cameraImpl.dispatchEvent = new CameraInfoProvider(context, cameraId, source, emptyMarker);
        VarHandle.storeStoreFence();
        return cameraImpl;
    }

    /**
     * Creates details once per id and reuses them afterwards. If the constructor throws, nothing
     * is cached, so the next call tries again. The cache map itself is not locked here.
     */
    public final CameraDetails getCameraInternal(String cameraId) throws CameraSetupException {
        HashMap hashMap = this.cameraDetailsCache;
        try {
            CameraDetails cameraDetails = (CameraDetails) hashMap.get(cameraId);
            if (cameraDetails == null) {
                cameraDetails = new CameraDetails(this.policyRegistryProvider, cameraId);
                hashMap.put(cameraId, cameraDetails);
            }
            return cameraDetails;
        } catch (LowLevelCameraException e10) {
            throw new CameraSetupException(e10);
        }
    }
}
