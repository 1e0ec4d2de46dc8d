/*
 * Moves a float held in a StateHolder to a target value as a resumable suspend body chosen by
 * kind, either jumping with snapTo or moving with ThresholdApplier.animateTo. Kinds 0 and 1 choose
 * an extra spec from where the value currently rests, by matching it against anchors in the
 * payload, which is a ValueSetter or a MutationPriority. Kind 2 takes that spec from a
 * MutableValue and writes spec back into it once the move ends. invoke runs a copy made by create
 * from label 0. The label is set to 1 before a snap and to 2 before an animation, so a resume only
 * rethrows a failure and finishes. When the value already equals the target, nothing is called.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateValueCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while snapTo may be pending, 2 while animateTo may be pending; any
     * other value on entry is reported through Logger.illegalState and null is returned.
     */
    @JvmField
    var label: Byte = 0

    // Selects which of the merged animation bodies this instance runs
    @JvmField
    val kind: Byte

    /**
     * Its valueState.value must be a ThresholdValue, because every branch casts it before reading
     * value.
     */
    @JvmField
    val state: StateHolder

    /**
     * Compared with ThresholdValue.same rather than == before any move is started.
     */
    @JvmField
    val target: Float

    /**
     * false makes the body snap straight to target; true makes it animate.
     */
    @JvmField
    val animate: Boolean

    /**
     * Its type depends on kind: ValueSetter for 0, MutationPriority for 1 and MutableValue for 2;
     * create and invokeSuspend cast it to that type and throw ClassCastException on a mismatch.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val spec: ResponseState

    /**
     * Used for kinds 0 and 1, where payload is typed Any?; nothing here checks that kind and
     * payload agree.
     */
    constructor(
        state: StateHolder,
        target: Float,
        animate: Boolean,
        payload: Any?,
        spec: ResponseState,
        continuation: Continuation<Any?>,
        kind: Byte,
    ) : super(2, continuation) {
        this.kind = kind
        this.state = state
        this.target = target
        this.animate = animate
        this.payload = payload
        this.spec = spec
    }

    /**
     * Fixes kind at 2, so the holder passed here is always handled by the last branch.
     */
    constructor(
        state: StateHolder,
        target: Float,
        animate: Boolean,
        spec: ResponseState,
        holder: MutableValue,
        continuation: Continuation<Any?>,
    ) : super(2, continuation) {
        this.kind = 2
        this.state = state
        this.target = target
        this.animate = animate
        this.spec = spec
        this.payload = holder
    }

    /**
     * Ignores value; kinds 0 and 1 rebuild through the first constructor with the same kind, and
     * every other kind goes through the second constructor, so a kind of 5, for example, becomes 2
     * in the copy and its payload must be a MutableValue.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val setter = payload as ValueSetter
                val spec = this.spec
                return AnimateValueCoroutine(state, target, animate, setter, spec, completion, 0)
            }
            1 -> {
                val priority = payload as MutationPriority
                val spec = this.spec
                return AnimateValueCoroutine(state, target, animate, priority, spec, completion, 1)
            }
            else -> {
                val spec = this.spec
                val holder = payload as MutableValue
                return AnimateValueCoroutine(state, target, animate, spec, holder, completion)
            }
        }
    }

    /**
     * Casts p2 to the completion and starts a fresh copy with Unit; p1 reaches create, which
     * discards it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val done = Unit
        val completion = p2 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (create(p1, completion) as AnimateValueCoroutine).invokeSuspend(done)
            1 -> return (create(p1, completion) as AnimateValueCoroutine).invokeSuspend(done)
            else -> return (create(p1, completion) as AnimateValueCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Returns Unit when the move finishes without suspending or the value is already at target,
     * and COROUTINE_SUSPENDED when snapTo or animateTo suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = Unit
        val animate = this.animate
        val state = this.state
        val target = this.target
        val payload = this.payload
        val spec = this.spec
        var newSpec: ResponseState? = null
        when (kind.toInt()) {
            0 -> {
                val setter = payload as ValueSetter
                val suspended = COROUTINE_SUSPENDED
                val label = this.label.toInt()
                // A resume at label 1 or 2 only rethrows a failed result, then returns Unit.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultHelper.throwOnFailure(result)
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    // Equal values skip both the snap and the animation, and Unit is returned with
                    // label still 0.
                    if (!ThresholdValue.same((state.valueState.value as ThresholdValue).value, target)) {
                        if (!animate) {
                            val boxed = ThresholdValue.of(target)
                            // Set before snapTo so that a resume lands in the label branch above
                            // instead of snapping again.
                            this.label = 1
                            // A snapTo that does not suspend ends the body at once with Unit.
                            if (state.snapTo(this, boxed) != suspended) {
                                return done
                            }
                        } else {
                            // Pick the spec from where the value currently rests
                            val current = (state.valueState.value as ThresholdValue).value
                            // The first matching test wins and a value matching none leaves
                            // newSpec null, which is still passed to animateTo; for example, with
                            // setter.anchor at 300f and the current value at 300f, newSpec becomes
                            // SecondState.
                            if (ThresholdValue.same(current, 0.0f)) {
                                newSpec = FirstState(0L)
                            } else if (ThresholdValue.same(current, setter.anchor)) {
                                newSpec = SecondState()
                            } else if (ThresholdValue.same(current, 0.0f)) {
                                newSpec = ThirdState()
                            }
                            this.label = 2
                            // animateTo receives both the chosen newSpec and the stored spec; if
                            // it does not suspend, the body ends with Unit, otherwise it falls
                            // through to return COROUTINE_SUSPENDED.
                            if (ThresholdApplier.animateTo(state, target, newSpec, spec, this) != suspended) {
                                return done
                            }
                        }
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val priority = payload as MutationPriority
                val suspended = COROUTINE_SUSPENDED
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultHelper.throwOnFailure(result)
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    if (!ThresholdValue.same((state.valueState.value as ThresholdValue).value, target)) {
                        if (!animate) {
                            val boxed = ThresholdValue.of(target)
                            this.label = 1
                            if (state.snapTo(this, boxed) != suspended) {
                                return done
                            }
                        } else {
                            // Pick the spec from where the value currently rests
                            val current = (state.valueState.value as ThresholdValue).value
                            if (ThresholdValue.same(current, 0.0f)) {
                                newSpec = FirstState(0L)
                            } else if (ThresholdValue.same(current, priority.firstAnchor)) {
                                newSpec = SecondState()
                            } else if (ThresholdValue.same(current, 0.0f)) {
                                newSpec = ThirdState()
                            } else if (ThresholdValue.same(current, priority.secondAnchor)) {
                                newSpec = RoomHeroesState()
                            }
                            this.label = 2
                            if (ThresholdApplier.animateTo(state, target, newSpec, spec, this) != suspended) {
                                return done
                            }
                        }
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val holder = payload as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val label = this.label.toInt()
                if (label == 0) {
                    ResultHelper.throwOnFailure(result)
                    // Kind 2 returns before touching holder when the value already equals target,
                    // so holder keeps its old spec.
                    if (ThresholdValue.same((state.valueState.value as ThresholdValue).value, target)) {
                        return done
                    }
                    if (!animate) {
                        val boxed = ThresholdValue.of(target)
                        this.label = 1
                        if (state.snapTo(this, boxed) == suspended) {
                            done = suspended
                            return done
                        }
                    } else {
                        // holder.value must be a ResponseState here; it is the spec for this
                        // animation only, because holder is overwritten with spec once the move
                        // ends.
                        val current = holder.value as ResponseState
                        this.label = 2
                        if (ThresholdApplier.animateTo(state, target, current, spec, this) == suspended) {
                            done = suspended
                            return done
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                }
                // Reached after a snap or animation that did not suspend, and on a resume at label
                // 1 or 2, so holder ends up with spec whichever path finished the move.
                holder.value = spec
                return done
            }
        }
    }
}
