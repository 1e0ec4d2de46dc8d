/*
 * Holds every argument of one RenderComposable.render call in fields and repeats that call each
 * time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RenderInvoker implements SuspendFunction2 {
    public short defaults;
    public int changed;
    public ModifierHolder modifier;
    public ColorValues style;
    public ColorSet colors;
    public ShapeSet shape;
    public ExtraSet extra;
    public boolean enabled;
    public Function3 content;
    public CoroutineScope4 state;
    public Modifier2 theme;

    @Override
    public final Object invoke(Object composer, Object $changed) {
        CoroutineScope4 state = this.state;
        Modifier2 theme = this.theme;
        boolean enabled = this.enabled;
        ModifierHolder modifier = this.modifier;
        ColorValues style = this.style;
        ColorSet colors = this.colors;
        ShapeSet shape = this.shape;
        ExtraSet extra = this.extra;
        Function3 content = this.content;
        int changed = this.changed;
        short defaults = this.defaults;

        Composer composer2 = (Composer) composer;
        ((Integer) $changed).getClass();
        // The stored changed flags get their lowest bit set before going through
        // ChangedFlags.update. The second invoke argument is only cast to Integer and is never
        // used.
        RenderComposable.render(state, theme, enabled, modifier, style, colors, shape, extra, content, composer2,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
