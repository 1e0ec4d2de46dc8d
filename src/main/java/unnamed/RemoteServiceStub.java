/*
 * Binder base for the remote service, exposing a constant version of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
   public static final int DESCRIPTOR_VERSION;

   static {
      DESCRIPTOR_VERSION = 0;
   }
}
