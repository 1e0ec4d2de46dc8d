/*
 * Runs one of several suspend bodies picked by a byte tag, and each branch casts the stored
 * target, or the invoke argument, to the type it needs. Session restore first waits for setup on
 * the IO dispatcher and then checks the state before it looks up and restores a saved session. The
 * magnifier branch loops forever on draw signals and waits for a frame before each update. The
 * paste branch turns clipboard text, including span styles encoded in annotations, into an
 * annotated value and splices it over the current selection.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.raldevex.chatctrl.R
import kotlin.coroutines.coroutineContext
import org.matrix.rustcomponents.sdk.ReceiptType
import org.matrix.rustcomponents.sdk.Room

/**
 * Coroutine bodies selected by [variant]: 0 restores the saved session, 1 marks the room passed in as read,
 * 2 keeps the magnifier updated, 3 runs a 0.01 -> 1 -> 0 animation, 4 runs the pointer input handler and
 * 5 pastes the clipboard contents.
 */
class BackgroundTask : suspend (Any?) -> Unit {
    /**
     * Selects the branch of invoke. The no-argument constructor fixes it at 1, which uses only the
     * invoke argument, so target can stay null.
     */
    private val variant: Byte
    /**
     * The object the chosen branch casts and works on; branch 1 ignores it. A target of the wrong
     * type for the variant throws a ClassCastException when invoke runs.
     */
    private var target: Any? = null

    constructor() {
        variant = 1
    }

    constructor(target: Any?, variant: Byte) {
        this.variant = variant
        this.target = target
    }

    /**
     * For variant 1 the argument must be a Room; every other branch ignores it and reads target
     * instead.
     */
    override suspend fun invoke(argument: Any?) {
        when (variant.toInt()) {
            0 -> {
                val viewModel = target as SessionViewModel
                val state = viewModel.state
                // Setup runs to completion on the IO dispatcher before the state check, so the
                // check sees whatever setup wrote.
                CoroutineHelpers.runOn(IoDispatcher.instance, SessionSetupTask(viewModel, null, 6))
                // A restore is attempted only while the state is still InitialState; otherwise the
                // task ends without touching the state.
                if (state.value != InitialState) {
                    return
                }
                // A null lookup and a null result from restoreSession both fall through to the
                // error state below.
                val session = CoroutineHelpers.runOn(IoDispatcher.instance, SessionLookupTask(viewModel, null, 1)) as StoredSession?
                if (session != null && viewModel.restoreSession(session) != null) {
                    return
                }
                val message = StringResources.getString(arrayOf<Any>(), 0, AppContext.context, R.string.couldn_t_open_your_saved_session)
                state.updateState(null, ErrorState(message))
            }
            1 -> {
                val room = argument as Room
                // The read receipt is sent before the unread flag is cleared, so an exception from
                // markAsRead leaves the flag unchanged.
                val receiptType: ReceiptType = ReadReceipts.receiptType()
                room.markAsRead(receiptType)
                room.setUnreadFlag(false)
            }
            2 -> {
                val node = target as MagnifierNode
                // Waits for the first draw signal before the loop starts; when drawSignals is null
                // nothing suspends here.
                node.drawSignals?.receive()
                // Never exits normally; it ends only when the coroutine is cancelled or a call
                // inside throws.
                while (true) {
                    if (node.platformMagnifier != null) {
                        val onFrame = FrameCallback(28)
                        val adapter = FrameNanosAdapter(1)
                        adapter.callback = onFrame
                        // Suspends until the next frame of the clock found in the current
                        // coroutine context, so each pass updates after a frame.
                        Lists.frameClock(coroutineContext).withFrameNanos(adapter)
                        // platformMagnifier is read again after the frame because it can change
                        // while the coroutine was suspended.
                        node.platformMagnifier?.let { (it.magnifier as Magnifier).update() }
                    }
                    // The next draw signal gates the next pass; while platformMagnifier is null
                    // the loop only waits here.
                    node.drawSignals?.receive()
                }
            }
            3 -> {
                val animatable = target as FloatAnimatable
                // Starts just above zero rather than at zero, animates to 1 with the tween spec,
                // then jumps back to 0.
                animatable.snapTo(0.01f)
                val spec: TweenSpec = AnimationSpecs.tween(700, 2, Easings.standard)
                animatable.animateTo(1.0f, spec)
                // Runs only if animateTo returns normally; a cancellation leaves the value where
                // the animation stopped.
                animatable.snapTo(0.0f)
            }
            4 -> {
                val node = target as PointerInputNode
                val handler: PointerInputEventHandler = node.pointerInputHandler
                // The handler is put in scope as the receiver while the node's invoke runs.
                with(handler) { node.invoke() }
            }
            else -> {
                val manager = target as RoomContext
                // Without a clipboard the paste is dropped and nothing changes.
                val clipboard = manager.clipboard ?: return
                // Casts to the Android clipboard to reach the platform ClipboardManager; an empty
                // clipboard gives a null primaryClip and ends the task.
                val primaryClip: ClipData? = (clipboard as AndroidClipboardAccess).platform.clipboardManager().primaryClip
                val clipEntry = if (primaryClip != null) ClipData2(primaryClip) else null
                if (clipEntry == null) {
                    return
                }
                // Only the first item of the clip is pasted; any other items are ignored.
                val item: ClipData.Item? = clipEntry.clipData.getItemAt(0)
                // Plain text becomes a value with no styles. Spanned text keeps only Annotation
                // spans under the SpanStyle key, and each one is decoded into a style range.
                val pasted: AnnotatedString? = if (item != null) {
                    val itemText = item.text
                    // An item with null text yields null, so nothing is pasted.
                    if (itemText == null) {
                        null
                    } else if (itemText !is Spanned) {
                        AnnotatedString(itemText.toString())
                    } else {
                        val spans = itemText.getSpans(0, itemText.length, Annotation::class.java)
                        val ranges = ArrayList<StyleRange>()
                        // lastIndex is -1 when there are no spans, which skips the walk and leaves
                        // ranges empty.
                        val lastIndex = spans.size - 1
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                val annotation = spans[index]
                                // Only this key carries encoded style data; annotations with any
                                // other key add no range.
                                if (annotation.key == "androidx.compose.text.SpanStyle") {
                                    val spanStart = itemText.getSpanStart(annotation)
                                    val spanEnd = itemText.getSpanEnd(annotation)
                                    val encoded = annotation.value
                                    // The annotation value is Base64-decoded into the parcel, and
                                    // the parcel is rewound to 0 so the first read gets the first
                                    // tag.
                                    val parcel = Parcel.obtain()
                                    val bytes = Base64.decode(encoded, 0)
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    parcel.setDataPosition(0)
                                    // Every attribute starts unspecified or null, so a tag absent
                                    // from the data leaves that attribute unset in the resulting
                                    // style.
                                    var color = ColorValues.unspecified
                                    var fontSize = TextUnits.unspecified
                                    var background = color
                                    var letterSpacing = fontSize
                                    var fontWeight: FontWeightValue? = null
                                    var fontStyle: FontStyleValue? = null
                                    var fontSynthesis: FontSynthesisValue? = null
                                    var fontFeatureSettings: String? = null
                                    var baselineShift: BaselineShiftValue? = null
                                    var geometricTransform: GeometricTransform? = null
                                    var decoration: Decoration? = null
                                    var shadow: ShadowStyle? = null
                                    // Each field is a one-byte tag followed by its value; reading stops when a value is cut short.
                                    while (parcel.dataAvail() > 1) {
                                        // An unknown tag consumes just its own byte, and the next
                                        // byte is then read as a tag.
                                        when (parcel.readByte().toInt()) {
                                            1 -> {
                                                // A color needs 8 bytes for its Long bits. For
                                                // example, tag 1 with 6 bytes left ends decoding and
                                                // keeps the attributes already read.
                                                if (parcel.dataAvail() < 8) {
                                                    break
                                                }
                                                color = ColorFactory.fromBits(parcel.readLong())
                                            }
                                            2 -> {
                                                // Needs 5 bytes: one unit type byte plus a 4-byte
                                                // float.
                                                if (parcel.dataAvail() < 5) {
                                                    break
                                                }
                                                // Unit type byte: 1 and 2 select the two unit types, anything else none.
                                                val unitType = when (parcel.readByte().toInt()) {
                                                    1 -> 4294967296L
                                                    2 -> 8589934592L
                                                    else -> 0L
                                                }
                                                // When the unit type is 0 the float is not consumed,
                                                // so reading resumes right after the unit byte.
                                                fontSize = if (TextUnitTypes.isEqual(unitType, 0L)) TextUnits.unspecified else TextUnitFactory.create(unitType, parcel.readFloat())
                                            }
                                            3 -> {
                                                if (parcel.dataAvail() < 4) {
                                                    break
                                                }
                                                fontWeight = FontWeightValue(parcel.readInt())
                                            }
                                            4 -> {
                                                if (parcel.dataAvail() < 1) {
                                                    break
                                                }
                                                val styleByte = parcel.readByte().toInt()
                                                // Any style byte other than 1 maps to 0.
                                                fontStyle = FontStyleValue.of(if (styleByte == 1) 1 else 0)
                                            }
                                            5 -> {
                                                if (parcel.dataAvail() < 1) {
                                                    break
                                                }
                                                // Stored bytes 2 and 3 map to 1 and 2 respectively,
                                                // and any byte outside 0 to 3 falls back to 0.
                                                val synthesis = when (parcel.readByte().toInt()) {
                                                    0 -> 0
                                                    1 -> 65535
                                                    3 -> 2
                                                    2 -> 1
                                                    else -> 0
                                                }
                                                fontSynthesis = FontSynthesisValue.of(synthesis)
                                            }
                                            6 -> {
                                                // Unlike the other tags, there is no remaining-byte
                                                // check before the string is read.
                                                fontFeatureSettings = parcel.readString()
                                            }
                                            7 -> {
                                                if (parcel.dataAvail() < 5) {
                                                    break
                                                }
                                                val unitType = when (parcel.readByte().toInt()) {
                                                    1 -> 4294967296L
                                                    2 -> 8589934592L
                                                    else -> 0L
                                                }
                                                // Same layout as the font size tag: a unit byte,
                                                // then a float that is read only for a recognized
                                                // unit.
                                                letterSpacing = if (TextUnitTypes.isEqual(unitType, 0L)) TextUnits.unspecified else TextUnitFactory.create(unitType, parcel.readFloat())
                                            }
                                            8 -> {
                                                if (parcel.dataAvail() < 4) {
                                                    break
                                                }
                                                // A single 4-byte float.
                                                baselineShift = BaselineShiftValue.of(parcel.readFloat())
                                            }
                                            9 -> {
                                                if (parcel.dataAvail() < 8) {
                                                    break
                                                }
                                                // Two 4-byte floats, scale first and then skew,
                                                // which is why 8 bytes are required.
                                                val scaleX = parcel.readFloat()
                                                val skewX = parcel.readFloat()
                                                geometricTransform = GeometricTransform(scaleX, skewX)
                                            }
                                            10 -> {
                                                if (parcel.dataAvail() < 8) {
                                                    break
                                                }
                                                // Uses the same 8-byte color encoding as tag 1.
                                                background = ColorFactory.fromBits(parcel.readLong())
                                            }
                                            11 -> {
                                                if (parcel.dataAvail() < 4) {
                                                    break
                                                }
                                                val flags = parcel.readInt()
                                                // Bit value 1 means underline and bit value 2 means
                                                // line-through. For example, flags 3 sets both,
                                                // flags 2 gives only line-through and flags 0 gives
                                                // none.
                                                val hasLineThrough = (flags and 2) != 0
                                                val hasUnderline = (flags and 1) != 0
                                                val underline = Decoration.underline
                                                decoration = if (hasLineThrough) {
                                                    if (hasUnderline) {
                                                        // With both bits set, the masks of the two
                                                        // decorations are OR-ed into one combined
                                                        // decoration.
                                                        val parts = ListFactory.listOf(arrayOf(Decoration.lineThrough, underline))
                                                        var mask = 0
                                                        val size = parts.size
                                                        for (i in 0 until size) {
                                                            val part = parts[i] as Decoration
                                                            mask = mask or part.mask
                                                        }
                                                        Decoration(mask)
                                                    } else {
                                                        Decoration.lineThrough
                                                    }
                                                } else if (hasUnderline) {
                                                    underline
                                                } else {
                                                    Decoration.none
                                                }
                                            }
                                            12 -> {
                                                // Needs 20 bytes: 8 for the color bits, then three
                                                // 4-byte floats for x, y and blur radius.
                                                if (parcel.dataAvail() < 20) {
                                                    break
                                                }
                                                val shadowColor = ColorFactory.fromBits(parcel.readLong())
                                                val offsetX = parcel.readFloat()
                                                val offsetY = parcel.readFloat()
                                                // Both offset components packed into one Long, x in the high bits.
                                                val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                val blurRadius = parcel.readFloat()
                                                shadow = ShadowStyle(shadowColor, offset, blurRadius)
                                            }
                                            else -> {}
                                        }
                                    }
                                    parcel.recycle()
                                    // The two null slots have no tag in the encoded data and
                                    // always stay unset.
                                    val style = TextSpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing,
                                        baselineShift, geometricTransform, null, background, decoration, shadow, 49152)
                                    // The range uses the annotation's start and end within the
                                    // pasted item text.
                                    ranges.add(StyleRange(spanStart, spanEnd, style))
                                }
                                // Stops after the last span has been handled.
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // Ranges keep span order; with no matching annotations, the value carries
                        // the text and an empty range list.
                        AnnotatedString(itemText.toString(), ranges)
                    }
                } else {
                    null
                }
                // Pastes only when text was resolved and the field is editable; otherwise the
                // clipboard content is discarded.
                if (pasted != null && manager.isEditable()) {
                    // The new text is the part before the selection, then the pasted value, then
                    // the part after, so any selected range is replaced.
                    val before = TextSlices.textBeforeSelection(manager.currentValue(), manager.currentValue().annotatedText.text.length)
                    val withPasted = TextBuilder(before)
                    withPasted.append(pasted)
                    val joined = withPasted.build()
                    val after = TextSlices.textAfterSelection(manager.currentValue(), manager.currentValue().annotatedText.text.length)
                    val full = TextBuilder(joined)
                    full.append(after)
                    val newText = full.build()
                    val selectionStart = StringPool.min(manager.currentValue().selection)
                    // The cursor lands right after the pasted text. For example, selection 3..7
                    // with a 5-character paste gives a collapsed selection at 3 + 5 = 8.
                    val cursor = pasted.text.length + selectionStart
                    val newValue: TextLayoutSpec = RoomContext.createValue(newText, Lists.range(cursor, cursor))
                    // The new value is reported through onValueChange rather than stored here. The
                    // handle state is then reset, and forceSnapshot is set after the change.
                    manager.onValueChange.invoke(newValue)
                    manager.setHandleState(ExpressionTypes.None)
                    manager.undoState.forceSnapshot = true
                }
            }
        }
    }
}
