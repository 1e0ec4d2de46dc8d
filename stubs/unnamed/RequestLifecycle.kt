/*
 * Part of the Coil stand-in: the lifecycle names of Coil's request code (see LoadDelegate): a request's lifecycle is an
 * androidx Lifecycle (lifecycle-common from Maven Central), and a context that has one is its
 * owner.
 */
package unnamed

typealias RequestLifecycle = androidx.lifecycle.Lifecycle

typealias LifecycleProvider = androidx.lifecycle.LifecycleOwner
