package unnamed;

/**
 * Holds one StateEntry in a mutable public field.
 */
public final class SessionHolder2 {
    public StateEntry entry;
}
