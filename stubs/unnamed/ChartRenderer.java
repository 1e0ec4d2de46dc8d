/*
 * Stand-in for material3's SmallFloatingActionButton as the room screen calls it for its
 * jump-to-latest button, with the content fixed in (the R8 build made the call its own method):
 * the down arrow named "Jump to latest" (ContentSelector kind 18), made once as a composable lambda.
 * Parameters: onClick, modifier, shape, containerColor, contentColor and the button's elevation
 * (default, pressed, focused, hovered, all 0 for a flat button, as a Bounds); only onClick and the
 * modifier are recorded, since nothing is drawn. See Buttons.
 */
package unnamed;

public final class ChartRenderer {
    private static final ComposableContent JUMP_TO_LATEST = new ComposableContent(-451220842, false, new ContentSelector((byte) 18));

    private ChartRenderer() {
    }

    public static void render(ComposeAction onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            Bounds elevation, Composer composer, int changed) {
        Buttons.floatingIconButton(onClick, null, modifier, 40.0F, JUMP_TO_LATEST, composer, changed, 0);
    }
}
