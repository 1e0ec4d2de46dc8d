/*
 * A single two-argument callable that stands in for many composable calls: kind picks which
 * function is called again, and arg0 to arg2 plus resumeLabel hold the values captured when it was
 * built. Each invoke gets the Composer and a boxed changed int, and passes the captured values to
 * the chosen target together with the composer and recomputed change flags, then returns Unit. The
 * fields are public and set after construction, so they must be filled in before invoke runs.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchingLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 16 each have their own case, and any other value
     * falls to the Overlay branch.
     */
    public final byte kind;
    /**
     * In most branches it holds flag bits that get bit 0 set and pass through updateChangedFlags;
     * in kinds 8, 9 and 15 it is a plain argument to the target, and the flags are fixed.
     */
    public int resumeLabel;
    /**
     * Captured arguments whose meaning and cast type depend on kind; a mismatch fails with
     * ClassCastException in invoke.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;

    public DispatchingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object first = this.arg0;
        Object second = this.arg1;
        Object third = this.arg2;
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                // The changed argument is only null-checked through getClass and is otherwise
                // unused; the flags come from resumeLabel.
                ExecutorDispatcher.render((Function0) first, (Style) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 1:
                ((Integer) changed).getClass();
                ErrorHelper.showError((ErrorState) first, (Spec) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 2:
                ((Integer) changed).getClass();
                IoUtils.showDialog((SuspendAction) first, (Modifier2) second, (Painter) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 3:
                ((Integer) changed).getClass();
                TransactionHelper.render((Modifier2) first, (Transition) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            // Here the ContentState in arg2 is the receiver, and bit 0 is set after
            // updateChangedFlags rather than before.
            case 4:
                ((Integer) changed).getClass();
                ((ContentState) third).render(first, second, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel) | 1);
                return unit;
            case 5:
                ((Integer) changed).getClass();
                Navigator.show((NavigationTarget) first, (Modifier2) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 6:
                ((Integer) changed).getClass();
                ControlComposables.ElementHeader((Modifier2) first, (Function3) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 7:
                ((Integer) changed).getClass();
                // The argument order differs from the fields: arg1 and arg2 come first and the
                // Function0 in arg0 comes last.
                SheetHost.show((Sheet) second, (SheetState) third, (Function0) first, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 8:
                ((Integer) changed).getClass();
                // resumeLabel is passed as a value here, and the flags are fixed at 1 whatever the
                // caller passed.
                Lists.render((ListContent) first, second, this.resumeLabel, third, (Composer) composer, StateFactory.updateChangedFlags(1));
                return unit;
            case 9:
                ((Integer) changed).getClass();
                // The flags are the fixed constant 3073, not derived from resumeLabel.
                CollectionSums.sum(first, this.resumeLabel, (ItemSpec) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(3073));
                return unit;
            case 10:
                ((Integer) changed).getClass();
                ((Chip) first).render(second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 11:
                ((Integer) changed).intValue();
                // Unboxing with intValue also fails on a null changed value.
                SuspendRunner.run((LayoutInfo) first, (LayoutPolicy) second, (SuspendAction) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 12:
                ((Integer) changed).intValue();
                DelayHelper.schedule((ScheduleKey) second, (Function0) first, (SuspendAction) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 13:
                ((Integer) changed).getClass();
                ((Fragment2) first).render(second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 14:
                ((Integer) changed).getClass();
                ContextResult.render((Modifier2) first, (ContextSpec) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            case 15:
                ((Integer) changed).getClass();
                MotionUtils.animate((ArrayList) first, this.resumeLabel, (SuspendAction) second, (Modifier2) third, (Composer) composer, StateFactory.updateChangedFlags(1));
                return unit;
            case 16:
                ((Integer) changed).getClass();
                PanelBase.show((PanelModel) first, (Modifier2) second, (ContentState) third, (Composer) composer, StateFactory.updateChangedFlags(this.resumeLabel | 1));
                return unit;
            // Any kind above 16 lands here, and so does any negative byte value.
            default:
                ((Integer) changed).getClass();
                Overlay.show((OverlayModel) first, (Modifier2) second, (Function2) third, (Composer) composer, StateFactory.updateChangedFlags(1 | this.resumeLabel));
                return unit;
        }
    }
}
