/*
 * The two answers a confirmation can get: CallbackInvoker passes on one or the other.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
