/*
 * Builds map screens on osmdroid inside the composer-driven UI: a single-point map, a map with a
 * selection card, a map sheet and a location dialog, plus a credit label. Each composable builds
 * change bits for its arguments and either runs its body or calls composer.U, and keeps objects
 * across passes by reading a slot with composer.O and storing a new value with j0 when a key
 * changed or the slot held Empty.a. Every map view comes from rememberMapView, and createMarker
 * draws the circular pin. Each method ends by storing a restart lambda capturing its arguments in
 * the scope from t().
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.raldevex.chatctrl.R;

import java.io.File;
import java.lang.invoke.VarHandle;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public abstract class MapScreens {
    /**
     * Center used when no point is given; showMapWithCard shows it at zoom 6.
     */
    public static final GeoPoint defaultCenter = new GeoPoint(50.85, 4.35);

    /**
     * Shows one map centered on the coordinates at zoom 16 and registers a tap handler that
     * captures the map, the point and the theme color.
     */
    public static final void showMap(Coordinates coordinates, Modifier2 modifier2, Composer2 composer, int i) {
        composer.b0(2043919740);
        // Bit 4 records that composer.f reported the coordinates as changed and bit 2 that it did
        // not; e.g. i 0 and a changed value give 4, so (4 & 14) == 4 below rebuilds the GeoPoint.
        int i2 = i | (composer.f(coordinates) ? 4 : 2);
        // The else branch runs only when the masked bits equal 18; with i 0 an unchanged value
        // gives 2, and 2 & 19 is 2, so the body still runs.
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            boolean coordinatesChanged = (i2 & 14) == 4;
            Object remembered = composer.O();
            EmptyMarker emptyMarker = Empty.a;
            // The GeoPoint is rebuilt when the coordinates changed or the slot held Empty.a;
            // otherwise the stored point is used as is, keeping the same instance for the checks
            // below.
            if (coordinatesChanged || remembered == emptyMarker) {
                remembered = new GeoPoint(coordinates.latitude, coordinates.longitude);
                composer.j0(remembered);
            }
            GeoPoint geoPoint = (GeoPoint) remembered;
            MapView rememberMapView = MapScreens.rememberMapView(geoPoint, 16.0, composer);
            int themeToken = ThemeTokens.c;
            int color = CoroutineLauncher.V(ThemeTokens.a());
            // Uses | rather than || so all three composer checks run on every pass, even after one
            // has already reported a change.
            boolean changed = composer.h(rememberMapView) | composer.h(geoPoint) | composer.d(color);
            Object tapHandler = composer.O();
            if (changed || tapHandler == emptyMarker) {
                // The handler is rebuilt when the view, the point or the color changes, so it does
                // not keep an older color.
                tapHandler = new MapTapHandler(rememberMapView, geoPoint, color, null, (byte) 0);
                composer.j0(tapHandler);
            }
            FlowOps.h(rememberMapView, geoPoint, (SuspendFunction2) tapHandler, composer);
            ColorToken colorToken = ColorTokens.b;
            Modifier2 then = cb1.r(ChannelFactory.u(modifier2, colorToken), 1.0f, ThemeTokens.c(composer), colorToken);
            ProviderValue providerValues = ProviderFactory.c(CoroutineKeys.M, false);
            int compoundKey = Long.hashCode(composer.T);
            lc2 locals = composer.l();
            Modifier2 materialized = MotionUtils.Z(composer, then);
            StaticHolder.g.getClass();
            composer.d0();
            // Which of k or m0 runs depends on composer.S; both paths then go through the same K
            // calls.
            if (composer.S) {
                composer.k(NodeFactory.C0);
            } else {
                composer.m0();
            }
            CoroutineUtils.K(CoroutineKeys.h0, composer, providerValues);
            CoroutineUtils.K(CoroutineKeys.g0, composer, locals);
            CoroutineUtils.K(CoroutineKeys.i0, composer, compoundKey);
            CoroutineUtils.H(composer);
            CoroutineUtils.K(CoroutineKeys.f0, composer, materialized);
            boolean viewChanged = composer.h(rememberMapView);
            Object factory = composer.O();
            // The callback holding the map view is rebuilt only when the view instance changes.
            if (viewChanged || factory == emptyMarker) {
                factory = new MapCallback((byte) 2);
                ((MapCallback) factory).mapView = rememberMapView;
                VarHandle.storeStoreFence();
                composer.j0(factory);
            }
            IoUtils.a((yx0) factory, PaddingModifiers.c, null, composer, 48);
            composer.p(true);
        } else {
            composer.U();
        }
        // Runs whether or not the body ran; when t() returns null no restart lambda is stored.
        InvalidationRef scope = composer.t();
        if (scope != null) {
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher((byte) 23);
            lambdaDispatcher.receiver = coordinates;
            lambdaDispatcher.captured = modifier2;
            VarHandle.storeStoreFence();
            scope.d = lambdaDispatcher;
        }
    }

    /**
     * Shows a map at defaultCenter with a top bar and, when a selection exists, a toolbar card
     * over it.
     */
    public static final void showMapWithCard(ComposeAction composeAction, yx0 onAction, Composer2 composer, int i) {
        composer.b0(342044916);
        // composeAction adds 4 or 2 and onAction 32 or 16; with i 0 and neither changed i2 is 18,
        // and 18 & 19 is 18, so only then does the else branch call U.
        int i2 = i | (composer.h(composeAction) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            MapView rememberMapView = MapScreens.rememberMapView(defaultCenter, 6.0, composer);
            Object remembered = composer.O();
            EmptyMarker emptyMarker = Empty.a;
            // Created once with no key: the selection state starts at null and lasts as long as
            // this slot.
            if (remembered == emptyMarker) {
                remembered = gx0.K(null);
                composer.j0(remembered);
            }
            gy1 state = (gy1) remembered;
            boolean viewChanged = composer.h(rememberMapView);
            Object listener = composer.O();
            if (viewChanged || listener == emptyMarker) {
                listener = new MapCallback((byte) 3);
                ((MapCallback) listener).mapView = rememberMapView;
                VarHandle.storeStoreFence();
                composer.j0(listener);
            }
            FlowOps.d(rememberMapView, (yx0) listener, composer);
            Modifier2 modifier = MediaFilter.I(Dimens.b);
            TopBarContent topBarContent = new TopBarContent((byte) 3);
            topBarContent.action = composeAction;
            VarHandle.storeStoreFence();
            ComposeFunction topBar = cb1.H(1946151088, topBarContent, composer);
            long containerColor = v10.f;
            long contentColor = ((ThemeColors) composer.j(ThemeColorLocals.a)).o;
            MapBodyContent mapBodyContent = new MapBodyContent((byte) 0);
            mapBodyContent.mapView = rememberMapView;
            mapBodyContent.selection = state;
            VarHandle.storeStoreFence();
            ResultUtils.f(modifier, topBar, null, null, null, 0, containerColor, contentColor, null, cb1.H(-1050734011, mapBodyContent, composer), composer, 806879280, 316);
            // Reading the selection here picks the branch; each branch opens a0 with its own
            // constant and closes with p(false).
            MapSelection mapSelection = (MapSelection) state.getValue();
            if (mapSelection == null) {
                composer.a0(-2094748559);
                composer.p(false);
            } else {
                composer.a0(-2094748558);
                boolean selectionChanged = composer.f(mapSelection);
                Object searchValue = composer.O();
                // A new state is made whenever the selection changes, so the state passed as
                // search is replaced for each new selection.
                if (selectionChanged || searchValue == emptyMarker) {
                    searchValue = gx0.K("");
                    composer.j0(searchValue);
                }
                gy1 state2 = (gy1) searchValue;
                Object dismissAction = composer.O();
                // Built once, it captures the selection state object itself, the same one read
                // above, not the current selection.
                if (dismissAction == emptyMarker) {
                    dismissAction = new SearchHolder((byte) 6);
                    ((SearchHolder) dismissAction).state = state;
                    VarHandle.storeStoreFence();
                    composer.j0(dismissAction);
                }
                ComposeAction composeAction2 = (ComposeAction) dismissAction;
                CardContent cardContent = new CardContent((byte) 7);
                cardContent.onAction = onAction;
                cardContent.selection = mapSelection;
                cardContent.search = state2;
                cardContent.state = state;
                VarHandle.storeStoreFence();
                ComposeFunction cardFunction = cb1.H(1165893004, cardContent, composer);
                ButtonContent buttonContent = new ButtonContent((byte) 11);
                buttonContent.state = state;
                VarHandle.storeStoreFence();
                ComposeFunction buttonFunction = cb1.H(1157894030, buttonContent, composer);
                ComposeFunction iconFunction = ChannelFactory.s;
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher((byte) 0);
                lambdaDispatcher.receiver = mapSelection;
                lambdaDispatcher.captured = state2;
                VarHandle.storeStoreFence();
                // The last lambda captures both the current selection and its search state.
                ControlComposables.Toolbar(composeAction2, cardFunction, null, buttonFunction, iconFunction, cb1.H(-1001588079, lambdaDispatcher, composer), null, false, false, composer, 1772598, 916);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        InvalidationRef scope = composer.t();
        if (scope != null) {
            MapActionCallback mapActionCallback = new MapActionCallback((byte) 0);
            mapActionCallback.content = composeAction;
            mapActionCallback.onAction = onAction;
            VarHandle.storeStoreFence();
            scope.d = mapActionCallback;
        }
    }

    /**
     * Shows a map sheet whose content lambda captures both the action and onAction.
     */
    public static final void showMapSheet(ComposeAction composeAction, yx0 onAction, Composer2 composer, int i) {
        composeAction.getClass();
        onAction.getClass();
        composer.b0(-1684979300);
        // Only onAction adds bits here (32 or 16); composeAction's bits come from i alone. E.g. i
        // 0 and onAction unchanged give 16, and 16 & 19 is 16, not 18, so the body runs.
        int i2 = i | (composer.h(onAction) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            SheetConfig sheetConfig = new SheetConfig(null, false, false, 231);
            MapActionCallback mapActionCallback = new MapActionCallback((byte) 1);
            mapActionCallback.content = composeAction;
            mapActionCallback.onAction = onAction;
            VarHandle.storeStoreFence();
            MediaFilter.d(composeAction, sheetConfig, cb1.H(12173733, mapActionCallback, composer), composer, 438);
        } else {
            composer.U();
        }
        InvalidationRef scope = composer.t();
        if (scope != null) {
            MapActionCallback mapActionCallback2 = new MapActionCallback((byte) 2);
            mapActionCallback2.content = composeAction;
            mapActionCallback2.onAction = onAction;
            VarHandle.storeStoreFence();
            scope.d = mapActionCallback2;
        }
    }

    /**
     * Shows a sheet for a location string; if the string does not parse to coordinates it only
     * launches an effect and returns.
     */
    public static final void showMapDialog(String title, String location, ComposeAction composeAction, String extra, Composer2 composer, int i) {
        InvalidationRef scope;
        MapDialogCallback mapDialogCallback;
        // title, location and composeAction must be non-null; extra is not checked here and is
        // passed on as given.
        title.getClass();
        location.getClass();
        composeAction.getClass();
        composer.b0(301168726);
        int i2 = i | (composer.f(title) ? 4 : 2) | (composer.f(location) ? 32 : 16) | (composer.f(extra) ? 2048 : 1024);
        if (composer.R(i2 & 1, (i2 & 1171) != 1170)) {
            // The mask 112 covers the location's bits; 32 alone means composer.f saw a change,
            // which forces a new parse.
            boolean locationChanged = (i2 & 112) == 32;
            Object remembered = composer.O();
            EmptyMarker emptyMarker = Empty.a;
            if (locationChanged || remembered == emptyMarker) {
                // The parse result is kept across passes and may be null, which the branch below
                // handles.
                remembered = CoordinatesFactory.E(location);
                composer.j0(remembered);
            }
            Coordinates coordinates = (Coordinates) remembered;
            Context context = (Context) composer.j(AndroidLocals.b);
            Object rememberedCallback = composer.O();
            // The Callback and the coroutine scope are created once per slot with no key, so they
            // survive changes of every argument.
            if (rememberedCallback == emptyMarker) {
                rememberedCallback = new Callback();
                composer.j0(rememberedCallback);
            }
            Callback callback = (Callback) rememberedCallback;
            Object rememberedScope = composer.O();
            if (rememberedScope == emptyMarker) {
                rememberedScope = FlowOps.u(composer);
                composer.j0(rememberedScope);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) rememberedScope;
            gy1 currentAction = gx0.Q(composeAction, composer);
            // This path returns early, so it stores its own restart lambda, variant 0, instead of
            // reaching the shared code at the end.
            if (coordinates == null) {
                // The location could not be parsed: only run the effect
                composer.a0(-68801973);
                boolean actionChanged = composer.f(currentAction);
                Object effect = composer.O();
                // The effect is rebuilt when the value from gx0.Q changes, and FlowOps.g runs it
                // with ym3.a.
                if (actionChanged || effect == emptyMarker) {
                    effect = new EffectLambda(currentAction, null, (byte) 2);
                    composer.j0(effect);
                }
                FlowOps.g((SuspendFunction2) effect, composer, ym3.a);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    mapDialogCallback = new MapDialogCallback((byte) 0);
                    mapDialogCallback.title = title;
                    mapDialogCallback.message = location;
                    mapDialogCallback.content = composeAction;
                    mapDialogCallback.button = extra;
                    VarHandle.storeStoreFence();
                    scope.d = mapDialogCallback;
                }
                return;
            }
            // Opens and closes a group with a constant different from the one used by the null
            // branch.
            composer.a0(-68739508);
            composer.p(false);
            SheetConfig sheetConfig = new SheetConfig(null, false, false, 231);
            // The sheet content captures the parsed coordinates, title, action, callback, extra,
            // context and scope.
            CallEntryAction callEntryAction = new CallEntryAction((byte) 1);
            callEntryAction.first = coordinates;
            callEntryAction.text = title;
            callEntryAction.second = composeAction;
            callEntryAction.third = callback;
            callEntryAction.fourth = extra;
            callEntryAction.context = context;
            callEntryAction.scope = coroutineScope2;
            VarHandle.storeStoreFence();
            MediaFilter.d(composeAction, sheetConfig, cb1.H(2075773101, callEntryAction, composer), composer, 438);
        } else {
            composer.U();
        }
        // Shared restart path for the parsed and skipped cases; it stores variant 1 with the same
        // four arguments.
        scope = composer.t();
        if (scope != null) {
            mapDialogCallback = new MapDialogCallback((byte) 1);
        } else {
            return;
        }
        mapDialogCallback.title = title;
        mapDialogCallback.message = location;
        mapDialogCallback.content = composeAction;
        mapDialogCallback.button = extra;
        VarHandle.storeStoreFence();
        scope.d = mapDialogCallback;
    }

    /**
     * Shows the OSM credit string from resources as text over a background built from a theme
     * value with factor 0.9.
     */
    public static final void showOsmCredit(Modifier2 modifier2, Composer2 composer, int i) {
        composer.b0(-1416450383);
        int i2 = i | (composer.f(modifier2) ? 4 : 2);
        // With one argument the mask is 3: composer.f adds 4 or 2, so with i 0 an unchanged
        // modifier gives 2 and the else branch calls U.
        if (composer.R(i2 & 1, (i2 & 3) != 2)) {
            String credit = CollectionSums.I(R.string.osm_credit, composer);
            ColorValue resolveColor = ColorRoles.b;
            int themeToken = ThemeTokens.c;
            long textColor = ThemeTokens.h(composer);
            TextComposable.b(credit, Streams.J(DelayHelper.k(ChannelFactory.u(modifier2, ColorTokens.g), v10.c(ThemeTokens.i(composer), 0.9f), ChannelFactory.B), 6.0f, 2.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resolveColor, composer, 0, 0, 131064);
        } else {
            composer.U();
        }
        InvalidationRef scope = composer.t();
        if (scope != null) {
            RestartLambda restartLambda = new RestartLambda((byte) 19);
            restartLambda.modifier = modifier2;
            VarHandle.storeStoreFence();
            scope.d = restartLambda;
        }
    }

    /**
     * Builds a marker drawn as a 44 by 44 pixel circle filled with color and outlined by a 5-pixel
     * white stroke.
     */
    public static final Marker createMarker(MapView mapView, GeoPoint geoPoint, int color) {
        Marker marker = new Marker(mapView);
        marker.setPosition(geoPoint);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(color);
        // -1 is opaque white in ARGB.
        gradientDrawable.setStroke(5, -1);
        gradientDrawable.setSize(44, 44);
        marker.setIcon(gradientDrawable);
        // Anchoring at 0.5, 0.5 centers the circle on the geographic point.
        marker.setAnchor(0.5f, 0.5f);
        marker.setOnMarkerClickListener(new MarkerClickListener((byte) 2));
        return marker;
    }

    /**
     * Returns the MapView kept in this composer slot, creating and configuring it on first use,
     * and attaches a theme effect and a lifecycle effect.
     */
    public static final MapView rememberMapView(GeoPoint geoPoint, double zoom, Composer2 composer) {
        Context context = (Context) composer.j(AndroidLocals.b);
        Boolean darkTheme = Boolean.valueOf(((ControlPalette) composer.j(ThemeLocals.a)).isDark);
        Object remembered = composer.O();
        EmptyMarker emptyMarker = Empty.a;
        // Creation runs only when the slot holds Empty.a, so geoPoint and zoom matter only on the
        // first pass; later calls with other values do not move an existing map.
        if (remembered == emptyMarker) {
            // Configuration.getInstance() is process-wide, so the user agent and cache paths set
            // here apply to every osmdroid map, and they are set before the MapView is
            // constructed.
            IConfigurationProvider configuration = Configuration.getInstance();
            configuration.setUserAgentValue("ChatCtrl/2.12.0 (" + context.getPackageName() + ")");
            configuration.setOsmdroidBasePath(new File(context.getCacheDir(), "osmdroid"));
            configuration.setOsmdroidTileCache(new File(context.getCacheDir(), "osmdroid/tiles"));
            MapView mapView = new MapView(context);
            mapView.setTileSource(TileSourceFactory.MAPNIK);
            mapView.setMultiTouchControls(true);
            mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
            mapView.setTilesScaledToDpi(true);
            // Zoom is limited to 3 through 19.5, and the requested zoom is applied after the
            // limits are set.
            mapView.setMinZoomLevel(3.0d);
            mapView.setMaxZoomLevel(19.5d);
            mapView.getController().setZoom(zoom);
            mapView.getController().setCenter(geoPoint);
            composer.j0(mapView);
            remembered = mapView;
        }
        MapView mapView2 = (MapView) remembered;
        // The theme effect is rebuilt when the view or the dark flag changes, and FlowOps.g also
        // receives darkTheme.
        boolean changed = composer.h(mapView2) | composer.g(darkTheme);
        Object themeEffect = composer.O();
        if (changed || themeEffect == emptyMarker) {
            themeEffect = new SuspendStateLambda(mapView2, darkTheme, null);
            composer.j0(themeEffect);
        }
        FlowOps.g((SuspendFunction2) themeEffect, composer, darkTheme);
        hj1 lifecycle = ((fj1) composer.j(LifecycleLocal.a)).g();
        boolean lifecycleChanged = composer.h(mapView2) | composer.h(lifecycle);
        Object lifecycleEffect = composer.O();
        // The lifecycle effect captures both the lifecycle and the view and is rebuilt when either
        // instance changes.
        if (lifecycleChanged || lifecycleEffect == emptyMarker) {
            LifecycleEffectLambda chatSuspendLambda = new LifecycleEffectLambda((byte) 29);
            chatSuspendLambda.lifecycle = lifecycle;
            chatSuspendLambda.capturedFirst = mapView2;
            VarHandle.storeStoreFence();
            lifecycleEffect = chatSuspendLambda;
            composer.j0(lifecycleEffect);
        }
        FlowOps.d(lifecycle, (yx0) lifecycleEffect, composer);
        return mapView2;
    }
}
