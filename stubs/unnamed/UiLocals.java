/*
 * Stand-in for Compose UI: a holder of LocalDensity, which the chat screen's bottom bar reads. Nothing
 * is laid out on a screen here, so where no one provides it the density is Density2.DEFAULT.
 */
package unnamed;

public final class UiLocals {
    public static final ph2<Density2> density = new ph2<>(() -> Density2.DEFAULT);

    private UiLocals() {
    }
}
