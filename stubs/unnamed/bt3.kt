/*
 * Stand-in for Compose ui: bt3, the renamed name of the lifecycle observer that runs a window's
 * recomposer while the window's lifecycle lasts, is a LifecycleDisposable (the observer the
 * lifecycle is given and that is removed from it when the runner ends).
 */
package unnamed

typealias bt3 = LifecycleDisposable
