/*
 * Composable body that lays out a text field's inner row: an optional leading icon, a label row
 * holding the placeholder, and an optional trailing icon. It emits one layout node whose measure
 * policy is created once and then kept in the composer's slot table. The three children are
 * emitted in a fixed order. Each icon's appearance and disappearance is animated by motion specs
 * read from the composer at the start of the body.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class TextFieldSlots implements SuspendFunction2 {
   public ComposableBody placeholder;
   public ComposableBody leadingIcon;
   public ComposableBody trailingIcon;
   public long durationScale;
   public long delay;
   public float strokeWidth;
   public Insets spacing;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Bit 0 of changed is always passed on; the body may be skipped only when the low two bits
      // equal 2, for example changed = 2 gives (2 & 3) == 2.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Fast spatial drives expand and shrink, slow effects drive fade-in, default effects
         // drive shrink-out and fast effects drive fade-out.
         MotionSpec slowEffects = ResultUtils.motionSpec(MotionToken.SlowEffects, composer);
         MotionSpec fastEffects = ResultUtils.motionSpec(MotionToken.FastEffects, composer);
         MotionSpec fastSpatial = ResultUtils.motionSpec(MotionToken.FastSpatial, composer);
         MotionSpec defaultEffects = ResultUtils.motionSpec(MotionToken.DefaultEffects, composer);
         float strokeWidth = this.strokeWidth;
         BaseModifier modifier = BaseModifier.instance;
         // The root modifier applies heightRange with 0 and strokeWidth first, then pads by
         // spacing.
         UiModifier rootModifier = Streams.padding(SizeModifiers.heightRange(modifier, 0.0F, strokeWidth, 1), this.spacing);
         Object slot = composer.nextSlot();
         // On first composition the slot is EMPTY, so a new policy is stored; later recompositions
         // reuse that same instance.
         if (slot == SlotMarker.EMPTY) {
            slot = new SlotsMeasurePolicy();
            composer.storeSlot(slot);
         }

         SlotsMeasurePolicy measurePolicy = (SlotsMeasurePolicy) slot;
         ComposableBody leadingIcon = this.leadingIcon;
         ComposableBody trailingIcon = this.trailingIcon;
         ComposableBody placeholder = this.placeholder;
         long durationScale = this.durationScale;
         // The key hash and locals are captured before startNode so they describe this call site,
         // not the child node.
         int keyHash = Long.hashCode(composer.compoundKey);
         LocalMap locals = composer.currentLocals();
         UiModifier materialized = ComposeUtils.materialize(composer, rootModifier);
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = LayoutNodes.CONSTRUCTOR;
         // Inserting builds a fresh node from the factory; otherwise the node from the previous
         // composition is reused in place.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, measurePolicy);
         NodeSetter setLocals = UiConstants.SET_LOCALS;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
         // The composite key is written only when inserting or when the stored value differs,
         // which avoids redundant node updates.
         if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
            Helpers.updateCompositeKey(keyHash, composer, keyHash, setCompositeKey);
         }

         NodeSetter setModifier = UiConstants.SET_MODIFIER;
         Updaters.set(setModifier, composer, materialized);
         UiModifier leadingModifier = ComposeUtils.withLayoutId(modifier, "leadingIcon");
         boolean hasLeading = leadingIcon != null;
         Align leadingAlign = UiConstants.LEADING;
         // Enter expands from the leading edge while fading in; exit shrinks toward the same edge
         // while fading out.
         EnterAnim leadingEnter = Transitions.expandIn(fastSpatial, leadingAlign, 12).plus(Transitions.fadeIn(slowEffects, 2));
         ExitAnim leadingExit = Transitions.shrinkOut(defaultEffects, leadingAlign, 12).plus(Transitions.fadeOut(fastEffects, 2));
         IconSlotLambda leadingContent = new IconSlotLambda((byte) 0);
         leadingContent.content = leadingIcon;
         // The fence publishes the captured content before the lambda object is handed to the
         // composer.
         VarHandle.storeStoreFence();
         // Visibility follows whether leadingIcon is non-null, so setting it to null animates the
         // icon out.
         ComposeUtils.animatedVisibility(hasLeading, leadingModifier, leadingEnter, leadingExit, null, Intrinsics.composableLambda(687705959, leadingContent, composer), composer, 196656);
         UiModifier labelModifier = ComposeUtils.withLayoutId(modifier, "label");
         Insets contentPadding = FieldDefaults.contentPadding;
         // The label slot gets symmetric padding of 8 and 0 before the row measure policy applies.
         UiModifier paddedLabel = Streams.paddingSymmetric(labelModifier, 8.0F, 0.0F, 2);
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, UiConstants.CENTER_VERTICALLY, composer, 54);
         int labelKeyHash = Long.hashCode(composer.compoundKey);
         LocalMap labelLocals = composer.currentLocals();
         UiModifier labelMaterialized = ComposeUtils.materialize(composer, paddedLabel);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Updaters.set(setLocals, composer, labelLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), labelKeyHash)) {
            Helpers.updateCompositeKey(labelKeyHash, composer, labelKeyHash, setCompositeKey);
         }

         Updaters.set(setModifier, composer, labelMaterialized);
         // The placeholder is drawn inside the label row node opened just above.
         StringResources.invokeContent(0, placeholder, composer, true);
         UiModifier trailingModifier = ComposeUtils.withLayoutId(modifier, "trailingIcon");
         boolean hasTrailing = trailingIcon != null;
         Align trailingAlign = UiConstants.TRAILING;
         EnterAnim trailingEnter = Transitions.expandIn(fastSpatial, trailingAlign, 12).plus(Transitions.fadeIn(slowEffects, 2));
         ExitAnim trailingExit = Transitions.shrinkOut(defaultEffects, trailingAlign, 12).plus(Transitions.fadeOut(fastEffects, 2));
         TrailingIconLambda trailingContent = new TrailingIconLambda();
         trailingContent.content = trailingIcon;
         // The trailing lambda also receives durationScale, stored in its tint field.
         trailingContent.tint = durationScale;
         VarHandle.storeStoreFence();
         ComposeUtils.animatedVisibility(hasTrailing, trailingModifier, trailingEnter, trailingExit, null, Intrinsics.composableLambda(1905252304, trailingContent, composer), composer, 196656);
         composer.endGroup(true);
      } else {
         // Skipping keeps the node tree that was emitted the last time the body ran.
         composer.skip();
      }

      return Unit.INSTANCE;
   }
}
