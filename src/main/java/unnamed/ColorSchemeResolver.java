/*
 * Maps a ColorRole to one ColorValue field of the color scheme read from the composer under
 * colorKey.
 */
package unnamed;

public abstract class ColorSchemeResolver {
    /**
     * Key under which the color scheme is looked up; its default comes from a DefaultValueFactory.
     */
    public static final CoroutineCommandWrapper colorKey = new CoroutineCommandWrapper(new DefaultValueFactory((byte) 18));
    // LocalTypography as the composition locals' holder gives it, under the names other callers read.
    public static final ph2<ul3> local = TypographyLocal.local;
    public static final ph2<ul3> KEY = TypographyLocal.local;

    public static final ColorValue resolveColor(ColorRole colorRole, Composer2 composer) {
        ul3 colorScheme = (ul3) composer.j(ColorSchemeResolver.colorKey);
        // The mapping follows enum ordinals, not names, so reordering ColorRole constants changes
        // the result; e.g. ordinal 3 returns field a and ordinal 0 returns field j.
        switch (colorRole.ordinal()) {
            case 0: return colorScheme.j;
            case 1: return colorScheme.k;
            case 2: return colorScheme.l;
            case 3: return colorScheme.a;
            case 4: return colorScheme.b;
            case 5: return colorScheme.c;
            case 6: return colorScheme.d;
            case 7: return colorScheme.e;
            case 8: return colorScheme.f;
            case 9: return colorScheme.m;
            case 10: return colorScheme.n;
            case 11: return colorScheme.o;
            case 12: return colorScheme.g;
            case 13: return colorScheme.h;
            case 14: return colorScheme.i;
            case 15: return colorScheme.y;
            case 16: return colorScheme.z;
            case 17: return colorScheme.A;
            case 18: return colorScheme.p;
            case 19: return colorScheme.q;
            case 20: return colorScheme.r;
            case 21: return colorScheme.s;
            case 22: return colorScheme.t;
            case 23: return colorScheme.u;
            case 24: return colorScheme.B;
            case 25: return colorScheme.C;
            case 26: return colorScheme.D;
            case 27: return colorScheme.v;
            case 28: return colorScheme.w;
            case 29: return colorScheme.x;
            // Ordinals above 29 reach this branch; if mp0.e() returns, the caller gets null.
            default: mp0.e(); return null;
        }
    }
}
