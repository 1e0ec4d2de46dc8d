/*
 * What a DialogContent shows (LambdaDispatcher kind 7).
 */
package unnamed;

public interface DialogData {
}
