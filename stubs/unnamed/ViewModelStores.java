/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner whose store the
 * screen's view models are kept in. The NavHost provides each back stack entry's around that
 * entry's content (see ComposeNavigation); where nothing provides one, current is null.
 */
package unnamed;

public final class ViewModelStores {
    public static final ph2<StoreOwner> LOCAL_OWNER = new ph2<>(() -> null);

    private ViewModelStores() {
    }

    public static StoreOwner current(Composer composer) {
        return (StoreOwner) composer.consume(LOCAL_OWNER);
    }
}
