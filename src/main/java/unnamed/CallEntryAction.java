/*
 * Two-argument callback whose behavior is fixed by the kind byte; the context, scope, text and
 * four untyped slots must be assigned before use. Kind 0 handles a request to join a room's call:
 * it reopens the ongoing call, warns about a call elsewhere, or launches a task that starts a new
 * call. Any other kind is a Compose body. It remembers a map point for the given coordinates, runs
 * a map effect, and lays out a scaffold with a title bar, a bottom bar and map details content.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.raldevex.chatctrl.call.CallActivity;

import java.lang.invoke.VarHandle;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import kotlin.Unit;

public final class CallEntryAction implements BinaryFunction {
    public Context context;
    public CoroutineScope2 scope;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public String text;
    public final byte kind;

    public CallEntryAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                Context context = this.context;
                String message = this.text;
                CoroutineScope2 coroutineScope2 = this.scope;
                MutableValue starting = (MutableValue) this.first;
                MatrixSyncManager matrixSyncManager = (MatrixSyncManager) this.fourth;
                MutableValue state2 = (MutableValue) this.second;
                MutableValue state3 = (MutableValue) this.third;
                String roomId = (String) obj;
                boolean booleanValue = (Boolean) obj2;
                // An ongoing call blocks starting another. For the same room, CallActivity is
                // brought forward with FLAG_ACTIVITY_NEW_TASK, which is required when
                // starting from a non-activity context. For a different room, text is shown as a
                // long toast.
                ActiveCall activeCall = (ActiveCall) CallManager.INSTANCE.currentCall.getValue();
                if (activeCall != null) {
                    if (activeCall.roomId.equals(roomId)) {
                        context.startActivity(new Intent(context, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        Toast.makeText(context, message, 1).show();
                    }
                } else if (!(Boolean) starting.getValue()) {
                    starting.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(coroutineScope2, null, null, new CallSuspendTask(matrixSyncManager, context, roomId, booleanValue, (MutableState) state2, (MutableState) state3, (MutableState) starting), 3);
                }
                return unit;
            }
            default: {
                Coordinates coordinates = (Coordinates) this.first;
                String title = this.text;
                NullaryFunction action = (NullaryFunction) this.second;
                Callback screenState = (Callback) this.third;
                String label = (String) this.fourth;
                Context context = this.context;
                CoroutineScope2 coroutineScope2 = this.scope;
                Composer2 composer = (Composer2) obj;
                int intValue = (Integer) obj2;
                // The body runs only when the composer says it must; otherwise skipToGroupEnd
                // keeps the composition in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(coordinates);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Empty.VALUE;
                    // The GeoPoint is rebuilt only when the coordinates change or nothing is
                    // remembered yet, so recompositions reuse the same point instance.
                    if (changed || remembered == empty) {
                        remembered = new GeoPoint(coordinates.latitude, coordinates.longitude);
                        composer.updateRememberedValue(remembered);
                    }
                    GeoPoint point = (GeoPoint) remembered;
                    MapView view = MapScreens.rememberMapView(point, 16.0, composer);
                    int currentValue = CoroutineLauncher.toInt(MapDefaults.current());
                    // The non-short-circuit | makes all three change checks run, even when an
                    // earlier one already reports a change.
                    boolean invalid = composer.changedInstance(view) | composer.changedInstance(point) | composer.changedInt(currentValue);
                    Object effect = composer.rememberedValue();
                    // A new MapEffect replaces the remembered one whenever the view, the point or
                    // the current map default value changes.
                    if (invalid || effect == empty) {
                        effect = new MapEffect(view, point, currentValue, null, (byte) 1);
                        composer.updateRememberedValue(effect);
                    }
                    FlowOps.runEffect(view, point, (BinaryFunction) effect, composer);
                    UiModifier modifier = MediaFilter.fill(Dimens.FULL);
                    long color = ColorValues.DEFAULT;
                    long background = ((AppColors) composer.consume(ColorKeys.LOCAL_COLORS)).background;
                    // The top bar content receives the title and action; the fences publish each
                    // lambda's fields before it is wrapped.
                    TopBarContent content = new TopBarContent((byte) 24);
                    content.text = title;
                    content.action = action;
                    VarHandle.storeStoreFence();
                    ComposableLambdaRef topBar = CommonUtils.composableLambda(222424177, content, composer);
                    ComposableSlot slot = new ComposableSlot((byte) 1);
                    slot.value = screenState;
                    VarHandle.storeStoreFence();
                    ComposableLambdaRef bottomBar = CommonUtils.composableLambda(-593623053, slot, composer);
                    // The scaffold content gets the map view, point, raw coordinates, label,
                    // context, scope and screen state for the details area.
                    ChatDetailsComposable chatDetailsComposable = new ChatDetailsComposable((byte) 0);
                    chatDetailsComposable.primary = view;
                    chatDetailsComposable.secondary = point;
                    chatDetailsComposable.tertiary = coordinates;
                    chatDetailsComposable.extra = label;
                    chatDetailsComposable.context = context;
                    chatDetailsComposable.controller = coroutineScope2;
                    chatDetailsComposable.settings = screenState;
                    VarHandle.storeStoreFence();
                    ResultUtils.Scaffold(modifier, topBar, null, bottomBar, null, 0, color, background, null, CommonUtils.composableLambda(-210413444, chatDetailsComposable, composer), composer, 806882352, 308);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
