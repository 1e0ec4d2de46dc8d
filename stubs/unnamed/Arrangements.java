/*
 * Stand-in for Compose foundation: a holder of the arrangements under the names one group of
 * screens reads them by. See ArrangementUtils, SpacedArrangement and FlexArrangement.
 */
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = ArrangementUtils.topArrangement;
    public static final VerticalArrangement topArrangement = ArrangementUtils.topArrangement;
    public static final VerticalArrangement verticalTop = ArrangementUtils.topArrangement;
    public static final HorizontalArrangement start = ArrangementUtils.startArrangement;
    public static final HorizontalArrangement START = ArrangementUtils.startArrangement;
    public static final HorizontalArrangement horizontalStart = ArrangementUtils.startArrangement;
    public static final HorizontalArrangement endArrangement = ArrangementUtils.endArrangement;
    public static final FlexArrangement center = FlexArrangement.Center;
    public static final FlexArrangement spaceEvenly = FlexArrangement.SpaceEvenly;

    private Arrangements() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return ArrangementUtils.createArrangement(space);
    }

    public static SpacedArrangement create(float space) {
        return ArrangementUtils.createArrangement(space);
    }
}
