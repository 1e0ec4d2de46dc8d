/*
 * Stand-in for material3: the renamed name of the Typography, the last of its names, whose fields
 * are named by their place in Typography's constructor: a to o the fifteen styles from displayLarge
 * to labelSmall, p to D their emphasized forms, one weight step bolder. See Typography.
 */
package unnamed;

public final class ul3 extends ColorHolder {
    public final fh3 a;
    public final fh3 b;
    public final fh3 c;
    public final fh3 d;
    public final fh3 e;
    public final fh3 f;
    public final fh3 g;
    public final fh3 h;
    public final fh3 i;
    public final fh3 j;
    public final fh3 k;
    public final fh3 l;
    public final fh3 m;
    public final fh3 n;
    public final fh3 o;
    public final fh3 p;
    public final fh3 q;
    public final fh3 r;
    public final fh3 s;
    public final fh3 t;
    public final fh3 u;
    public final fh3 v;
    public final fh3 w;
    public final fh3 x;
    public final fh3 y;
    public final fh3 z;
    public final fh3 A;
    public final fh3 B;
    public final fh3 C;
    public final fh3 D;

    ul3(Typography typography) {
        super(typography);
        a = displayLarge;
        b = displayMedium;
        c = displaySmall;
        d = headlineLarge;
        e = headlineMedium;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
        p = emphasized(displayLarge);
        q = emphasized(displayMedium);
        r = emphasized(displaySmall);
        s = emphasized(headlineLarge);
        t = emphasized(headlineMedium);
        u = emphasized(headlineSmall);
        v = emphasized(titleLarge);
        w = emphasized(titleMedium);
        x = emphasized(titleSmall);
        y = emphasized(bodyLarge);
        z = emphasized(bodyMedium);
        A = emphasized(bodySmall);
        B = emphasized(labelLarge);
        C = emphasized(labelMedium);
        D = emphasized(labelSmall);
    }

    private static fh3 emphasized(TextStyle style) {
        return new fh3(style.color, style.fontSize, new FontWeight(style.fontWeight.weight + 100), style.fontFamily,
                style.lineHeight);
    }
}
