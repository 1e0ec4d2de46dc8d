/*
 * Runs one of three suspend jobs, selected by which public constructor built the object; each
 * constructor fills only the fields its job reads. Kind 0 animates a binding and then invokes an
 * action. Kind 1 emits a finished or aborted event for a held value and then clears it. Kind 2
 * creates a poll on a timeline.
 */
package unnamed

import org.matrix.rustcomponents.sdk.PollKind
import org.matrix.rustcomponents.sdk.Timeline

public class PollCreationCoroutine
    /**
     * Kind and flag are fixed here. The public constructors pass 0, 1 or 2, matching the branches
     * of run.
     */
    private constructor(kind: Byte, flag: Boolean) {
        public var started: Boolean = false
        public var listenerBinding: ListenerBinding? = null
        public var springSpec: MotionSpec? = null
        public var composeAction: ComposeAction<*>? = null
        public var state: ValueHolder<FirstState?>? = null
        public var receiver: EventSink? = null
        public var pollText: String? = null
        public var options: List<String>? = null
        // No constructor assigns timeline, so it must be set before run for kind 2, or the
        // non-null assertion throws.
        public var timeline: Timeline? = null

        private val kind: Byte = kind
        private val flag: Boolean = flag

        public constructor(
            binding: ListenerBinding,
            flag: Boolean,
            spring: MotionSpec,
            action: ComposeAction<*>,
        ) : this(0, flag) {
            listenerBinding = binding
            springSpec = spring
            composeAction = action
        }

        public constructor(
            holder: ValueHolder<FirstState?>,
            flag: Boolean,
            sink: EventSink?,
        ) : this(1, flag) {
            state = holder
            receiver = sink
        }

        public constructor(
            question: String,
            list: List<String>,
            flag: Boolean,
        ) : this(2, flag) {
            pollText = question
            options = list
        }

        public suspend fun run() {
            when (kind) {
                0.toByte() -> {
                    started = true
                    // With flag true the target is 1f, and with flag false it is 0f. The action is
                    // invoked only after animateTo returns.
                    listenerBinding!!.animateTo(
                        targetValue = if (flag) 1f else 0f,
                        animationSpec = springSpec!!,
                    )
                    composeAction!!.invoke()
                }
                1.toByte() -> {
                    val holder = state!!
                    val flag = flag
                    val sink = receiver
                    started = true
                    // A null held value returns early, so no event is emitted and the holder is
                    // not cleared.
                    val originalColor = holder.getValue() ?: return
                    val event =
                        if (flag) {
                            // Flag true reports completion and flag false reports an abort; both
                            // events carry the same held value.
                            FinishedEvent(originalColor)
                        } else {
                            AbortedEvent(originalColor)
                        }
                    sink?.emit(event)
                    // Because the holder is cleared after emitting, a second run returns at the
                    // null check instead of emitting again.
                    holder.setValue(null)
                }
                else -> {
                    val timeline = timeline!!
                    val flag = flag
                    started = true
                    val question = pollText!!
                    val answers = options!!
                    val pollKind =
                        if (flag) {
                            // Flag true makes the poll disclosed and flag false makes it
                            // undisclosed.
                            PollKind.DISCLOSED
                        } else {
                            PollKind.UNDISCLOSED
                        }
                    // The 1u argument is the maximum number of answers a voter may select.
                    timeline.createPoll(question, answers, 1u, pollKind)
                }
            }
        }
    }
