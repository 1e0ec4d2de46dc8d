/*
 * Stand-in for androidx.activity's ActivityResultLauncher (served only by Google's repository):
 * kind 1 is the launcher a registry hands out for one key and contract; launch (request, as the
 * screens call it) asks the registry to launch the contract's request with input; unregister
 * forgets its callback once the screen that registered it has left.
 */
package unnamed;

public final class ResultLauncher implements PermissionRequester {
    public final byte kind;
    public ResultRegistry registry;
    public String key;
    public ResultContract contract;

    public ResultLauncher(byte kind) {
        this.kind = kind;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    @Override
    public void request(String input) {
        launch(input);
    }

    /** Forgets the callback and contract registered under this launcher's key. */
    public void unregister() {
        registry.callbacks.remove(key);
    }
}
