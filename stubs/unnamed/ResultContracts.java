/*
 * Stand-in for androidx.activity's result contracts under the second name the settings screens
 * build them by; see ResultContract.
 */
package unnamed;

public final class ResultContracts extends ResultContract {
    public ResultContracts(byte kind) {
        super(kind);
    }
}
