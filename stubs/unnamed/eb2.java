/*
 * Stand-in for Compose graphics: the renamed name of a PathBuilder, the last of its names, with its
 * commands and its nodes (a) under their renamed names. See PathBuilder.
 */
package unnamed;

import java.util.ArrayList;

public final class eb2 extends FilterHolder {
    public final ArrayList<PathSegment> a = nodes;

    public eb2() {
    }

    /** close. */
    public void a() {
        close();
    }

    /** curveTo. */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo. */
    public void f(float x) {
        horizontalLineTo(x);
    }

    /** horizontalLineToRelative. */
    public void g(float dx) {
        horizontalLineToRelative(dx);
    }

    /** lineTo. */
    public void h(float x, float y) {
        lineTo(x, y);
    }

    /** lineToRelative. */
    public void i(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /** moveTo. */
    public void j(float x, float y) {
        moveTo(x, y);
    }

    /** moveToRelative. */
    public void k(float dx, float dy) {
        moveToRelative(dx, dy);
    }

    /** reflectiveCurveTo. */
    public void l(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative. */
    public void m(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** verticalLineTo. */
    public void p(float y) {
        verticalLineTo(y);
    }

    /** verticalLineToRelative. */
    public void q(float dy) {
        verticalLineToRelative(dy);
    }
}
