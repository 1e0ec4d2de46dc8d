/*
 * What hands out a ValueHolder through getValueHolder (ProviderHolder keeps the one it hands out in
 * a public field).
 */
package unnamed;

public interface ValueProvider2 {
    ValueHolder getValueHolder();
}
