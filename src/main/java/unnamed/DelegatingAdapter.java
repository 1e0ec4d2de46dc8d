/*
 * Adapts one delegate object, held untyped in delegatingclass, to many small interfaces. Each
 * method casts the delegate to the type it needs and forwards to it, and a byte flag fixed at
 * construction picks the branch in the few methods that serve two delegate types. Beyond plain
 * forwarding it holds larger routines: starting a camera preview, building a notification action,
 * building a two-level image memory cache and keying and reading entries in it, turning pointer
 * changes into nodes that remember previous state, and running a block under a snapshot read
 * observer. setPercentage fills the same slot that createMemoryCache reads, so on one instance it
 * must run first.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.Magnifier;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import kotlin.jvm.functions.Function0;

/**
 * Which interface methods work depends on what was stored in delegatingclass, because every method
 * casts it unchecked. Calling a method whose expected type differs from the stored object fails
 * with a ClassCastException.
 */
public final class DelegatingAdapter implements FutureResolver, Mapper, Sink, Measurable, MapEventsReceiver, Lifecycle, Counted, Handler {
    /**
     * Selects the branch in closeSource, invoke and setVoidResult. Each constructor fixes it, and
     * it never changes afterwards.
     */
    public final byte $delegationFlag;
    /**
     * The single delegate. It is reassigned after construction by setPercentage and by the owner
     * promotion in runAndWatch, and runAndWatch treats null as a disposed manager.
     */
    public Object delegatingclass;

    /**
     * Sets only the flag and leaves the delegate null until a caller assigns it.
     */
    public DelegatingAdapter(byte b) {
        this.$delegationFlag = b;
    }

    public DelegatingAdapter(Magnifier magnifier) {
        this.$delegationFlag = (byte) 21;
        this.delegatingclass = magnifier;
    }

    public DelegatingAdapter() {
        this.$delegationFlag = (byte) 3;
        this.delegatingclass = null;
    }

    /**
     * Wraps the anchor view in a QueryState and stores that state as the delegate, with the view
     * used as both its view and its context.
     */
    public DelegatingAdapter(View anchorView) {
        this.$delegationFlag = (byte) 29;
        QueryState queryState = new QueryState((byte) 9);
        queryState.view = anchorView;
        queryState.context = anchorView;
        // The store-store fence keeps the two field writes above from being reordered after the
        // write that publishes queryState, so another thread that sees the delegate also sees its
        // fields. The same pattern follows every object built field by field in this class.
        VarHandle.storeStoreFence();
        this.delegatingclass = queryState;
    }

    /**
     * Returns null for a null image, so getResult and getCurrent pass null through. Otherwise it
     * wraps the image with a size taken from its own width and height, and with info that keeps
     * only the original timestamp, under empty tags.
     */
    public static WrappedCameraImage createProxy(CameraImage image) {
        if (image == null) {
            return null;
        }
        TagBundle emptyTags = TagBundle.EMPTY;
        return new WrappedCameraImage(image, new Size(image.getWidth(), image.getHeight()),
                new ImageInfoHolder(new ImageInfoData(null, emptyTags, image.getImageInfo().getTimestamp())));
    }

    /**
     * Reads the provider's layout value inside the current snapshot scope, and the finally block
     * restores the previous snapshot and observer even when the read throws. It then measures the
     * item at index with that layout's packed constraints and the provider's reverse setting.
     */
    public static MeasuredItem measureItem(DelegatingAdapter adapter, int index) {
        ItemProvider provider = (ItemProvider) adapter.delegatingclass;
        CrossThread snapshot = ResultHelper.currentSnapshot();
        ReadObserver observer = snapshot != null ? snapshot.getReadObserver() : null;
        CrossThread previous = ResultHelper.enterSnapshot(snapshot);
        ItemLayout layout;
        try {
            layout = (ItemLayout) provider.layout.getValue();
        } finally {
            ResultHelper.restoreSnapshot(snapshot, previous, observer);
        }
        ItemMeasurer measurer = provider.measurer;
        long constraints = layout.constraints;
        boolean reverse = provider.reverse;
        ItemCallback callback = new ItemCallback((byte) 19);
        VarHandle.storeStoreFence();
        return measurer.measure(index, constraints, reverse, callback);
    }

    /**
     * With flag 6 the delegate is a CameraImage; every other flag treats it as a ClosableResource.
     * The error argument is not used.
     */
    @Override
    public final void closeSource(Throwable error) {
        switch (this.$delegationFlag) {
            case 6:
                try {
                    ((CameraImage) this.delegatingclass).close();
                    return;
                } catch (Throwable th2) {
                    // rethrow lets checked exceptions from close escape unchanged without being
                    // declared or wrapped.
                    throw rethrow(th2);
                }
            default:
                try {
                    ((ClosableResource) this.delegatingclass).close();
                    return;
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
        }
    }

    /**
     * Copies the four edges of the box into the delegate Region, replacing its current shape with
     * that rectangle.
     */
    public final void setRegionBounds(IntRectBox areaBounds) {
        ((Region) this.delegatingclass).set(areaBounds.left, areaBounds.top, areaBounds.right, areaBounds.bottom);
    }

    @Override
    public final int size() {
        return ((ResultStream) this.delegatingclass).size();
    }

    /**
     * Computes synchronously on the delegate function, then wraps the plain result as a
     * ListenableValue.
     */
    @Override
    public final ListenableValue apply(Object obj) {
        return ExecutorDispatcher.wrap(((ObjectFunction) this.delegatingclass).compute(obj));
    }

    @Override
    public final int height() {
        return ((ResultStream) this.delegatingclass).height();
    }

    /**
     * Wraps the stream's result through createProxy, so a null result stays null.
     */
    @Override
    public final CameraImage getResult() {
        return createProxy(((ResultStream) this.delegatingclass).getResult());
    }

    @Override
    public final void close() {
        ((ResultStream) this.delegatingclass).close();
    }

    @Override
    public final int position() {
        return ((ResultStream) this.delegatingclass).position();
    }

    @Override
    public final void consume(Object obj) {
        ((ValueConsumer) this.delegatingclass).accept(obj);
    }

    @Override
    public final void cancel() {
        ((ResultStream) this.delegatingclass).cancel();
    }

    /**
     * Must run on the main thread: a call from any other thread only re-posts itself to the view's
     * main executor as an action that holds this adapter and the request, then returns at once.
     */
    @Override
    public final void startPreview(PreviewRequest previewRequest) {
        if (!Lists.isMainThread()) {
            // Re-post the request onto the main thread.
            Executor mainExecutor = ((PreviewView) this.delegatingclass).getContext().getMainExecutor();
            DelayedSelectAction delayedSelectAction = new DelayedSelectAction((byte) 23);
            delayedSelectAction.context = this;
            delayedSelectAction.block = previewRequest;
            VarHandle.storeStoreFence();
            mainExecutor.execute(delayedSelectAction);
            return;
        }
        InternalLoggerFactory.isLoggable(3, "PreviewView");
        // Records the frame source on the view, and stores the crop rectangle under the holder's
        // own lock so that readers locking the same holder see a whole rectangle.
        FrameInfo frameInfo = previewRequest.frameInfo;
        ((PreviewView) this.delegatingclass).frameSource = frameInfo.getFrameSource();
        RectHolder rectHolder = ((PreviewView) this.delegatingclass).rectHolder;
        Rect targetResolution = frameInfo.getCropInfo().getCropRect();
        rectHolder.getClass();
        int width = targetResolution.width();
        int height = targetResolution.height();
        new Rational(width, height);
        synchronized (rectHolder) {
            rectHolder.cropRect = targetResolution;
        }
        Executor mainExecutor = ((PreviewView) this.delegatingclass).getContext().getMainExecutor();
        // The info listener carries this adapter, the frame info and the request, and it runs on
        // the main executor.
        ResultListener resultListener = new ResultListener((byte) 5);
        resultListener.source = this;
        resultListener.payload = frameInfo;
        resultListener.extra = previewRequest;
        VarHandle.storeStoreFence();
        previewRequest.addInfoListener(mainExecutor, resultListener);
        PreviewView currentView = (PreviewView) this.delegatingclass;
        StreamState currentStream = currentView.streamState;
        StreamMode currentMode = currentView.streamMode;
        // An existing SurfaceStream is kept only when texture mode is not required. Any other
        // current stream, or a need for texture mode, installs a new stream of the matching kind
        // built on the view's transform state.
        if (!(currentStream instanceof SurfaceStream) || PreviewView.shouldUseTextureView(previewRequest, currentMode)) {
            PreviewView targetView = (PreviewView) this.delegatingclass;
            boolean useTexture = PreviewView.shouldUseTextureView(previewRequest, targetView.streamMode);
            PreviewView ownerView = (PreviewView) this.delegatingclass;
            TransformState transformState = ownerView.transformState;
            StreamState newStream;
            if (useTexture) {
                // A fresh bitmap stream starts with its surface not released and with an empty
                // holder for the next frame.
                BitmapStream bitmapStream = new BitmapStream(ownerView, transformState);
                newStream = bitmapStream;
                bitmapStream.surfaceReleased = false;
                bitmapStream.nextFrame = new AtomicReference<>();
            } else {
                SurfaceStream surfaceStream = new SurfaceStream(ownerView, transformState);
                newStream = surfaceStream;
                // The callback is fully set up and fenced before it is attached, so the surface
                // stream never sees a half-built callback.
                SurfaceCallback callback = new SurfaceCallback();
                callback.stream = surfaceStream;
                callback.started = false;
                callback.finished = false;
                VarHandle.storeStoreFence();
                surfaceStream.callback = callback;
                VarHandle.storeStoreFence();
            }
            targetView.streamState = newStream;
        }
        FrameSource n = frameInfo.getFrameSource();
        PreviewView previewView = (PreviewView) this.delegatingclass;
        Provider streamingModeProvider = previewView.streamingModeProvider;
        StreamState previewStreamStateProvider = previewView.streamState;
        // A new FrameState starts not stopped and reads its initial mode from the provider under
        // its own lock. It is published through activeFrameState before it is registered as an
        // observer, so the view already points at it when the first state change arrives.
        FrameState frameState = new FrameState();
        frameState.stopped = false;
        frameState.frameSource = n;
        frameState.modeProvider = streamingModeProvider;
        frameState.streamState = previewStreamStateProvider;
        synchronized (frameState) {
            frameState.mode = (StreamingMode) streamingModeProvider.getValue();
        }
        VarHandle.storeStoreFence();
        ((PreviewView) this.delegatingclass).activeFrameState.set(frameState);
        frameInfo.getStateSource().addObserver(((PreviewView) this.delegatingclass).getContext().getMainExecutor(), frameState);
        StreamState streamState = ((PreviewView) this.delegatingclass).streamState;
        ResultListener resultListener2 = new ResultListener((byte) 6);
        resultListener2.source = this;
        resultListener2.payload = frameState;
        resultListener2.extra = frameInfo;
        VarHandle.storeStoreFence();
        // The stream is started only after the frame state exists, because its completion listener
        // carries that frame state along with the frame info.
        streamState.startStream(previewRequest, resultListener2);
        PreviewView container = (PreviewView) this.delegatingclass;
        // The content view is added only when it is not already a child, so a repeated start does
        // not add it twice.
        if (container.indexOfChild(container.contentView) == -1) {
            PreviewView previewView2 = (PreviewView) this.delegatingclass;
            previewView2.addView(previewView2.contentView);
        }
    }

    @Override
    public final Surface getSurface() {
        return ((ResultStream) this.delegatingclass).getSurface();
    }

    /**
     * Stores the completer exactly once. checkState rejects a second call while a completer is
     * already set, and the returned string only labels the pending result. Flag 4 handles a
     * FutureChain delegate; every other flag handles a ListFuture.
     */
    @Override
    public final Object invoke(UpdateCallback updateCallback) {
        switch (this.$delegationFlag) {
            case 4: {
                FutureChain chain = (ChainResult) this.delegatingclass;
                ResultHelper.checkState("The result can only set once!", chain.completer == null);
                chain.completer = updateCallback;
                return "FutureChain[" + chain + "]";
            }
            default: {
                ListFuture future = (ListFuture) this.delegatingclass;
                ResultHelper.checkState("The result can only set once!", future.completer == null);
                future.completer = updateCallback;
                return "ListFuture[" + this + "]";
            }
        }
    }

    /**
     * The listener is not registered directly. It is wrapped together with this adapter, so the
     * stream calls back through the wrapper on the given executor.
     */
    @Override
    public final void addListener(Listener listener, Executor executor) {
        ResultStream resultStream = (ResultStream) this.delegatingclass;
        ListenerWrapper action = new ListenerWrapper((byte) 6);
        action.owner = this;
        action.listener = listener;
        VarHandle.storeStoreFence();
        resultStream.addListener(action, executor);
    }

    @Override
    public final int getCount() {
        return ((ResultStream) this.delegatingclass).getCount();
    }

    @Override
    public final CameraImage getCurrent() {
        return createProxy(((ResultStream) this.delegatingclass).getCurrent());
    }

    /**
     * Converts the action data into a platform Notification.Action and adds it to the delegate
     * Notification.Builder. When no icon is set and the resource id is nonzero, an icon is created
     * from that id and cached back on the action, so later calls reuse it; a zero id leaves the
     * action without an icon.
     */
    public final void addAction(ActionData action) {
        IconCompat icon = action.icon;
        if (icon == null) {
            int iconRes = action.iconRes;
            if (iconRes != 0) {
                icon = IconCompat.createWithResource(null, "", iconRes);
                action.icon = icon;
            }
        }
        byte semanticAction = action.semanticAction;
        boolean allowGeneratedReplies = action.allowGeneratedReplies;
        Bundle extras = action.extras;
        Icon platformIcon = icon != null ? IconConverter.toIcon(icon) : null;
        CharSequence title = action.title;
        PendingIntent actionIntent = action.actionIntent;
        Notification.Action.Builder builder = new Notification.Action.Builder(platformIcon, title, actionIntent);
        RemoteInputData[] remoteInputs = action.remoteInputs;
        if (remoteInputs != null) {
            // Each remote input is built under the fixed key reply_text, with free-form input
            // allowed, no preset choices, its own extras and each allowed data type enabled. A
            // null entry fails at the getClass call.
            RemoteInput[] inputs = new RemoteInput[remoteInputs.length];
            for (int index = 0; index < remoteInputs.length; index++) {
                RemoteInputData inputData = remoteInputs[index];
                inputData.getClass();
                RemoteInput.Builder inputBuilder = new RemoteInput.Builder("reply_text").setLabel(inputData.label).setChoices(null)
                        .setAllowFreeFormInput(true).addExtras(inputData.extras);
                for (String dataType : (HashSet<String>) inputData.allowedDataTypes) {
                    inputBuilder.setAllowDataType(dataType, true);
                }
                inputBuilder.setEditChoicesBeforeSending(0);
                inputs[index] = inputBuilder.build();
            }
            for (RemoteInput input : inputs) {
                builder.addRemoteInput(input);
            }
        }
        // Supplied extras are copied into a new Bundle, so the flags put below never change the
        // action's own extras.
        Bundle bundle;
        if (extras != null) {
            bundle = new Bundle(extras);
        } else {
            bundle = new Bundle();
        }
        // Generated replies, the semantic action and shows-user-interface are written into the
        // bundle under support-library keys. The first two are also set on the builder, so the
        // values travel in both forms.
        bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
        bundle.putInt("android.support.action.semanticAction", semanticAction);
        builder.setSemanticAction(semanticAction);
        builder.setContextual(false);
        builder.setAuthenticationRequired(action.authRequired);
        bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
        builder.addExtras(bundle);
        ((Notification.Builder) this.delegatingclass).addAction(builder.build());
    }

    /**
     * Long presses on the map are never consumed.
     */
    @Override
    public final boolean longPressHelper(GeoPoint point) {
        return false;
    }

    /**
     * Builds a two-level cache that shares one lock object. Weak references live in a SizeHolder
     * whose map keeps insertion order, while the strong level depends on the size from the
     * SizeProvider delegate. A size of zero or less gives a strong cache that holds nothing, and a
     * missing provider fails with an illegal-state error instead of building anything.
     */
    public final CacheResult createMemoryCache() {
        SizeHolder sizeHolder = new SizeHolder();
        sizeHolder.entries = new LinkedHashMap<>();
        VarHandle.storeStoreFence();
        SizeProvider sizeProvider = (SizeProvider) this.delegatingclass;
        if (sizeProvider != null) {
            long maxSize = ((Number) sizeProvider.invoke()).longValue();
            StrongCache strongCache;
            if (maxSize > 0L) {
                LruStrategy lruStrategy = new LruStrategy((byte) 8);
                strongCache = lruStrategy;
                lruStrategy.weakCache = sizeHolder;
                BoundedCache boundedCache = new BoundedCache();
                boundedCache.owner = lruStrategy;
                boundedCache.maxSize = maxSize;
                // A LinkedHashMap created with access order set to true moves each accessed entry
                // to the end. The oldest-used entries therefore come first when the bounded cache
                // evicts above maxSize.
                boundedCache.map = new LinkedHashMap<>(0, 0.75F, true);
                if (maxSize <= 0L) {
                    Failures.illegalArgument("maxSize <= 0");
                    return null;
                }
                VarHandle.storeStoreFence();
                lruStrategy.cache = boundedCache;
                VarHandle.storeStoreFence();
            } else {
                EmptyStrongCache emptyCache = new EmptyStrongCache((byte) 29);
                strongCache = emptyCache;
                emptyCache.weakCache = sizeHolder;
                VarHandle.storeStoreFence();
            }
            // readFromCache synchronizes on this lock around both levels, so lookups and the
            // removals that follow see one consistent view.
            CacheResult cacheResult = new CacheResult();
            cacheResult.strongCache = strongCache;
            cacheResult.weakCache = sizeHolder;
            cacheResult.lock = new Object();
            VarHandle.storeStoreFence();
            return cacheResult;
        }
        Failures.illegalState("maxSizeBytesFactory == null");
        return null;
    }

    /**
     * Keeps nothing. The cast only accepts null or a Void, so any other value fails with a
     * ClassCastException.
     */
    @Override
    public final void setVoidResult(Object updated) {
        switch (this.$delegationFlag) {
            case 6: {
                Void result = (Void) updated;
                return;
            }
            default: {
                Void result = (Void) updated;
                return;
            }
        }
    }

    public final void writeByte(byte b) {
        ((Parcel) this.delegatingclass).writeByte(b);
    }

    public final void writeFloat(float f) {
        ((Parcel) this.delegatingclass).writeFloat(f);
    }

    /**
     * Writes a one-byte type code, then the float value, but only when the type is not the zero
     * type. The zero type writes 0 and nothing more, the two nonzero constants write codes 1 and
     * 2, and any other type writes code 0 followed by its value.
     */
    public final void writePackedLong(long j) {
        long type = TextUnitUtils.getType(j);
        boolean unspecified = TextIndentFlag.isEqual(type, 0L);
        int code = 0;
        if (!unspecified) {
            if (TextIndentFlag.isEqual(type, 4294967296L)) {
                code = 1;
            } else if (TextIndentFlag.isEqual(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        if (!TextIndentFlag.isEqual(TextUnitUtils.getType(j), 0L)) {
            writeFloat(TextUnitUtils.getValue(j));
        }
    }

    /**
     * Looks up a memory-cache entry for key and returns it only if it is still fit for this
     * request. It returns null when cache reads are disabled, when there is no cache, on a miss,
     * when a hardware bitmap is not allowed, or when the cached size does not match the request.
     */
    public final FetchResult readFromCache(PagingSource data, CacheKey key, LoadParams size, SizeMode scale) {
        CacheEntry cacheEntry = data.cachePolicy;
        QueryOptions queryOptions = data.precision;
        if (cacheEntry.readEnabled) {
            CacheResult cache = ((RequestExecutor) this.delegatingclass).getMemoryCache();
            FetchResult result;
            if (cache != null) {
                synchronized (cache.lock) {
                    // The strong level is tried first. On a miss the weak list for the key is
                    // scanned in order, and the first entry whose referent is still alive wins.
                    // cleanUp then runs even after a hit, so entries whose referents are gone are
                    // pruned.
                    result = cache.strongCache.get(key);
                    if (result == null) {
                        SizeHolder sizeHolder = cache.weakCache;
                        ArrayList entries = (ArrayList) ((LinkedHashMap) sizeHolder.entries).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            int i = 0;
                            while (true) {
                                if (i >= count) {
                                    result = null;
                                    break;
                                }
                                WeakEntry weakEntry = (WeakEntry) entries.get(i);
                                ResultMeta resultMeta = (ResultMeta) weakEntry.image.get();
                                if (resultMeta != null) {
                                    result = new FetchResult(resultMeta, weakEntry.extras);
                                } else {
                                    result = null;
                                }
                                if (result != null) {
                                    break;
                                }
                                i++;
                            }
                            sizeHolder.cleanUp();
                        } else {
                            result = null;
                        }
                    }
                    // An image that is not shareable is removed from both levels but still
                    // returned. The caller takes the only use, and the next lookup misses.
                    if (result != null && !result.image.isShareable()) {
                        synchronized (cache.lock) {
                            cache.strongCache.remove(key);
                            ((LinkedHashMap) cache.weakCache.entries).remove(key);
                        }
                    }
                }
            } else {
                result = null;
            }
            if (result != null) {
                ResultMeta resultMeta2 = result.image;
                boolean isBitmap = resultMeta2 instanceof BitmapImage;
                BitmapImage bitmapImage;
                if (isBitmap) {
                    bitmapImage = (BitmapImage) resultMeta2;
                } else {
                    bitmapImage = null;
                }
                if (bitmapImage != null) {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // A bitmap without a config counts as ARGB_8888. A hardware bitmap is rejected
                    // unless the request allows hardware bitmaps.
                    if (Bitmaps.isHardware(config == null ? Bitmap.Config.ARGB_8888 : config)
                            && !(Boolean) Extras.get(data, ImageOptions.ALLOW_HARDWARE)) {
                        return null;
                    }
                }
                // computeKey stores this size extra only when transformations are present, so such
                // entries must match the requested size string exactly and skip the ratio check
                // below.
                String str = (String) key.extras.get("coil#size");
                if (str != null) {
                    if (!str.equals(size.toString())) {
                        return null;
                    }
                } else {
                    Object sampled = result.extras.get("coil#is_sampled");
                    Boolean bool;
                    if (sampled instanceof Boolean) {
                        bool = (Boolean) sampled;
                    } else {
                        bool = null;
                    }
                    // Size is checked only when the cached image was sampled, or when a concrete
                    // size was requested with a precision other than INEXACT. Otherwise any cached
                    // size is accepted.
                    if ((bool != null ? bool.booleanValue() : false)
                            || !Extras.areEqual(size, LoadParams.ORIGINAL) && queryOptions != QueryOptions.INEXACT) {
                        int imageWidth = resultMeta2.getWidth();
                        int imageHeight = resultMeta2.getHeight();
                        LoadParams maxSize;
                        if (isBitmap) {
                            maxSize = (LoadParams) Extras.get(data, SizeKey.MAX_SIZE);
                        } else {
                            maxSize = LoadParams.ORIGINAL;
                        }
                        Dimension dimension = size.width;
                        // A dimension that is not a pixel value counts as Integer.MAX_VALUE, and
                        // each target is the smaller of the requested and maximum sizes.
                        // Non-bitmap images use ORIGINAL as their maximum, so only the request
                        // limits them.
                        int requestedWidth = dimension instanceof PixelSize ? ((PixelSize) dimension).px : Integer.MAX_VALUE;
                        Dimension dimension2 = maxSize.width;
                        int min = Math.min(requestedWidth, dimension2 instanceof PixelSize ? ((PixelSize) dimension2).px : Integer.MAX_VALUE);
                        Dimension dimension3 = size.height;
                        int requestedHeight = dimension3 instanceof PixelSize ? ((PixelSize) dimension3).px : Integer.MAX_VALUE;
                        Dimension dimension4 = maxSize.height;
                        int min2 = Math.min(requestedHeight, dimension4 instanceof PixelSize ? ((PixelSize) dimension4).px : Integer.MAX_VALUE);
                        double d = (double) min / imageWidth;
                        double d2 = (double) min2 / imageHeight;
                        // When either target is unbounded, the mode is forced to FIT. Ordinal 0
                        // keeps the larger of the two ratios and ordinal 1 the smaller; any other
                        // ordinal returns null. For a 200x100 image and a 100x100 target under
                        // ordinal 1, the ratios are 0.5 and 1.0, so 0.5 is kept and the width gap
                        // is 100.
                        int ordinal = (min != Integer.MAX_VALUE && min2 != Integer.MAX_VALUE ? scale : SizeMode.FIT).ordinal();
                        int abs;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            if (d < d2) {
                                abs = Math.abs(min - imageWidth);
                            } else {
                                abs = Math.abs(min2 - imageHeight);
                                d = d2;
                            }
                        } else if (d > d2) {
                            abs = Math.abs(min - imageWidth);
                        } else {
                            abs = Math.abs(min2 - imageHeight);
                            d = d2;
                        }
                        // A gap of at most one pixel always passes. Otherwise precision ordinal 0
                        // needs a ratio of exactly 1.0, and ordinal 1 needs a ratio of at most
                        // 1.0, so a cached image larger than needed passes. In the 200x100
                        // example, the ratio 0.5 passes under ordinal 1 and fails under ordinal 0.
                        if (abs > 1) {
                            int precisionOrdinal = queryOptions.ordinal();
                            if (precisionOrdinal != 0) {
                                if (precisionOrdinal != 1) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                if (!(d <= 1.0)) {
                                    return null;
                                }
                            } else if (d != 1.0) {
                                return null;
                            }
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * A tap at a point animates the map there and counts as consumed. A null point is ignored.
     */
    @Override
    public final boolean singleTapConfirmedHelper(GeoPoint point) {
        if (point == null) {
            return false;
        }
        ((MapView) this.delegatingclass).getController().animateTo(point);
        return true;
    }

    /**
     * Packs the magnifier's width into the high 32 bits and its height into the low 32 bits.
     * Masking the height keeps its sign from overwriting the width. A 100x50 magnifier gives (100
     * << 32) | 50.
     */
    public final long getSizeAsLong() {
        Magnifier magnifier = (Magnifier) this.delegatingclass;
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    /**
     * Accepts 0.0 through 1.0 inclusive and stores a SizeProvider holding the percentage and
     * context as the delegate, which createMemoryCache later invokes for its maximum size. An
     * out-of-range value leaves the delegate unchanged and reports an illegal argument.
     */
    public final void setPercentage(Context context, double percentage) {
        if (0.0d <= percentage && percentage <= 1.0d) {
            SizeProvider percentageSource = new SizeProvider();
            percentageSource.percent = percentage;
            percentageSource.context = context;
            VarHandle.storeStoreFence();
            this.delegatingclass = percentageSource;
            return;
        }
        Failures.illegalArgument("percent must be in the range [0.0, 1.0].");
    }

    /**
     * Walks the registered keyers in order. The first one whose paired fetcher handles the object
     * and which produces a non-null string supplies the key; a null string lets the search
     * continue. When no keyer produces a key, null is returned.
     */
    public final CacheKey computeKey(PagingSource data, Object obj, SizeHolderKey imageLoader, LoadParamsKey options)
            throws IOException, NoSuchAlgorithmException {
        Map map = data.cacheKeyExtras;
        List list = ((RequestExecutor) this.delegatingclass).components.keyers;
        int size = list.size();
        int i = 0;
        String str;
        while (true) {
            if (i >= size) {
                str = null;
                break;
            }
            ForwardPayload forwardPayload = (ForwardPayload) list.get(i);
            KeyMapper keyMapper = (KeyMapper) forwardPayload.first;
            if (((Fetcher) forwardPayload.second).handles(obj)) {
                keyMapper.getClass();
                switch (keyMapper.kind) {
                    // Kind 0 keys only android.resource URIs, adding the uiMode bits selected by
                    // 0x30 so that one resource yields different keys when those bits differ.
                    case 0: {
                        ResourceUri resourceUri = (ResourceUri) obj;
                        if (Extras.areEqual(resourceUri.scheme, "android.resource")) {
                            String uriText = String.valueOf(resourceUri);
                            Configuration configuration = imageLoader.context.getResources().getConfiguration();
                            Bitmap.Config[] configs = BitmapConfigs.VALUES;
                            str = uriText + ":" + (configuration.uiMode & 0x30);
                            break;
                        }
                        str = null;
                        break;
                    }
                    // Kind 1 keys only file URIs, or URIs without a scheme, that have a path. It
                    // skips android_asset paths and requests that leave out modification times.
                    // Otherwise it appends the file's last-modified time, so changing the file
                    // changes the key.
                    case 1: {
                        ResourceUri resourceUri2 = (ResourceUri) obj;
                        String scheme = resourceUri2.scheme;
                        if (scheme != null && !scheme.equals("file") || resourceUri2.path == null) {
                            str = null;
                            break;
                        }
                        Bitmap.Config[] configs = BitmapConfigs.VALUES;
                        if (Extras.areEqual(resourceUri2.scheme, "file")
                                && Extras.areEqual(CollectionUtils.firstOrNull(ResultHelper.pathSegments(resourceUri2)), "android_asset")
                                || !(Boolean) Extras.getOption(imageLoader, SizeKey.INCLUDE_MODIFIED)) {
                            str = null;
                            break;
                        }
                        String filePath = ResultHelper.filePath(resourceUri2);
                        if (filePath != null) {
                            TempFileManager tempFileManager = imageLoader.fileSystem;
                            String separator = FileRef.SEPARATOR;
                            FileRef file = FileRefFactory.toPath(filePath);
                            tempFileManager.getClass();
                            FileEntry entry = tempFileManager.metadataOrNull(file);
                            if (entry != null) {
                                Long lastModified = (Long) entry.lastModified;
                                str = resourceUri2 + "-" + lastModified;
                                break;
                            }
                            Checks.fail("no such file: ", file);
                        }
                        str = null;
                        break;
                    }
                    // Kind 2 uses the explicit name, or else a digest of the source, followed by @
                    // and the version. Any other kind keys by the URI string as is.
                    case 2: {
                        ResourceKey resourceKey = (ResourceKey) obj;
                        resourceKey.getClass();
                        String name = resourceKey.name;
                        if (name == null) {
                            String source = resourceKey.source;
                            if (source != null) {
                                name = StringUtils.digest(source);
                            } else {
                                name = null;
                            }
                        }
                        str = name + "@" + resourceKey.version;
                        break;
                    }
                    default:
                        str = ((ResourceUri) obj).uriString;
                        break;
                }
                if (str != null) {
                    break;
                }
            }
            i++;
        }
        if (str == null) {
            return null;
        }
        // With transformations present, the extras map is copied and the size string is added to
        // the copy. readFromCache then demands an exact size match, and the caller's map stays
        // unchanged.
        if (!((List) Extras.get(data, SizeKey.TRANSFORMATIONS)).isEmpty()) {
            Map extras = new LinkedHashMap<>(map);
            extras.put("coil#size", imageLoader.size.toString());
            return new CacheKey(str, extras);
        }
        return new CacheKey(str, map);
    }

    /**
     * Builds one node per pointer change. The node pairs the current values with the previous
     * uptime, position and down state remembered in the PathSet delegate, so calls must follow the
     * order of events. A pointer seen for the first time reports its current position and uptime
     * as previous, with down set to false.
     */
    public final ResultStream toSnapshot(PathRenderer event, SnapshotOptions converter) {
        PathSet pathSet = (PathSet) this.delegatingclass;
        ArrayList changes = (ArrayList) event.changes;
        int size = changes.size();
        PathSet nodes = new PathSet(size);
        int size2 = changes.size();
        for (int i = 0; i < size2; i++) {
            PathPoint point = (PathPoint) changes.get(i);
            long id = point.id;
            long uptime = point.uptime;
            PathValue previous = (PathValue) pathSet.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousPosition = point.position;
                previousUptime = uptime;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // Stored positions are screen positions, so the remembered one is converted with
                // converter.toLocal before it becomes this node's previous position.
                previousPosition = converter.toLocal(previous.position);
            }
            long j4 = point.id;
            long j5 = point.uptime;
            long j6 = point.position;
            boolean z2 = point.down;
            float f = point.pressure;
            byte type = point.type;
            ArrayList historical = point.historical;
            long j7 = point.scrollDelta;
            float f2 = point.weight;
            long j8 = point.originalPosition;
            long j9 = point.pointerDelta;
            nodes.put(j4, new PathNode(j4, j5, j6, z2, f, previousUptime, previousPosition, previousDown, type, historical, j7, f2, j8, j9));
            boolean down = point.down;
            // A pointer that is down stores its uptime and screen position for the next event, and
            // a pointer that is up is forgotten. For example, a release clears its id, so a later
            // press of the same id starts fresh.
            if (down) {
                long screenPosition = point.screenPosition;
                PathValue pathValue = new PathValue();
                pathValue.uptime = uptime;
                pathValue.position = screenPosition;
                pathValue.down = down;
                VarHandle.storeStoreFence();
                pathSet.put(id, pathValue);
            } else {
                pathSet.remove(id);
            }
        }
        ResultStream resultStream = new ResultStream();
        resultStream.nodes = nodes;
        resultStream.source = event;
        VarHandle.storeStoreFence();
        return resultStream;
    }

    /**
     * Runs initBlock inside a nested snapshot whose read observer belongs to the delegate manager
     * for this owner, between start and finish on that manager. finish is reached only when the
     * block returns normally, while the snapshot is restored and disposed in any case.
     */
    public final Object runAndWatch(Owner owner, Function0 initBlock) {
        if (this.delegatingclass == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of");
        }
        StateHolderBase manager = (StateHolderBase) this.delegatingclass;
        if (manager instanceof StandardKeeper) {
            StandardKeeper standardKeeper = (StandardKeeper) manager;
            Owner owner2 = standardKeeper.owner;
            // When a second, different owner appears, the state recorded for the first owner is
            // copied into a new Counter, the old keeper is released, and the Counter becomes the
            // delegate for this and later calls.
            if (owner2 != null && !owner2.equals(owner)) {
                // A second owner appeared: promote to a manager that tracks several owners.
                Counter vw = new Counter((byte) 3);
                vw.observerMap = ScopeMaps.create();
                vw.pending = new ArrayList<>();
                vw.scaleSource = new AnimatorScaleSource();
                Handler2 p = new Handler2((byte) 29);
                p.counter = vw;
                VarHandle.storeStoreFence();
                // The global snapshot is advanced, and the Counter's handler is appended to the
                // apply observers under the registry lock before any state is copied into it.
                SnapshotRegistry.advanceGlobal(SnapshotRegistry.globalSnapshot);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.applyObservers = CollectionUtils.plus(SnapshotRegistry.applyObservers, p);
                }
                JobRef g = new JobRef((byte) 11);
                g.handler = p;
                VarHandle.storeStoreFence();
                vw.job = g;
                VarHandle.storeStoreFence();
                Owner owner3 = standardKeeper.owner;
                if (owner3 == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                AbstractHealthyScope abstractHealthyScope = standardKeeper.scope;
                if (abstractHealthyScope == null) {
                    Object obj = standardKeeper.value;
                    obj.getClass();
                    vw.record(owner3, obj);
                } else {
                    // Walks a packed table: each metadata long holds eight one-byte entries, and
                    // an entry byte below 128 records the element at index (i << 3) + i3. Words
                    // for which the masked test equals the constant are skipped whole.
                    Object[] objArr = abstractHealthyScope.elements;
                    long[] jArr = abstractHealthyScope.metadata;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // The per-word count is 8 while i < length and 7 when i == length.
                                // For i == length, i - length is 0, ~0 >>> 31 is 1, and so 8 - 1 =
                                // 7. A count below 8 ends the walk.
                                int i2 = 8 - (~(i - length) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((0xffL & j) < 128L) {
                                        vw.record(owner3, objArr[(i << 3) + i3]);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                vw.finish();
                standardKeeper.release();
                this.delegatingclass = vw;
            }
        }
        StateHolderBase stateHolderBase = (StateHolderBase) this.delegatingclass;
        stateHolderBase.getClass();
        ReadObserver observer = stateHolderBase.readObserverFor(owner);
        CrossThread u = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(observer);
        stateHolderBase.start(owner);
        Object result;
        try {
            CrossThread j2 = u.makeCurrent();
            try {
                result = initBlock.invoke();
            } finally {
                CrossThread.restoreCurrent(j2);
            }
        } finally {
            u.dispose();
        }
        stateHolderBase.finish();
        return result;
    }

    /**
     * Measures each item of line i from the current sequence, either the preset one or one read
     * from the layout state, inside a snapshot scope that is restored in the finally block. A null
     * sequence yields an empty list.
     */
    public final ArrayList getLayers(int i) {
        ArrayList arrayList = new ArrayList<>();
        ContinuationHandler continuationHandler = (ContinuationHandler) this.delegatingclass;
        CrossThread snapshot = ResultHelper.currentSnapshot();
        ReadObserver observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        } else {
            observer = null;
        }
        CrossThread previous = ResultHelper.enterSnapshot(snapshot);
        try {
            Sequence sequence;
            if (continuationHandler.usePreset) {
                sequence = continuationHandler.preset;
            } else {
                sequence = (Sequence) continuationHandler.layout.getValue();
            }
            if (sequence != null) {
                // Every placer built in this call shares one IndexRef, which starts at 1, together
                // with the same item list and layout.
                IndexRef indexRef = new IndexRef();
                indexRef.value = 1;
                List items = (List) sequence.itemsProvider.invoke(i);
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    ForwardPayload entry = (ForwardPayload) items.get(index);
                    ItemMeasurer measurer = continuationHandler.measurer;
                    int itemIndex = ((Number) entry.first).intValue();
                    long constraints = ((PackedConstraints) entry.second).value;
                    SpanInfo span = ContinuationHandler.DEFAULT_SPAN;
                    ItemPlacer placer = new ItemPlacer((byte) 7);
                    placer.scope = null;
                    placer.ref = indexRef;
                    placer.items = items;
                    placer.layout = sequence;
                    VarHandle.storeStoreFence();
                    arrayList.add(measurer.measure(itemIndex, constraints, false, placer));
                }
            }
        } finally {
            ResultHelper.restoreSnapshot(snapshot, previous, observer);
        }
        return arrayList;
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked ones included, is
     * thrown unchanged without being declared. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
