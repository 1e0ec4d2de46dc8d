/*
 * Composer callback that re-invokes LayoutContent.render with twelve captured fields. The fields
 * must be set before invoke is called. They are copied to locals and passed in order, the composer
 * is cast to Composer2, the flags are ORed with 1 and passed through Animator.updateChangedFlags,
 * and extra is passed unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutInvoker implements SuspendFunction2 {
   public ContainerNode container;
   public Modifier2 measurePolicy;
   public ContinuationHandler constraints;
   public LayoutState layoutState;
   public Arrangement modifier;
   public SpacingSpec density;
   public RequestHolder insets;
   public boolean flag;
   public ShapeSpec shape;
   public Function1 onClick;
   public int flags;
   public short extra;

   @Override
   public final Object invoke(Object composer, Object changed) {
      ContainerNode container = this.container;
      Modifier2 measurePolicy = this.measurePolicy;
      ContinuationHandler constraints = this.constraints;
      LayoutState layoutState = this.layoutState;
      Arrangement modifier = this.modifier;
      SpacingSpec density = this.density;
      RequestHolder insets = this.insets;
      boolean flag = this.flag;
      ShapeSpec shape = this.shape;
      Function1 onClick = this.onClick;
      int flags = this.flags;
      short extra = this.extra;
      Composer2 composer2 = (Composer2) composer;
      ((Integer) changed).intValue();
      LayoutContent.render(container, measurePolicy, constraints, layoutState, modifier, density, insets, flag, shape, onClick, composer2, Animator.updateChangedFlags(flags | 1), extra);
      return Unit.INSTANCE;
   }
}
