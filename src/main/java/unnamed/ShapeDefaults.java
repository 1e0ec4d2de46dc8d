/*
 * Holds one shared corner-size constant, set to 3.0 in the static initializer.
 */
package unnamed;

public abstract class ShapeDefaults {

    public static final float CornerSizeDefault;

    static {
        SurfaceRole role = SurfaceRole.SurfaceContainer;
        CornerSizeDefault = 3.0F;
        CornerSize corner = CornerSize.CornerExtraSmall;
    }

    /**
     * The shape of the room screen's jump-to-latest button and of its border: a small floating
     * action button's, corners of 12.
     */
    public static final CornerShape CARD_SHAPE = CornerShapes.rounded(12.0F);

    /** material3's medium shape (corners of 12), which the button of LambdaDispatcher kind 16 takes. */
    public static final CornerShape medium = CornerShapes.rounded(12.0F);

    /** The shape of ChatSettingsLambda's status row (the chats' connection state): corners of 12. */
    public static final CornerShape CORNER_SHAPE = CornerShapes.rounded(12.0F);
}
