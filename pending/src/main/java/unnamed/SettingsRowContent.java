/*
 * Composable content that draws a settings row on a gradient surface. It resolves two theme
 * colours from tokens and builds the brush from the first. The second colour becomes the row's
 * style, and together with the three slot lambdas and the start and end colours it goes into a
 * SettingsRowLambda rendered by Row.surface.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SettingsRowContent implements SuspendFunction2 {

    public long startColor;

    public long endColor;

    public ComposableLambda titleContent;

    public ComposableLambda subtitleContent;

    public ComposableLambda iconContent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The body runs unless flags & 3 equals 2. For example, flags 2 lets the composer skip,
        // while flags 0 or 3 run the body.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColorValue colorScheme = ColorSchemeResolver.resolveColor(ColorTokens.startToken, composer);
            ColorValue colorScheme2 = ColorSchemeResolver.resolveColor(ColorTokens.endToken, composer);
            Brush gradient = TextComposable.gradients.brushFor(colorScheme);
            ComposableLambda title = titleContent;
            ComposableLambda subtitle = subtitleContent;
            ComposableLambda icon = iconContent;
            long start = startColor;
            long end = endColor;
            SettingsRowLambda settingsRowWithGradient = new SettingsRowLambda();
            settingsRowWithGradient.titleContent = title;
            settingsRowWithGradient.subtitleContent = subtitle;
            settingsRowWithGradient.iconContent = icon;
            settingsRowWithGradient.style = colorScheme2;
            settingsRowWithGradient.startColor = start;
            settingsRowWithGradient.endColor = end;
            // The fence orders the lambda's field stores before it is handed to the composer.
            VarHandle.storeStoreFence();
            Row.surface(gradient, Intrinsics.composableLambda(969655473, settingsRowWithGradient, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
