/*
 * Pairs a mutable request source with a fixed context element taken from
 * ContextDefaults.defaultContext when the holder is built.
 */
package unnamed;

public final class RequestHolder {
   public RequestSource request;
   public final ContextElement defaultContext;

   public RequestHolder(RequestSource request) {
      this.request = request;
      this.defaultContext = ContextDefaults.defaultContext;
   }
}
