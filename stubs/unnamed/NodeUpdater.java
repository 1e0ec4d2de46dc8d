/*
 * Stand-in for the Compose runtime's Updater, the helper a screen runs right after opening a node:
 * set writes a value onto the node through a setter when the node is new or the value differs from
 * last pass (the value is remembered in the node's group), and finishKeyHash hands the node the key
 * of its group. It is also a type of the setters (see NodeSetter). The screens reach these
 * helpers through many other holders, which forward here.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2<Object, Object, Object> {
    /** Writes value onto the current node through setter if the node is new or value changed. */
    static void set(Function2 setter, Composer composer, Object value) {
        Object last = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(last, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The node takes its group's key whether it was just made or found again (the key-hash setter
     * writes nothing; see NodeSetter).
     */
    static void finishKeyHash(Composer composer) {
        composer.currentNode().compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
    }

    static void updateKeyHash(Composer composer) {
        finishKeyHash(composer);
    }

    static void reconcileKeyHash(Composer composer) {
        finishKeyHash(composer);
    }
}
