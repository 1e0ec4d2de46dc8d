/*
 * A dialog that shows its data (DialogData); LambdaDispatcher kind 7 reruns its show with the same
 * data when what it read changes.
 */
package unnamed;

public interface DialogContent {
    void show(DialogData data, Composer2 composer, int changed);
}
