/*
 * Stand-in for Compose UI: a holder of the ComposeUiNode setters (see ComposeUiNode) and of the box
 * alignments (see BiasAlignment), with a row's CenterVertically and a column's Start (START, and
 * BORDER in the push explainer; see t2), under the names one group of screens reads them by. Its
 * instance interceptorKey is the context key of a ContinuationInterceptor
 * (ContinuationInterceptor.Key), made as a polymorphic key over it so that interceptors and
 * dispatchers of every kind answer to it; and, for the coroutine code that shares the name, JOB is
 * the key of a coroutine's Job in its context. register is WorkManager's log-tag helper, which its
 * classes call once as they load to name their log lines.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CoroutineKeys extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final CoroutineKeys interceptorKey = new CoroutineKeys();
    public static final CoroutineContext.Key<Job> JOB = Job.Key;

    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SET_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter measurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter h0 = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter localScope = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter g0 = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter SET_HASH = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter compoundKey = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter i0 = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SetModifier;
    public static final NodeSetter modifier = ComposeUiNode.SetModifier;
    public static final NodeSetter f0 = ComposeUiNode.SetModifier;
    public static final BiasAlignment CENTER = BiasAlignment.Center;
    public static final BiasAlignment center = BiasAlignment.Center;
    public static final BiasAlignment alignmentCenter = BiasAlignment.Center;
    public static final BiasAlignment PAINTER_KEY = BiasAlignment.Center;
    public static final BiasAlignment LOADING_PAINTER_KEY = BiasAlignment.Center;
    public static final BiasAlignment topStart = BiasAlignment.TopStart;
    public static final BiasAlignment TILE_ALIGNMENT = BiasAlignment.TopStart;
    public static final BiasAlignment topEnd = BiasAlignment.TopEnd;
    public static final BiasAlignment bottomEnd = BiasAlignment.BottomEnd;
    public static final BiasAlignment BADGE_ALIGNMENT = BiasAlignment.BottomEnd;
    /** A row's children centred across it (Alignment.CenterVertically), and a column's at its start. */
    public static final VerticalAlignment CENTER_VERTICAL = t2.W;
    public static final Alignment START = t2.Y;
    public static final Alignment BORDER = t2.Y;

    private CoroutineKeys() {
        super(ContinuationInterceptor.Key, element -> (ContinuationInterceptor) element);
    }

    /** A column's children at its start, at its horizontal centre, and a row's centred across it. */
    public static final Alignment alignStart = t2.Y;
    public static final Alignment alignCenterHorizontally = (size, space, layoutDirection) -> (space - size) / 2;
    public static final VerticalAlignment alignCenterVertically = t2.W;

    /**
     * The log tag for a WorkManager class: its name after the "WM-" prefix, cut to the 23
     * characters that older Android releases allow a log tag.
     */
    public static String register(String name) {
        String tag = "WM-" + name;
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    /** The alignments under the names the verify screen and the room header read them by. */
    public static final Alignment alignmentCenterHorizontal = alignCenterHorizontally;
    public static final VerticalBias alignmentCenterVertical = new VerticalBias(0.0F);
    public static final Alignment alignmentStart = t2.Y;

    /** The horizontal centre under the name the link-device screen reads it by. */
    public static final Alignment centerHorizontally = alignCenterHorizontally;

    /** The alignments under the names ComposeLambda2 reads them by: a column's children centred, a row's centred across it. */
    public static final Alignment ROW_KEY = alignCenterHorizontally;
    public static final VerticalAlignment VERTICAL_KEY = t2.W;

    /** A column's children at its start, under the name LambdaDispatcher's columns (kinds 0 and 25) read it by. */
    public static final Alignment start = t2.Y;

    /** A row's children centred across it, under the name the location dialog's position row reads it by. */
    public static final VerticalAlignment centerVertically = t2.W;

    /** A row's children centred across it (Alignment.CenterVertically), as the gallery reads it. */
    public static final VerticalBias CENTER_VERTICALLY = alignmentCenterVertical;

    /** Alignment.TopStart under the name the small map's box (MapScreens.showMap) reads it by. */
    public static final BiasAlignment M = BiasAlignment.TopStart;

    /** A column's Start, as the settings screen's sections (NotificationSettingsContent) name it. */
    public static final Alignment content = t2.Y;

    /**
     * CameraX's AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY under the name the barcode
     * scan reads it by: the default aspect ratio of a resolution selector, an opaque mark that the
     * stand-in camera keeps with the selector (it sizes frames by the target resolution).
     */
    public static final CoroutineKeys defaultAspectRatio = new CoroutineKeys();
}
