/*
 * Stand-in for Compose UI's Canvas as a node coordinator's draw block receives it (LambdaDispatcher
 * kind 27). The stand-in draws nothing, so it has no drawing calls.
 */
package unnamed;

public interface DrawCanvas {
}
