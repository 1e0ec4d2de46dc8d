/*
 * Stand-in for Compose UI's Alignment.Vertical, under the name the screens give it: where across a
 * row a child of a given size goes. The screens give the type the other names it extends (nn,
 * AlignmentSpec, NodeKey); the first commit's VerticalBias is the bias alignment it stands for.
 */
package unnamed;

public interface VerticalAlignment extends nn, AlignmentSpec, NodeKey {
}
