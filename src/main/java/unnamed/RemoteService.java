/*
 * The interface of the remote service whose Binder base is RemoteServiceStub. No file declares or
 * makes its calls, so it has none.
 */
package unnamed;

public interface RemoteService {
}
