/*
 * Renders one of three composable layouts, chosen by `kind`, from the fields set on this instance.
 * The arguments arrive as untyped objects and are cast per branch. Every lambda-like helper goes
 * through the same remember pattern: the composer's next stored slot is reused unless an input
 * reported by `changed`/`changedInstance` differs or the slot is still the empty marker, in which
 * case a new helper is built, filled, fenced and stored. The helpers are then passed to
 * `IconsDefault`, `Row`, `CollectionSums` or `CoroutineLauncher` functions. The number and order
 * of these remember blocks must stay stable for each branch, because stored slots are read back in
 * call order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRenderer implements ActionRendererBase {

    /**
     * Holds a `Key` in kinds 0 and 1 and a `ComposeAction` in every other kind, so its cast
     * depends on `kind`.
     */
    public Object value;
    public boolean enabled;
    public Function1 callback;
    /**
     * Cast to `Function1` in kinds 0 and 1 and to `ComposeAction` in every other kind.
     */
    public Object extra;
    public MatrixSyncManager manager;
    /**
     * Fixed at construction: 0 draws the full action row, 1 the compact row, and any other value
     * the alignment-driven panel.
     */
    public final byte kind;

    public ActionRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = Empty.MARKER;
        switch (b) {
            case 0:
                MatrixSyncManager matrixSyncManager = this.manager;
                Key key = (Key) this.value;
                boolean z = this.enabled;
                Function1 function1 = this.callback;
                Function1 function12 = (Function1) this.extra;
                Composer composer = (Composer) obj3;
                // Each remember block reads the next stored slot; `changed(key)` is recorded
                // before `rememberedValue()` so the comparison covers this call's key.
                boolean zChanged = composer.changed(key);
                Object remembered = composer.rememberedValue();
                if (zChanged || remembered == emptyMarker) {
                    remembered = new NavigationAction((byte) 3);
                    ((NavigationAction) remembered).key = key;
                    // Makes the writes to the new helper's fields happen before the helper is
                    // stored through `updateRememberedValue`, so the stored object is never seen
                    // with unset fields.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ComposeAction composeAction = (ComposeAction) remembered;
                // Bitwise `|` instead of `||` makes every `changed` call run even after an earlier
                // one returns true, so each input is recorded on every pass.
                boolean zChanged2 = (composer.changed(z) | composer.changedInstance(function1)) | composer.changed(key);
                Object remembered2 = composer.rememberedValue();
                if (zChanged2 || remembered2 == emptyMarker) {
                    // Rebuilt when `enabled`, the callback instance or the key changes; the other
                    // helpers in this branch depend only on the key or on `extra`.
                    remembered2 = new ValueHolder3((byte) 1);
                    ((ValueHolder3) remembered2).enabled = z;
                    ((ValueHolder3) remembered2).callback = function1;
                    ((ValueHolder3) remembered2).key = key;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function1Holder = (Function1) remembered2;
                boolean zChanged3 = composer.changed(key);
                Object remembered3 = composer.rememberedValue();
                if (zChanged3 || remembered3 == emptyMarker) {
                    remembered3 = new NavigationAction((byte) 4);
                    ((NavigationAction) remembered3).key = key;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered3);
                }
                ComposeAction composeAction3 = (ComposeAction) remembered3;
                boolean zChanged4 = composer.changedInstance(function12);
                Object remembered4 = composer.rememberedValue();
                if (zChanged4 || remembered4 == emptyMarker) {
                    remembered4 = new CapturedValue((byte) 4);
                    ((CapturedValue) remembered4).value = function12;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered4);
                }
                // The four remembered helpers are passed in the same order they were remembered.
                IconsDefault.actionRow(matrixSyncManager, composeAction, function1Holder, composeAction3, (ComposeAction) remembered4, composer, 8);
                return unit;
            case 1:
                MatrixSyncManager matrixSyncManager2 = this.manager;
                Key key2 = (Key) this.value;
                boolean z2 = this.enabled;
                Function1 function13 = this.callback;
                Function1 function14 = (Function1) this.extra;
                Composer composer2 = (Composer) obj3;
                boolean zChanged5 = composer2.changed(key2);
                Object remembered5 = composer2.rememberedValue();
                if (zChanged5 || remembered5 == emptyMarker) {
                    // Uses the same key-only helper type as case 0, but with `NavigationAction`
                    // kinds 12 and 13 instead of 3 and 4.
                    remembered5 = new NavigationAction((byte) 12);
                    ((NavigationAction) remembered5).key = key2;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered5);
                }
                ComposeAction composeAction5 = (ComposeAction) remembered5;
                // Unlike case 0, `extra` is captured inside the same `Slots` helper as the
                // callback, so a change to either one rebuilds the whole helper.
                boolean zChanged6 = (((composer2.changed(z2) | composer2.changedInstance(function13)) | composer2.changedInstance(function14)) | composer2.changed(key2));
                Object remembered6 = composer2.rememberedValue();
                if (zChanged6 || remembered6 == emptyMarker) {
                    remembered6 = new Slots((byte) 1);
                    ((Slots) remembered6).enabled = z2;
                    ((Slots) remembered6).callback = function13;
                    ((Slots) remembered6).extraCallback = function14;
                    ((Slots) remembered6).key = key2;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered6);
                }
                Function1 slotsCallback = (Function1) remembered6;
                boolean zChanged7 = composer2.changed(key2);
                Object remembered7 = composer2.rememberedValue();
                if (zChanged7 || remembered7 == emptyMarker) {
                    remembered7 = new NavigationAction((byte) 13);
                    ((NavigationAction) remembered7).key = key2;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(remembered7);
                }
                // The compact row takes one action fewer than the full row in case 0.
                IconsDefault.actionRowCompact(matrixSyncManager2, composeAction5, slotsCallback, (ComposeAction) remembered7, composer2, 8);
                return unit;
            default:
                MatrixSyncManager matrixSyncManager3 = this.manager;
                Function1 function15 = this.callback;
                ComposeAction composeAction7 = (ComposeAction) this.value;
                boolean z3 = this.enabled;
                ComposeAction composeAction8 = (ComposeAction) this.extra;
                Enum alignment = (Enum) obj2;
                Composer composer3 = (Composer) obj3;
                // `obj4` carries an integer change mask. When bits 48 are both clear, the
                // alignment's change state is filled in: 32 if the ordinal changed and 16 if not.
                // Example: mask 0 with an unchanged ordinal gives 16.
                int iIntValue = ((Integer) obj4).intValue();
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer3.changed(alignment.ordinal()) ? 32 : 16;
                }
                // `0x91` is 145, which keeps bits 128, 16 and 1. Composition is skipped only when
                // the masked value is exactly 144. Example: a mask of 16 gives 16 & 145 = 16,
                // which is not 144, so the branch composes.
                if (composer3.shouldCompose(iIntValue & 1, (iIntValue & 0x91) != 144)) {
                    // Each ordinal opens its own replace group with a distinct key, so switching
                    // alignment does not reuse slots stored for another layout.
                    switch (alignment.ordinal()) {
                        case 0:
                            composer3.startReplaceGroup(-690817443);
                            boolean zChanged8 = composer3.changedInstance(function15);
                            Object remembered8 = composer3.rememberedValue();
                            if (zChanged8 || remembered8 == emptyMarker) {
                                // Three separate slots capture the same `function15` with
                                // `CapturedValue` kinds 7, 8 and 9. All three rebuild together
                                // whenever that callback instance changes.
                                remembered8 = new CapturedValue((byte) 7);
                                ((CapturedValue) remembered8).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered8);
                            }
                            ComposeAction composeAction9 = (ComposeAction) remembered8;
                            boolean zChanged9 = composer3.changedInstance(function15);
                            Object remembered9 = composer3.rememberedValue();
                            if (zChanged9 || remembered9 == emptyMarker) {
                                remembered9 = new CapturedValue((byte) 8);
                                ((CapturedValue) remembered9).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered9);
                            }
                            ComposeAction composeAction10 = (ComposeAction) remembered9;
                            boolean zChanged10 = composer3.changedInstance(function15);
                            Object remembered10 = composer3.rememberedValue();
                            if (zChanged10 || remembered10 == emptyMarker) {
                                remembered10 = new CapturedValue((byte) 9);
                                ((CapturedValue) remembered10).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered10);
                            }
                            Row.mainPanel(matrixSyncManager3, composeAction9, composeAction10, (ComposeAction) remembered10, composeAction7, composer3, 8);
                            composer3.endGroup(false);
                            break;
                        case 1:
                            composer3.startReplaceGroup(-690811488);
                            boolean zChanged11 = (composer3.changed(z3) | composer3.changedInstance(composeAction8)) | composer3.changedInstance(function15);
                            Object remembered11 = composer3.rememberedValue();
                            if (zChanged11 || remembered11 == emptyMarker) {
                                // Cases 1 and 2 differ only in the `Capture` kind (0 or 1) and the
                                // boolean passed to `togglePanel` (true or false).
                                remembered11 = new Capture((byte) 0);
                                ((Capture) remembered11).enabled = z3;
                                ((Capture) remembered11).action = composeAction8;
                                ((Capture) remembered11).callback = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered11);
                            }
                            CollectionSums.togglePanel(matrixSyncManager3, null, true, (ComposeAction) remembered11, composer3, 440);
                            composer3.endGroup(false);
                            break;
                        case 2:
                            composer3.startReplaceGroup(-690807359);
                            boolean zChanged12 = (composer3.changed(z3) | composer3.changedInstance(composeAction8)) | composer3.changedInstance(function15);
                            Object remembered12 = composer3.rememberedValue();
                            if (zChanged12 || remembered12 == emptyMarker) {
                                remembered12 = new Capture((byte) 1);
                                ((Capture) remembered12).enabled = z3;
                                ((Capture) remembered12).action = composeAction8;
                                ((Capture) remembered12).callback = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered12);
                            }
                            CollectionSums.togglePanel(matrixSyncManager3, null, false, (ComposeAction) remembered12, composer3, 440);
                            composer3.endGroup(false);
                            break;
                        case 3:
                            composer3.startReplaceGroup(-690803392);
                            boolean zChanged13 = composer3.changedInstance(function15);
                            Object remembered13 = composer3.rememberedValue();
                            if (zChanged13 || remembered13 == emptyMarker) {
                                remembered13 = new CapturedValue((byte) 10);
                                ((CapturedValue) remembered13).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered13);
                            }
                            Row.singleActionPanel(matrixSyncManager3, (ComposeAction) remembered13, composer3, 8);
                            composer3.endGroup(false);
                            break;
                        case 4:
                            composer3.startReplaceGroup(60028670);
                            boolean zChanged14 = composer3.changedInstance(function15);
                            Object remembered14 = composer3.rememberedValue();
                            if (zChanged14 || remembered14 == emptyMarker) {
                                remembered14 = new CapturedValue((byte) 11);
                                ((CapturedValue) remembered14).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered14);
                            }
                            // This case registers a back handler, with false as its first
                            // argument, before building the two actions for `twoActionPanel`.
                            CoroutineLauncher.backHandler(false, (ComposeAction) remembered14, composer3, 0, 1);
                            boolean zChanged15 = composer3.changedInstance(function15);
                            Object remembered15 = composer3.rememberedValue();
                            if (zChanged15 || remembered15 == emptyMarker) {
                                remembered15 = new CapturedValue((byte) 12);
                                ((CapturedValue) remembered15).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered15);
                            }
                            ComposeAction composeAction11 = (ComposeAction) remembered15;
                            boolean zChanged16 = composer3.changedInstance(function15);
                            Object remembered16 = composer3.rememberedValue();
                            if (zChanged16 || remembered16 == emptyMarker) {
                                remembered16 = new CapturedValue((byte) 13);
                                ((CapturedValue) remembered16).value = function15;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(remembered16);
                            }
                            CollectionSums.twoActionPanel(matrixSyncManager3, composeAction11, (ComposeAction) remembered16, composer3, 8);
                            composer3.endGroup(false);
                            break;
                        case 5:
                            composer3.startReplaceGroup(-690793095);
                            // The `extra` action is passed through directly here, so this case
                            // stores no remembered slot.
                            Row.actionButton(composeAction8, composer3, 0);
                            composer3.endGroup(false);
                            break;
                        default:
                            // Opens and closes an empty group before
                            // `Preconditions.unreachable()`, so group starts and ends still match
                            // on this path.
                            composer3.startReplaceGroup(-690818102);
                            composer3.endGroup(false);
                            Preconditions.unreachable();
                            unit = null;
                            break;
                    }
                } else {
                    // When nothing needs recomposing, the composer skips to the end of the current
                    // group and the stored slots are left as they are.
                    composer3.skipToGroupEnd();
                }
                // Returns `Unit.INSTANCE` from every alignment case except the default one.
                return unit;
        }
    }
}
