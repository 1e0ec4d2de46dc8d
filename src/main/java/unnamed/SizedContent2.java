/*
 * Composable lambda that lays out content inside a single layout node. The node's modifier is
 * built from sizeDp and 56.0f, and it uses a default alignment. The lambda emits or reuses the
 * node, writes the measure policy, composition locals, compound key hash and modifier to it, then
 * hands content to StringResources.renderContent. When the composer reports nothing to do, it
 * skips the group.
 */
package unnamed;

import kotlin.Unit;

public final class SizedContent2 implements SuspendFunction2 {
    public float sizeDp;
    public ContentLambda content;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // (changed & 3) != 2 is passed as the second argument. For example, changed 2 gives false,
        // which leaves the decision to the composer.
        boolean cond = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        if (cond) {
            Modifier2 padding = PaddingModifiers.withSize(Dimens.empty, sizeDp, 56.0f);
            BoxAlignment alignment = Logger2.defaultAlignment;
            ContentLambda content = this.content;

            MeasurePolicy policy = BoxKt.measurePolicy(alignment, false);

            long hashNum = composer.compoundKeyHash;
            int offset = Long.hashCode(hashNum);

            CompositionLocals locals = composer.currentLocals();

            Modifier2 resolved = MotionUtils.materializeModifier(composer, padding);

            ComposerHelper.instance.getClass();
            composer.startReusableNode();

            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            boolean reuseNode = composer.inserting;
            if (reuseNode) {
                composer.createNode(GroupKeys.nodeConstructor);
            } else {
                composer.useNode();
            }

            ContextResult.set(Logger2.setMeasurePolicy, composer, policy);

            ContextResult.set(Logger2.setCompositionLocals, composer, locals);

            ComposeLambda updateBuilder = Logger2.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from
            // offset, which avoids a write on every recomposition.
            if (composer.inserting || !ErrorHelper.areEqual(composer.rememberedValue(), Integer.valueOf(offset))) {
                Helpers.updateKeyHash(offset, composer, offset, updateBuilder);
            }

            ContextResult.set(Logger2.setModifier, composer, resolved);

            int defaultFlags = 0;
            boolean pop = true;

            StringResources.renderContent(defaultFlags, content, composer, pop);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
