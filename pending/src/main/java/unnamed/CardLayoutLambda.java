/*
 * Lays out a scrolling list inside a card with fixed padding and 8-unit spacing between items. The
 * composer decides whether this group runs; if not, it skips to the group end. The row-building
 * callback is kept across recompositions and rebuilt only when shape, elevation or paramA changes,
 * or when nothing has been stored yet.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CardLayoutLambda implements ComposableFunction {
    public MutableCell paramA;
    public MutableCell paramB;
    public MutableCell paramC;
    public CardShape shape;
    public int elevation;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardShape shape2 = shape;
        int i2 = elevation;
        MutableCell state2 = paramA;
        MutableCell state = paramB;
        MutableCell state4 = paramC;
        ComposeScope composeScope = (ComposeScope) obj;
        CompositionHandle composer = (CompositionHandle) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeScope.getClass();
        // The lowest bit of the flags and the check that the bits masked by 17 are not 16 decide
        // whether the body runs or is skipped.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            float f2 = Dimens.spacing;
            Border border = new Border(f2, 8.0f, f2, 8.0f);
            ShapeHolder arrangement = ArrangementUtils.createArrangement(8.0f);
            boolean changed = composer.changed(shape2) | composer.changedInt(i2) | composer.changedInstance(state2);
            Object oldValue2 = composer.rememberedValue();
            // Changes to paramB or paramC alone do not rebuild the callback, so it keeps the
            // instances it captured first.
            if (changed || oldValue2 == Empty.SENTINEL) {
                RowActionLambda action = new RowActionLambda((byte) 1);
                oldValue2 = action;
                action.ref1 = state;
                action.ref2 = shape2;
                action.ref4 = state4;
                action.index = i2;
                action.ref3 = state2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(oldValue2);
            }
            AppContext.scrollList(null, null, border, arrangement, null, null, false, null, (UnaryFunction) oldValue2, composer, 24576, 491);
        }
        return UnitValue.INSTANCE;
    }
}
