/*
 * Stand-in for Compose UI's IntrinsicMeasurable under the name the intrinsic-size lambdas give it:
 * a child asked for its intrinsic sizes along one axis given the size along the other (measure,
 * get, layout and minIntrinsic stand for the min and max intrinsic width and height, in the order
 * the lambdas read them).
 */
package unnamed;

public interface Placeable {
    int measure(int size);

    int get(int size);

    int layout(int size);

    int minIntrinsic(int size);
}
