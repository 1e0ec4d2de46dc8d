/*
 * Single shared instance of a BaseSpec subclass with no members.
 */
package unnamed;

public final class DefaultSpec extends BaseSpec {
   public static final DefaultSpec INSTANCE = new DefaultSpec();
}
