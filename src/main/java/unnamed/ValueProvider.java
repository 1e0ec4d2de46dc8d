/*
 * Derives values from a session's drag state, with the variant choosing which value. Variant 0
 * gives the current target and variant 1 gives the settled target. Variant 2 gives the anchors,
 * and any other variant pairs the anchors with targetValue. An active dragTarget always wins in
 * variants 0 and 1.
 */
package unnamed;

public final class ValueProvider implements ComposeAction {
   public final byte variant;

   public SessionData owner;

   public ValueProvider(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      SessionData owner = this.owner;
      switch (this.variant) {
         case 0: {
            Object value = owner.dragTarget.getValue();
            if (value == null) {
               float offset = owner.offset.floatValue();
               StateValue current = owner.currentValue;
               // A NaN offset means no position is known, so the current value is used without
               // calling computeTarget.
               if (!Float.isNaN(offset)) {
                  value = owner.computeTarget(offset, 0.0F, current.getValue());
               } else {
                  value = current.getValue();
               }
            }
            return value;
         }
         case 1: {
            Object value = owner.dragTarget.getValue();
            if (value == null) {
               float offset = owner.offset.floatValue();
               StateValue current = owner.currentValue;
               if (!Float.isNaN(offset)) {
                  Object currentValue = current.getValue();
                  ValueSource closest = owner.anchors();
                  // The current value's anchor position is compared with the live offset to find
                  // the drag direction.
                  float position = closest.positionOf(currentValue);
                  if (position != offset && !Float.isNaN(position)) {
                     // An anchor below the offset means movement went up, so closestAnchor is
                     // searched with true; otherwise it is searched with false. If no anchor is
                     // found, the current value is used.
                     if (position < offset) {
                        value = closest.closestAnchor(offset, true);
                        if (value != null) {
                           return value;
                        }
                     } else {
                        value = closest.closestAnchor(offset, false);
                        if (value != null) {
                           return value;
                        }
                     }
                  }
                  // Reached when position equals offset, when position is NaN or when no anchor
                  // was found; the value stays at the current one.
                  value = currentValue;
               } else {
                  value = current.getValue();
               }
            }
            return value;
         }
         case 2:
            return owner.anchors();
         default: {
            ValueSource closest = owner.anchors();
            Object target = owner.targetValue.getValue();
            // Returns anchors and targetValue together as one pair.
            return new RoomInfoPair(closest, target);
         }
      }
   }
}
