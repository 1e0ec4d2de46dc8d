/*
 * The delegate a WrapperScope holds, which a wrapper made with the scope prepares.
 */
package unnamed;

public interface ScopeDelegate {
    void prepare();
}
