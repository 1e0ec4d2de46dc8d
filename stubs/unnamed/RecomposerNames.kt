/*
 * Part of the Compose runtime stand-in: the names the recomposer's runner (StickerSendCoroutine
 * kind 10) gives stand-in classes that other code knows under other names. A composition is a
 * Composition, whose table's slots hold each restart group's scope; a scope (the runtime's
 * RecomposeScope) is an InvalidationRef, which its composition reruns once invalidated; an apply
 * observer is one of the Handler2 kinds (kind 2 tells its recomposer, target), and the handle that
 * takes it off again is JobRef, whose observer is the handler it removes; the snapshot globals are
 * SnapshotRegistry. The recompose loop a runner is given is a suspending function of the scope
 * and the frame clock, in its compiled form (scope, frame clock, continuation). RoomInfoUpdateTask's
 * last kind, which clears a view's composition context once its recomposer shuts down, calls the
 * recomposer RecomposeDriver.
 */
package unnamed

typealias CompositionNode = Composition

typealias RememberedObserver = InvalidationRef

typealias SnapshotApplyObserver = Handler2

typealias ObserverHandle = JobRef

typealias SnapshotGlobals = SnapshotRegistry

typealias RecomposeDriver = RecomposeCoordinator

typealias RecomposeBlock = Function3<Any?, Any?, Any?, Any?>

var JobRef.observer: Handler2?
    get() = handler
    set(value) {
        handler = value
    }
