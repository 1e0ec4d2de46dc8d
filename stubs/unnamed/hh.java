/*
 * Stand-in for Compose foundation: the renamed holder of the arrangements: a Start (the row's
 * start), c Top (the column's top) and e spacedBy. See ArrangementUtils, which holds them.
 */
package unnamed;

public final class hh {
    public static final HorizontalArrangement a = ArrangementUtils.startArrangement;
    public static final VerticalArrangement c = ArrangementUtils.topArrangement;

    private hh() {
    }

    public static SpacedArrangement e(float space) {
        return ArrangementUtils.createArrangement(space);
    }
}
