/*
 * Defines nine shared PalettePair constants, each built during class initialization by createPair.
 * Each pair holds two Function1 values, made as ColorSeed or ColorTone instances from a byte
 * argument. createPair fills both slots of a fresh pair and fences the stores before returning it,
 * so every static field receives a pair whose slots were written before it was stored.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public abstract class PaletteTokens {

    public static final PalettePair pairAlpha = createPair(new ColorSeed((byte) 28), new ColorTone((byte) 15));
    public static final PalettePair pairBeta = createPair(new ColorSeed((byte) 29), new ColorTone((byte) 0));
    public static final PalettePair pairGamma = createPair(new ColorTone((byte) 1), new ColorTone((byte) 2));
    public static final PalettePair pairDelta = createPair(new ColorTone((byte) 3), new ColorTone((byte) 4));
    public static final PalettePair pairEpsilon = createPair(new ColorTone((byte) 5), new ColorTone((byte) 6));
    public static final PalettePair pairZeta = createPair(new ColorTone((byte) 7), new ColorTone((byte) 8));
    public static final PalettePair pairEta = createPair(new ColorTone((byte) 9), new ColorTone((byte) 10));
    public static final PalettePair pairTheta = createPair(new ColorTone((byte) 11), new ColorTone((byte) 12));
    public static final PalettePair pairIota = createPair(new ColorTone((byte) 13), new ColorTone((byte) 14));

    public static final PalettePair createPair(Function1 first, Function1 second) {
        PalettePair pair = new PalettePair();
        pair.first = first;
        pair.second = second;
        // The fence keeps the two field stores ahead of any later store that hands the pair out.
        VarHandle.storeStoreFence();
        return pair;
    }
}
