/*
 * Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory, as far as the gallery asks
 * it: an owner that gives its view models' factories extras of its own.
 */
package unnamed;

public interface HasCreationExtras {
    CreationExtras getExtras();
}
