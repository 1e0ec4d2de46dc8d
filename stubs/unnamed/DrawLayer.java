/*
 * Stand-in for Compose UI's GraphicsLayer, the layer a node draws into (LambdaDispatcher kind 27,
 * StrokeState). The stand-in draws nothing, so it has no drawing calls.
 */
package unnamed;

public interface DrawLayer {
}
