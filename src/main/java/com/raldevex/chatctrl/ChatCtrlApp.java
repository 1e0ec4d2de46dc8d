/*
 * Sets up the application process, unless the process name ends with ":restart". It starts the
 * Matrix Rust SDK and reads several SharedPreferences files into state flows. It then builds one
 * SessionController from settings, cache, app-lock vault, lock settings, session store, client
 * factory and login-session objects. Each part gets its fields and a store-store fence before it
 * is attached, and graph is assigned only after every part is in place, so getGraph throws until
 * then. Afterwards it starts background tasks on the graph's scope, creates notification channels
 * and registers a process-lifecycle observer; createLoader makes the app the LoaderFactory.
 */
package com.raldevex.chatctrl;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.raldevex.chatctrl.notify.Notifier;

import java.lang.invoke.VarHandle;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.matrix.rustcomponents.sdk.LogLevel;
import org.matrix.rustcomponents.sdk.Matrix_sdk_ffiKt;
import org.matrix.rustcomponents.sdk.TracingConfiguration;
import org.matrix.rustsdk.Android;

import unnamed.AppContext;
import unnamed.AppDefaults;
import unnamed.AppLifecycle;
import unnamed.AppLockSettings;
import unnamed.AppLockVault;
import unnamed.AppScope;
import unnamed.BackupSettings;
import unnamed.BiometricAuth;
import unnamed.BubbleStyle;
import unnamed.ImageDescriptor;
import unnamed.CacheKeyer;
import unnamed.CallerContext;
import unnamed.ChatListState;
import unnamed.ClickAction;
import unnamed.ClientBuilderFactory;
import unnamed.ClosableUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.DecoderFactory;
import unnamed.Defaults;
import unnamed.DispatcherHolder;
import unnamed.DispatcherProvider;
import unnamed.Dispatchers2;
import kotlin.collections.EmptyList;
import unnamed.EnumEntriesList;
import unnamed.ErrorMessages;
import unnamed.FactoryEntry;
import unnamed.FallbackFactory;
import unnamed.FlowOps;
import unnamed.InitTask;
import unnamed.InitialState;
import unnamed.Intrinsics;
import kotlin.reflect.KClass;
import unnamed.LaunchBlock;
import unnamed.Lazy2;
import unnamed.Lists;
import unnamed.LoaderBuilder;
import unnamed.LoaderFactory;
import unnamed.LockDelay;
import unnamed.LoginSession;
import unnamed.MotionUtils;
import unnamed.ParentJob;
import unnamed.ProcessLifecycle;
import unnamed.PropertyRef;
import kotlin.jvm.internal.Reflection;
import unnamed.RequestExecutor;
import unnamed.RequestFactory;
import unnamed.ResultUtils;
import unnamed.ResumeObserver;
import unnamed.RoomIcons;
import unnamed.ScrollConfig;
import unnamed.SessionConfig;
import unnamed.SessionController;
import unnamed.ControllerCallback;
import unnamed.SessionMutex;
import unnamed.SessionStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StateFlows;
import unnamed.StreamingController;
import unnamed.Streams;
import unnamed.StringUtilsKt;
import unnamed.ThemeMode;
import unnamed.ValuePair;
import unnamed.ValueSupplier;

public final class ChatCtrlApp extends Application implements LoaderFactory {
    /**
     * Assigned near the start of onCreate, so it stays null in the ":restart" process and before
     * onCreate runs.
     */
    public static ChatCtrlApp instance;
    /**
     * Read through getGraph, which throws while this is still unset.
     */
    public SessionController graph;

    /**
     * Builds the loader from five component lists, of which only the third, fourth and fifth get
     * entries: an ImageDescriptor keyer pair, a fetcher entry for ImageDescriptor (the Matrix
     * media that a screen asks for) backed by a RequestFactory, and a decoder wrapping a
     * FallbackFactory. The lists are made immutable and passed in that fixed
     * order to ChatListState. The memory and disk caches are handed over as Lazy2 wrappers around
     * a context-holding ClickAction and a ValueSupplier.
     */
    @Override
    public final RequestExecutor createLoader(Context context) {
        LoaderBuilder loaderBuilder = new LoaderBuilder(context);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ScrollConfig scrollConfig = new ScrollConfig((byte) 11);
        scrollConfig.owner = this;
        // Orders the owner store before the config is handed to the factory; the same
        // fence-then-attach pattern recurs below.
        VarHandle.storeStoreFence();
        RequestFactory factory = new RequestFactory();
        factory.provider = scrollConfig;
        VarHandle.storeStoreFence();
        KClass fetchedType = Reflection.getOrCreateKotlinClass(ImageDescriptor.class);
        FactoryEntry fetcherEntry = new FactoryEntry((byte) 19);
        fetcherEntry.first = factory;
        fetcherEntry.second = fetchedType;
        VarHandle.storeStoreFence();
        arrayList4.add(fetcherEntry);
        KClass keyedType = Reflection.getOrCreateKotlinClass(ImageDescriptor.class);
        CacheKeyer keyer = Defaults.keyer;
        arrayList3.add(new ValuePair(keyer, keyedType));
        FallbackFactory helper = new FallbackFactory();
        DecoderFactory decoder = new DecoderFactory((byte) 0);
        decoder.target = helper;
        VarHandle.storeStoreFence();
        arrayList5.add(decoder);
        loaderBuilder.components = new ChatListState(MotionUtils.toImmutable(arrayList), MotionUtils.toImmutable(arrayList2), MotionUtils.toImmutable(arrayList3), MotionUtils.toImmutable(arrayList4), MotionUtils.toImmutable(arrayList5));
        ClickAction clickAction = new ClickAction((byte) 2);
        clickAction.context = context;
        VarHandle.storeStoreFence();
        loaderBuilder.memoryCache = new Lazy2(clickAction);
        ValueSupplier diskCacheSupplier = new ValueSupplier((byte) 27);
        loaderBuilder.diskCache = new Lazy2(diskCacheSupplier);
        return loaderBuilder.build();
    }

    /**
     * Returns the controller assigned at the end of onCreate; any earlier call, or any call in the
     * ":restart" process, ends in the uninitialized-property exception.
     */
    public final SessionController getGraph() {
        SessionController sessionController = this.graph;
        if (sessionController != null) {
            return sessionController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("graph");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The restart helper process skips the app setup
        String currentProcessName = Application.getProcessName();
        if (StringUtilsKt.endsWithIgnoreCase(currentProcessName, ":restart", false)) {
            // Returning here leaves instance, AppContext.context and graph unset for this whole
            // process.
            return;
        }
        // Set first, so code reached from later steps can already see the application and its
        // context.
        instance = this;
        Context applicationContext = getApplicationContext();
        AppContext.context = applicationContext;
        // Failures are wrapped and the result is dropped, so startup goes on even when native init
        // throws.
        try {
            Android.init(this);
        } catch (Throwable th) {
            ResultUtils.failure(th);
        }
        try {
            // Tracing keeps only ERROR level, with empty lists for the other two arguments.
            Matrix_sdk_ffiKt.initPlatform(new TracingConfiguration(LogLevel.ERROR, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null), false);
        } catch (Throwable th2) {
            ResultUtils.failure(th2);
        }
        // The controller is filled field by field below and only published as graph at the end.
        SessionController sessionController = new SessionController();
        sessionController.app = this;
        BackupSettings backupSettings = new BackupSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("settings", 0);
        backupSettings.prefs = sharedPreferences;
        // Remove stored keys with the "usage_" prefix
        Set<String> keySet = sharedPreferences.getAll().keySet();
        // Matching keys are collected first and removed afterwards through one editor, so the key
        // set from getAll is not changed while it is being iterated.
        ArrayList arrayList = new ArrayList();
        for (Object obj : keySet) {
            String str = (String) obj;
            if (StringUtilsKt.startsWithIgnoreCase(str, "usage_", false)) {
                arrayList.add(obj);
            }
        }
        // With no matching keys, no editor is opened and nothing is written.
        if (!arrayList.isEmpty()) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
                Object obj2 = arrayList.get(i2);
                i2++;
                edit.remove((String) obj2);
            }
            // One apply call commits all removals together.
            edit.apply();
        }
        EnumEntriesList themes = ThemeMode.entries;
        int theme = sharedPreferences.getInt("theme", 0);
        // A stored index outside the entry range falls back to SYSTEM; for example, -1 or any
        // value equal to or above the entry count.
        StateFlows.of(theme >= 0 && theme < themes.getSize() ? themes.get(theme) : ThemeMode.SYSTEM);
        StateFlows.of(sharedPreferences.getBoolean("dynamic_color", false));
        // Each setting keeps its mutable flow in one field and the flow made from it by
        // ClosableUtils.toStateFlow in the matching Flow field; the default passed to getBoolean
        // is used when the key was never written.
        backupSettings.notificationsFlow = ClosableUtils.toStateFlow(backupSettings.notifications = StateFlows.of(sharedPreferences.getBoolean("notifications", true)));
        EnumEntriesList bubbleStyles = BubbleStyle.entries;
        int bubbleStyle = sharedPreferences.getInt("bubble_style", 0);
        // Same range check as the theme, with MODERN as the fallback.
        backupSettings.bubbleStyleFlow = ClosableUtils.toStateFlow(backupSettings.bubbleStyle = StateFlows.of(bubbleStyle >= 0 && bubbleStyle < bubbleStyles.getSize() ? bubbleStyles.get(bubbleStyle) : BubbleStyle.MODERN));
        backupSettings.chatAvatarsFlow = ClosableUtils.toStateFlow(backupSettings.chatAvatars = StateFlows.of(sharedPreferences.getBoolean("chat_avatars", true)));
        String string = sharedPreferences.getString("double_tap_reaction", "\u2764\ufe0f");
        // A null string is stored as an empty string, so the flow never holds null.
        backupSettings.doubleTapFlow = ClosableUtils.toStateFlow(backupSettings.doubleTap = StateFlows.of(string == null ? "" : string));
        backupSettings.showReadReceiptsFlow = ClosableUtils.toStateFlow(backupSettings.showReadReceipts = StateFlows.of(sharedPreferences.getBoolean("show_read_receipts", true)));
        backupSettings.privateReadReceiptsFlow = ClosableUtils.toStateFlow(backupSettings.privateReadReceipts = StateFlows.of(sharedPreferences.getBoolean("private_read_receipts", false)));
        backupSettings.sendTypingFlow = ClosableUtils.toStateFlow(backupSettings.sendTyping = StateFlows.of(sharedPreferences.getBoolean("send_typing", true)));
        backupSettings.verifiedDevicesFlow = ClosableUtils.toStateFlow(backupSettings.verifiedDevices = StateFlows.of(sharedPreferences.getBoolean("verified_devices_only", false)));
        backupSettings.linkPreviewsFlow = ClosableUtils.toStateFlow(backupSettings.linkPreviews = StateFlows.of(sharedPreferences.getBoolean("link_previews", true)));
        backupSettings.linkPreviewsE2eeFlow = ClosableUtils.toStateFlow(backupSettings.linkPreviewsE2ee = StateFlows.of(sharedPreferences.getBoolean("link_previews_e2ee", false)));
        // Remove any stored Tenor key
        if (sharedPreferences.contains("tenor_key") || sharedPreferences.contains("tenor_key_enc")) {
            // Both key variants are removed in one edit whenever either one exists.
            sharedPreferences.edit().remove("tenor_key").remove("tenor_key_enc").apply();
        }
        backupSettings.sendOnEnterFlow = ClosableUtils.toStateFlow(backupSettings.sendOnEnter = StateFlows.of(sharedPreferences.getBoolean("send_on_enter", false)));
        backupSettings.showStateEventsFlow = ClosableUtils.toStateFlow(backupSettings.showStateEvents = StateFlows.of(sharedPreferences.getBoolean("show_state_events", true)));
        // All settings fields are stored before the fence, so they are in place before stateHolder
        // is assigned.
        VarHandle.storeStoreFence();
        sessionController.stateHolder = backupSettings;
        // The stream is wrapped in Lazy2 around a config that points back at this controller;
        // state starts from AppDefaults.defaultState, and lock is a plain monitor object.
        StreamingController streamingController = new StreamingController();
        streamingController.owner = this;
        ScrollConfig scrollConfig = new ScrollConfig((byte) 18);
        scrollConfig.owner = streamingController;
        VarHandle.storeStoreFence();
        streamingController.stream = new Lazy2(scrollConfig);
        MutableStateFlow of = StateFlows.of(AppDefaults.defaultState);
        streamingController.state = of;
        streamingController.stateFlow = ClosableUtils.toStateFlow(of);
        streamingController.lock = new Object();
        VarHandle.storeStoreFence();
        sessionController.cache = streamingController;
        AppLockVault appLockVault = new AppLockVault();
        Context applicationContext2 = getApplicationContext();
        appLockVault.context = applicationContext2;
        // The vault reads its own "app_lock_vault" file, which is separate from the "app_lock"
        // file read by the lock settings below.
        appLockVault.prefs = applicationContext2.getSharedPreferences("app_lock_vault", 0);
        appLockVault.random = new SecureRandom();
        SharedPreferences sharedPreferences2 = appLockVault.prefs;
        // Both flags reflect only whether the wrapped-key entries exist; their values are not read
        // here.
        appLockVault.pinSet = Lists.toValue(sharedPreferences2.contains("pin_wrapped_key"));
        appLockVault.bioSet = Lists.toValue(sharedPreferences2.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        sessionController.session = appLockVault;
        // ControllerCallback kinds 0, 1 and 2 all point back at this controller while it is still
        // being filled; they go to the lock settings, the client factory and BiometricAuth in
        // turn.
        ControllerCallback sessionHolder = new ControllerCallback((byte) 0);
        sessionHolder.owner = sessionController;
        VarHandle.storeStoreFence();
        AppLockSettings appLockSettings = new AppLockSettings(0);
        appLockSettings.holder = sessionHolder;
        appLockSettings.context = getApplicationContext();
        SharedPreferences sharedPreferences3 = getApplicationContext().getSharedPreferences("app_lock", 0);
        appLockSettings.prefs = sharedPreferences3;
        // Prefer the stored timeout name, else map the older "lock_after" value
        String string2 = sharedPreferences3.getString("lock_timeout", null);
        // The timeout name must equal a LockDelay name exactly; an unknown or missing name leaves
        // this null and moves on to the older key.
        LockDelay lockDelay = null;
        if (string2 != null) {
            Iterator it = LockDelay.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                LockDelay next = (LockDelay) it.next();
                if (Intrinsics.areEqual(next.name(), string2)) {
                    lockDelay = next;
                    break;
                }
            }
        }
        // Older values map as follows: missing or 0 gives IMMEDIATELY, 1 to 60 gives MINUTE_1 (for
        // example 30), and anything else, such as 300 or -5, gives MINUTES_5.
        if (lockDelay == null) {
            if (!sharedPreferences3.contains("lock_after")) {
                lockDelay = LockDelay.IMMEDIATELY;
            } else {
                int i4 = sharedPreferences3.getInt("lock_after", 0);
                if (i4 == 0) {
                    lockDelay = LockDelay.IMMEDIATELY;
                } else if (1 <= i4 && i4 < 61) {
                    lockDelay = LockDelay.MINUTE_1;
                } else {
                    lockDelay = LockDelay.MINUTES_5;
                }
            }
        }
        appLockSettings.lockDelay = Lists.toValue(lockDelay);
        // When hide_screens is false and the older hide_content key exists, that older value
        // becomes the default for the next two settings.
        boolean z = sharedPreferences3.getBoolean("hide_screens", false);
        if (!z && sharedPreferences3.contains("hide_content")) {
            z = sharedPreferences3.getBoolean("hide_content", false);
        }
        // Explicit hide_screenshots and hide_recents values override the derived default; for
        // example, hide_content true with neither key written makes both true.
        appLockSettings.hideScreenshots = Lists.toValue(Boolean.valueOf(sharedPreferences3.getBoolean("hide_screenshots", z)));
        appLockSettings.hideRecents = Lists.toValue(Boolean.valueOf(sharedPreferences3.getBoolean("hide_recents", z)));
        // Kept as null when the key was never written, so an unset value stays distinct from an
        // explicit true or false.
        Boolean valueOf = sharedPreferences3.contains("notification_content") ? Boolean.valueOf(sharedPreferences3.getBoolean("notification_content", true)) : null;
        appLockSettings.notificationContent = Lists.toValue(valueOf);
        // Set from whether a "pin_hash" entry exists in the app_lock file, not from the vault's
        // wrapped keys.
        appLockSettings.pinSet = Lists.toValue(Boolean.valueOf(sharedPreferences3.contains("pin_hash")));
        VarHandle.storeStoreFence();
        sessionController.connection = appLockSettings;
        // Binds the controller's "sealing" property as a reference, so the session store can read
        // it from the controller later.
        PropertyRef propertyRef = new PropertyRef(0, sessionController, SessionController.class, "sealing", "sealing()Z", 0, (byte) 1);
        SessionStore sessionStore = new SessionStore((byte) 16, false);
        sessionStore.sealing = propertyRef;
        sessionStore.vault = appLockVault;
        // The session store reads its own "session" preferences file and also holds the vault
        // built above.
        sessionStore.sessionPrefs = getSharedPreferences("session", 0);
        VarHandle.storeStoreFence();
        sessionController.store = sessionStore;
        ControllerCallback sessionHolder2 = new ControllerCallback((byte) 1);
        sessionHolder2.owner = sessionController;
        VarHandle.storeStoreFence();
        ClientBuilderFactory clientBuilderFactory = new ClientBuilderFactory();
        clientBuilderFactory.holder = sessionHolder2;
        clientBuilderFactory.app = this;
        VarHandle.storeStoreFence();
        sessionController.worker = clientBuilderFactory;
        LoginSession loginSession = new LoginSession();
        loginSession.store = sessionController;
        CallerContext callerContext = CallerContext.instance;
        MutableStateFlow of2 = StateFlows.of(callerContext);
        loginSession.flow = of2;
        loginSession.stateFlow = ClosableUtils.toStateFlow(of2);
        VarHandle.storeStoreFence();
        sessionController.helper = loginSession;
        // The same resource is compared with the scheme of incoming VIEW links in MainActivity.
        String string3 = getString(R.string.login_redirect_scheme);
        sessionController.label = string3;
        ParentJob parentJob = RoomIcons.defaults();
        DispatcherProvider dispatcherProvider = DispatcherHolder.defaultDispatcher;
        // The scope combines the defaults from RoomIcons, AppScope.instance and
        // ErrorMessages.Companion; every coroutine launched below runs in it.
        CoroutineScopeHolder createScope = FlowOps.createScope(Streams.plus(parentJob, AppScope.instance).plus(ErrorMessages.Companion));
        sessionController.scope = createScope;
        // stateFlow starts at InitialState.INSTANCE, and lock is the flow made from it.
        MutableStateFlow of6 = StateFlows.of(InitialState.INSTANCE);
        sessionController.stateFlow = of6;
        sessionController.lock = ClosableUtils.toStateFlow(of6);
        sessionController.mutex = new SessionMutex();
        // The lock starts open when no PIN guards the app, neither the vault's nor the settings'.
        boolean open = !appLockVault.hasPin() && !appLockSettings.hasPinLock();
        BiometricAuth.unlockedState.setValue(Boolean.valueOf(open));
        ControllerCallback sessionHolder3 = new ControllerCallback((byte) 2);
        sessionHolder3.owner = sessionController;
        VarHandle.storeStoreFence();
        // Stored in a static field of BiometricAuth, so the callback keeps a reference to this
        // controller.
        BiometricAuth.onResetCallback = sessionHolder3;
        // InitTask receives the controller directly rather than through getGraph, because graph is
        // assigned only after this launch.
        CoroutineLauncher.launch$default(createScope, null, new InitTask(sessionController, null, (byte) 0), 3);
        VarHandle.storeStoreFence();
        // Publishing comes after the fence, so every field set above is visible before the graph
        // becomes reachable; getGraph succeeds from here on.
        this.graph = sessionController;
        // Four LaunchBlock variants, 0 to 3, run on the IO dispatcher, each given this
        // application.
        CoroutineLauncher.launch$default(getGraph().scope, Dispatchers2.IO, new LaunchBlock(this, null, (byte) 0), 2);
        CoroutineLauncher.launch$default(getGraph().scope, Dispatchers2.IO, new LaunchBlock(this, null, (byte) 1), 2);
        CoroutineLauncher.launch$default(getGraph().scope, Dispatchers2.IO, new LaunchBlock(this, null, (byte) 2), 2);
        CoroutineLauncher.launch$default(getGraph().scope, Dispatchers2.IO, new LaunchBlock(this, null, (byte) 3), 2);
        // Notifier's channels are created first, then the two call channels.
        Notifier.INSTANCE.createChannels(this);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        String string4 = getString(R.string.channel_calls_incoming);
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel notificationChannel = new NotificationChannel("calls_incoming", string4, 4);
        // Uses the default ringtone URI, with audio attributes for ringtone usage and sonification
        // content.
        notificationChannel.setSound(RingtoneManager.getDefaultUri(1), new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
        notificationChannel.enableVibration(true);
        // The pattern waits 0 ms, then vibrates 800 ms, pauses 800 ms, vibrates 800 ms and pauses
        // 800 ms.
        notificationChannel.setVibrationPattern(new long[]{0, 800, 800, 800, 800});
        // Visibility 0 is Notification.VISIBILITY_PRIVATE.
        notificationChannel.setLockscreenVisibility(0);
        notificationManager.createNotificationChannel(notificationChannel);
        String string5 = getString(R.string.channel_calls_ongoing);
        // Importance 2 is IMPORTANCE_LOW, and the sound is cleared so the channel stays silent.
        NotificationChannel notificationChannel2 = new NotificationChannel("calls_ongoing", string5, 2);
        notificationChannel2.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel2);
        // Removing the "live_location" channel is best effort: a null manager is skipped and any
        // exception is wrapped and dropped.
        try {
            NotificationManager notificationManager2 = getSystemService(NotificationManager.class);
            if (notificationManager2 != null) {
                notificationManager2.deleteNotificationChannel("live_location");
            }
        } catch (Throwable th3) {
            ResultUtils.failure(th3);
        }
        SessionController graph = getGraph();
        // SessionConfig variant 1 runs on the graph scope with the default dispatcher.
        CoroutineLauncher.launch$default(graph.scope, null, new SessionConfig(graph, null, (byte) 1), 3);
        AppLifecycle lifecycle = ProcessLifecycle.instance.lifecycle;
        ResumeObserver resumeObserver = new ResumeObserver();
        resumeObserver.app = this;
        VarHandle.storeStoreFence();
        // The observer is registered last, after graph and all channels exist.
        lifecycle.addObserver(resumeObserver);
    }
}
