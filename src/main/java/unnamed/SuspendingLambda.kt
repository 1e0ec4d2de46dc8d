/*
 * Implements many small coroutine bodies in one class: each instance carries a stateId that picks
 * which body invokeSuspend runs, plus four untyped argument slots that each body casts to the
 * types it needs. A caller invokes the lambda with two arguments. invoke asks create for a fresh
 * copy with the same slots and stateId, then starts that copy's invokeSuspend with ym3.a. Every
 * body follows one protocol: on first entry started is false, and the body sets it to true before
 * one suspending call, returning wa0.COROUTINE_SUSPENDED if that call suspended. On re-entry
 * started is true and result carries the awaited value, while values needed after the suspension
 * are kept in firstArg or secondArg because locals do not survive the return.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.widget.Toast
import androidx.work.impl.WorkDatabase_Impl
import com.raldevex.chatctrl.R
import java.time.OffsetDateTime
import java.util.ArrayList
import java.util.function.Consumer
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.WidgetCapabilitiesProvider as WidgetPermissionsProvider
import org.matrix.rustcomponents.sdk.WidgetDriverAndHandle
import unnamed.AnyMutableState as gy1
import unnamed.AtomicStateFlow as h63
import unnamed.ContinuationRef as p90

/**
 * Shared body of several two-argument suspending lambdas. [stateId] selects the body,
 * [started] records whether the body has already suspended once.
 */
class SuspendingLambda : ga3, my0 {
    /**
     * False on first entry to invokeSuspend. Every body sets it just before its suspending call,
     * so a later entry knows it is resuming and reads the awaited value from result.
     */
    @JvmField
    var started = false

    /**
     * Chooses both the body that invokeSuspend runs and how create copies the slots. Any value
     * outside 0..25 is turned into 26 by create and runs the final else body.
     */
    @JvmField
    val stateId: Byte

    /**
     * Usually the invocation value given to create. Many bodies null it before suspending, and
     * some reuse it to hold a state holder or view model needed after resumption.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Mutable because several bodies overwrite it just before suspending with a value to read back
     * on resumption, such as the holder in body 2, the URL in body 13 or the target holder in body
     * 20.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Fixed for the life of the instance. Together with fourthArg it is copied unchanged into
     * every instance that create makes.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: p90?, stateId: Byte) : super(2, completion) {
        // Leaves firstArg null: create either fills it afterwards from the invocation value or
        // leaves it free as a slot for keeping a value across suspension.
        this.stateId = stateId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Leaves both firstArg and secondArg null, so bodies built this way use secondArg only as a
     * place to keep a value across suspension.
     */
    constructor(thirdArg: Any?, fourthArg: Any?, completion: p90?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Copies all four slots. create uses it for bodies whose firstArg was given up front rather
     * than by invocation.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: p90?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Builds the instance that actually runs. invoke always goes through here, so the first
     * invokeSuspend call happens on a copy whose started flag is false and whose mutable slots are
     * not shared with this template.
     */
    override fun create(value: Any?, completion: p90): p90 {
        val fourth = fourthArg
        val third = thirdArg
        return when (stateId.toInt()) {
            // These bodies take all their inputs from the slots, and value is dropped.
            1, 5, 15, 16, 21, 25 -> SuspendingLambda(firstArg, secondArg, third, fourth, completion, stateId)
            // value is dropped and firstArg starts null. Bodies 14, 17, 18 and 19 use it only to
            // hold a state holder or view model over a suspension.
            14, 17, 18, 19 -> SuspendingLambda(secondArg, third, fourth, completion, stateId)
            // secondArg is not copied here, so these bodies read their input from firstArg and use
            // secondArg only as a resumption slot.
            2, 7, 13, 20, 24 -> SuspendingLambda(third, fourth, completion, stateId).apply {
                firstArg = value
            }
            // secondArg is copied and value becomes firstArg, so these bodies see both the
            // caller's value and a preset second input.
            0, 3, 4, 6, 8, 9, 10, 11, 12, 22, 23 -> SuspendingLambda(secondArg, third, fourth, completion, stateId).apply {
                firstArg = value
            }
            else -> SuspendingLambda(third, fourth, completion, 26).apply {
                firstArg = value
            }
        }
    }

    /**
     * p2 is cast to p90 and becomes the copy's completion. p1 reaches the copy's firstArg only for
     * the bodies that create lists as taking it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = ym3.a
        if (stateId.toInt() == 0) {
            // This body never completes normally, so the call always reports suspension.
            (create(p1, p2 as p90) as SuspendingLambda).invokeSuspend(unit)
            return wa0.COROUTINE_SUSPENDED
        }
        // Returns the body's own result when it ran to the end, or wa0.COROUTINE_SUSPENDED if it
        // suspended on this first run.
        return (create(p1, p2 as p90) as SuspendingLambda).invokeSuspend(unit)
    }

    /**
     * On first entry result is ym3.a. On re-entry after a suspension it carries the awaited call's
     * outcome, which each body passes to zv0.V first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = ym3.a
        val third = thirdArg
        val fourth = fourthArg
        when (stateId.toInt()) {
            // Hands firstArg, secondArg, thirdArg and fourthArg to y7 kind 0 and runs it through
            // jp1.t.
            0 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val scope = firstArg as t8
                    val block = y7(scope, secondArg as e3, third as a8, fourth as ji1, null, 0)
                    started = true
                    if (jp1.t(block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when jp1.t returns without suspending and on resumption. After
                // mp0.n() the body returns null.
                mp0.n()
                return null
            }
            // Animates the lb in secondArg toward firstArg using the spec held in thirdArg, then
            // reports the final value to the callback held in fourthArg.
            1 -> {
                val target = firstArg
                val animatable = secondArg as lb
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    // When the target equals the current value the body returns at once, so the
                    // callback is not called when nothing moves.
                    if (target == animatable.e.getValue()) {
                        return unit
                    }
                    val spec = (third as gy1).getValue() as zc
                    started = true
                    if (lb.a(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its holder only after the animation ends, so a
                // callback replaced during the animation is the one invoked. A null callback is
                // skipped.
                val callback = (fourth as gy1).getValue() as yx0?
                callback?.invoke(animatable.d())
                return unit
            }
            // Reads the content at the Uri in fourthArg with ReadFromUriLambda on md0.M and stores
            // it into the yg2 holder that came in as firstArg.
            2 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val scope: yg2
                val loaded: Any?
                if (started) {
                    scope = secondArg as yg2
                    zv0.V(result)
                    loaded = result
                } else {
                    scope = firstArg as yg2
                    zv0.V(result)
                    val context = third as Context
                    val uri = fourth as Uri
                    firstArg = null
                    // The holder moves from firstArg to secondArg because it is needed again when
                    // the read resumes this body.
                    secondArg = scope
                    started = true
                    loaded = ot3.a0(md0.M, ReadFromUriLambda(context, uri, null, 1), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths, so the holder is set whether the read finished at once or
                // after suspending.
                scope.setValue(loaded)
                return unit
            }
            // Writes a backup of the BackupSource in secondArg to the Uri in fourthArg and shows a
            // long Toast saying whether it worked.
            3 -> {
                val context = third as Context
                val suspended = wa0.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    // zv0.V sits inside the try on resumption, so anything it throws for a failed
                    // write is handled exactly like a failure during the first run.
                    outcome = try {
                        zv0.V(result)
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val source = secondArg as BackupSource
                    val uri = fourth as Uri
                    outcome = try {
                        // OffsetDateTime.now().toString() yields an ISO-8601 timestamp with the
                        // zone offset, which BackupFormat.encode receives along with the source.
                        val timestamp = OffsetDateTime.now().toString()
                        val backup = BackupFormat.encode(source, timestamp)
                        val write = WriteToUriLambda(context, uri, backup, null, 2)
                        firstArg = null
                        started = true
                        if (ot3.a0(md0.M, write, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                // An outcome that is an um2 picks the failure text; anything else, ym3.a included,
                // picks the success text. The duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, if (outcome !is um2) R.string.backup_saved else R.string.backup_save_failed, 1).show()
                return unit
            }
            // Runs the driver from the WidgetDriverAndHandle in secondArg against the Room in
            // thirdArg and the WidgetPermissionsProvider in fourthArg.
            4 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                if (started) {
                    try {
                        zv0.V(result)
                        return unit
                    } catch (e: Throwable) {
                        // The value from zv0.z is discarded, so a failing driver ends the body the
                        // same way as a finished one, with ym3.a.
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val handle = secondArg as WidgetDriverAndHandle
                    val room = third as Room
                    val provider = fourth as WidgetPermissionsProvider
                    try {
                        val driver = handle.driver
                        firstArg = null
                        started = true
                        if (driver.run(room, provider, this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                return unit
            }
            // Converts the Rect in thirdArg into ea1 bounds (left, top, right, bottom, in that
            // order) and asks the b60 in firstArg for a result on the scroll capture session. The
            // result is then handed to the Consumer in fourthArg.
            5 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val captured: Any?
                zv0.V(result)
                if (started) {
                    captured = result
                } else {
                    val callback = firstArg as b60
                    val session = secondArg as ScrollCaptureSession
                    val rect = third as Rect
                    val bounds = ea1(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = callback.a(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // Both the immediate path and the resumed path pass the ea1 through fx0.S to the
                // Consumer, so each run that completes calls the consumer once.
                val bounds = captured as ea1
                (fourth as Consumer<Any?>).accept(fx0.S(bounds))
                return unit
            }
            // Starts y7 kind 3 through jp1.t, passing the WorkDatabase_Impl, the jt0 from
            // firstArg, the String array and the yt3.
            6 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val collector = firstArg as jt0
                    val block = y7(secondArg as WorkDatabase_Impl, collector, third as Array<String>, fourth as yt3, null, 3)
                    started = true
                    if (jp1.t(block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Loops over events held in the vk2 from thirdArg. Each wj0 goes to the yx0 in
            // firstArg, and the next event is pulled from the channel of the pk0 in fourthArg
            // until an yj0 or vj0 arrives.
            7 -> {
                val current = third as vk2
                val suspended = wa0.COROUTINE_SUSPENDED
                val onEvent: yx0
                if (started) {
                    // secondArg was set to the same vk2 as thirdArg before suspending, so writing
                    // the received event here updates current.x for the next pass of the loop.
                    val ref = secondArg as vk2
                    onEvent = firstArg as yx0
                    zv0.V(result)
                    ref.x = result as zj0?
                } else {
                    zv0.V(result)
                    onEvent = firstArg as yx0
                }
                while (true) {
                    val event = current.x
                    // yj0 and vj0 end the loop. Event types other than wj0 are passed over, and
                    // the loop goes on to the next one.
                    if (event is yj0 || event is vj0) {
                        break
                    }
                    val drag = if (event is wj0) event else null
                    if (drag != null) {
                        onEvent.invoke(drag)
                    }
                    val channel = (fourth as pk0).e0
                    val next: zj0?
                    if (channel != null) {
                        // onEvent and current are saved in the slots because channel.f may
                        // suspend, and the resumed body restores both before re-entering the loop.
                        firstArg = onEvent
                        secondArg = current
                        started = true
                        val received = channel.f(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as zj0?
                    } else {
                        next = null
                    }
                    current.x = next
                }
                return unit
            }
            // Builds a d(16) adapter holding the s4 scope and the v82 orientation. It then runs
            // the nested SuspendingLambda from secondArg with that adapter as its first argument.
            8 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val scope = firstArg as s4
                    val block = secondArg as SuspendingLambda
                    val orientation = fourth as v82
                    val adapter = d(16)
                    adapter.y = scope
                    adapter.M = orientation
                    started = true
                    // block.invoke passes the adapter to the block's create, so the nested body
                    // sees it as firstArg only if its stateId is one that takes the invocation
                    // value.
                    if (block.invoke(adapter, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Takes the velocity of the yj0 in thirdArg, passed through wo3.g with 1.0f, and keeps
            // one component chosen by orientation. That component goes with the va0 scope to the
            // w0 function of the al0 in secondArg.
            9 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val scope = firstArg as va0
                    val onStopped = (secondArg as al0).w0
                    val velocity = wo3.g((third as yj0).a, 1.0f)
                    val orientation = fourth as v82
                    // v82.Vertical selects wo3.d; every other orientation selects wo3.c.
                    val speed = if (orientation == v82.Vertical) wo3.d(velocity) else wo3.c(velocity)
                    started = true
                    if (onStopped.invoke(scope, speed, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Acts on the h63 in thirdArg according to the ordinal of the u13 command in firstArg.
            10 -> {
                val state = third as h63
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val command = firstArg as u13
                    val ordinal = command.ordinal
                    // Ordinal 0 collects the it0 upstream into the state. Ordinal 1 does nothing
                    // and returns ym3.a, and ordinal 2 resets the state to the Float in fourthArg.
                    // Any other ordinal calls mp0.e() and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // When this value is the o13.a marker, the reset is refused with
                                // UnsupportedOperationException instead of being written.
                                val initial = fourth as Float?
                                if (initial === o13.a) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.j(null, initial)
                            } else {
                                mp0.e()
                                return null
                            }
                        }
                    } else {
                        val upstream = secondArg as it0
                        firstArg = null
                        started = true
                        if (upstream.a(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Sends the MessageDraft in secondArg through the sender of the SendSession in
            // thirdArg on md0.M. On failure it writes a readable message into the holder in
            // fourthArg.
            11 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    outcome = try {
                        zv0.V(result)
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val draft = secondArg as MessageDraft
                    val session = third as SendSession
                    outcome = try {
                        val sender = session.sender
                        firstArg = null
                        started = true
                        if (ot3.a0(md0.M, SendDraftLambda(draft, sender, null, 24), this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                val error = fourth as gy1
                // vm2.b yields the failure held in the outcome, or null on success, so the error
                // holder is left untouched when the send works.
                val failure = vm2.b(outcome)
                if (failure != null) {
                    error.setValue(ErrorMessages.describe(failure))
                }
                return unit
            }
            // Runs the yx0 action in secondArg and records any failure's message into thirdArg. It
            // then always sets the flag in fourthArg to false.
            12 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    outcome = try {
                        zv0.V(result)
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val action = secondArg as yx0
                    outcome = try {
                        firstArg = null
                        started = true
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                // Both outcomes reach this point, so the fourthArg flag is cleared after success
                // and failure alike, but not while the action is still suspended.
                val error = third as gy1
                val failure = vm2.b(outcome)
                if (failure != null) {
                    error.setValue(ErrorMessages.describe(failure))
                }
                (fourth as gy1).setValue(false)
                return unit
            }
            // Resolves a link preview for the URL in thirdArg through LinkPreviewCache. On a miss
            // it fetches the preview with the client of the MatrixSession in fourthArg and parses
            // it.
            13 -> {
                val url = third as String
                val suspended = wa0.COROUTINE_SUSPENDED
                var requestedUrl: String? = null
                var response: Any? = null
                var failure: Throwable? = null
                if (started) {
                    // The URL was saved in secondArg before suspending and becomes the preview's
                    // URL on resumption.
                    requestedUrl = secondArg as String?
                    try {
                        zv0.V(result)
                        response = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    zv0.V(result)
                    // Previews are cached per URL; an empty preview counts as none.
                    val cached = LinkPreviewCache.entries.get(url) as LinkPreview?
                    if (cached != null) {
                        // An empty cached preview yields null without a new fetch, so a URL whose
                        // earlier fetch failed is not fetched again.
                        return if (!cached.isEmpty()) cached else null
                    }
                    val session = fourth as MatrixSession
                    try {
                        val client = session.client
                        // firstArg is cleared and the URL saved in secondArg before the call,
                        // because only the slots survive the suspension.
                        firstArg = null
                        secondArg = url
                        started = true
                        response = client.getUrlPreview_trFcsSw(url, null, this)
                        if (response === suspended) {
                            return suspended
                        }
                        requestedUrl = url
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failure from the fetch or from zv0.V becomes zv0.z(failure), and a null
                // response gives a null outcome. Otherwise the JSON is parsed, and a parse error
                // also becomes zv0.z.
                val outcome: Any? = if (failure != null) {
                    zv0.z(failure)
                } else {
                    try {
                        val json = response as String?
                        if (json == null) {
                            null
                        } else {
                            // JSONObject.optString returns an empty string for a missing key, so
                            // every og: field is a String. Each text field is set to null when
                            // p73.k0 accepts it.
                            val fields = JSONObject(json)
                            val title = fields.optString("og:title")
                            val titleOrNull = if (p73.k0(title)) null else title
                            val description = fields.optString("og:description")
                            val descriptionOrNull = if (p73.k0(description)) null else description
                            val image = fields.optString("og:image")
                            val imageOrNull = if (w73.a0(image, "mxc://", false)) image else null
                            val siteName = fields.optString("og:site_name")
                            val siteNameOrNull = if (p73.k0(siteName)) null else siteName
                            LinkPreview(requestedUrl, titleOrNull, descriptionOrNull, imageOrNull, siteNameOrNull)
                        }
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                // An um2 outcome and a null response both end as a placeholder holding only the
                // URL, so every URL resolved here gets a cache entry, failures included.
                var preview = (if (outcome is um2) null else outcome) as LinkPreview?
                if (preview == null) {
                    preview = LinkPreview(url, null, null, null, null)
                }
                LinkPreviewCache.entries.put(url, preview)
                // A preview with content is returned; an empty one is cached but returned as null.
                return if (!preview.isEmpty()) preview else null
            }
            // Fills the preview holder in fourthArg by calling the my0 in secondArg with the URL
            // in thirdArg, but only while the holder is still null.
            14 -> {
                var preview = fourth as gy1
                val suspended = wa0.COROUTINE_SUSPENDED
                val loaded: Any?
                if (started) {
                    preview = firstArg as gy1
                    zv0.V(result)
                    loaded = result
                } else {
                    zv0.V(result)
                    if (preview.getValue() != null) {
                        return unit
                    }
                    val fetch = secondArg as my0
                    val url = third as String
                    // The holder goes into firstArg because it is needed again to store the
                    // fetched preview after resumption.
                    firstArg = preview
                    started = true
                    loaded = fetch.invoke(url, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loaded value may be null, which leaves the holder null, so a later run
                // fetches again.
                preview.setValue(loaded as LinkPreview?)
                return unit
            }
            // Consumes a pending share once. It clears the share, puts any shared text into the
            // draft, sets the readable shared URIs as attachments and reports dropped items in a
            // snackbar.
            15 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    val pendingShare = ShareIntents.pending
                    val shared = pendingShare.getValue() as SharedContent?
                    if (shared != null) {
                        val snackbar = firstArg as p33
                        val draft = secondArg as gy1
                        val context = third as Context
                        val attachments = fourth as gy1
                        // The pending share is cleared before it is handled, so another run does
                        // not pick up the same share.
                        pendingShare.i(null)
                        val text = shared.text
                        if (text != null) {
                            val length = text.length
                            // The draft value is built by yf3 from the text, the value 4 and uv0.l
                            // with the text length given twice. For a 12-character text, both
                            // length arguments are 12.
                            draft.setValue(yf3(uv0.l(length, length), 4, text))
                        }
                        val stream = shared.stream
                        // A single stream is wrapped by gj2.I and combined with shared.streams
                        // through o10.B0. Without one, zn0.x is used in its place.
                        val uris = o10.B0(if (stream != null) gj2.I(stream) else zn0.x, shared.streams)
                        // Keep only the shared URIs that can still be read.
                        val readable = ArrayList<Any?>()
                        val size = uris.size
                        var i = 0
                        while (i < size) {
                            val item = uris.get(i)
                            i++
                            if (UriAccess.isReadable(context, item as Uri)) {
                                readable.add(item)
                            }
                        }
                        // When no URI is readable, the attachments holder keeps its previous value
                        // rather than being emptied.
                        if (!readable.isEmpty()) {
                            attachments.setValue(readable)
                        }
                        val dropped = shared.droppedCount
                        if (dropped > 0) {
                            // The dropped count chooses the plural form and is the first format
                            // argument, with 20 as the second. With three dropped items, the form
                            // for 3 is formatted with 3 and 20.
                            val args = arrayOf<Any?>(dropped, 20)
                            val appContext = AppContext.context
                            val message = appContext.resources
                                .getQuantityString(R.plurals.staging_left_out, dropped, *args)
                            started = true
                            // This is the body's only suspending call, so started is set only when
                            // a snackbar is shown.
                            if (p33.b(snackbar, message, this, 14) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            // Acts only when firstArg holds a String. If the Boolean held in thirdArg is true it
            // calls f(0) on the ai1 in secondArg; otherwise it adds one to the counter in
            // fourthArg.
            16 -> {
                val counter = fourth as gy1
                val suspended = wa0.COROUTINE_SUSPENDED
                zv0.V(result)
                if (!started) {
                    if (firstArg as String? != null) {
                        if ((third as gy1).getValue() as Boolean) {
                            val listState = secondArg as ai1
                            started = true
                            if (listState.f(0, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // The counter is read as a Number and stored back as an Int, so 2
                            // becomes 3.
                            val current = (counter.getValue() as Number).toInt()
                            counter.setValue(current + 1)
                        }
                    }
                }
                return unit
            }
            // Loads the source of the EventDetails in thirdArg through the TimelineViewModel on
            // md0.M and puts it into the holder in fourthArg, with a localized fallback when none
            // comes back.
            17 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val sourceText: gy1
                val loaded: Any?
                if (started) {
                    sourceText = firstArg as gy1
                    zv0.V(result)
                    loaded = result
                } else {
                    zv0.V(result)
                    sourceText = fourth as gy1
                    val viewModel = secondArg as TimelineViewModel
                    val eventId = (third as EventDetails).eventId
                    // The holder is kept in firstArg, which is free in this body, so it can be
                    // written after resumption.
                    firstArg = sourceText
                    started = true
                    loaded = ot3.a0(md0.M, EventSourceLambda(viewModel, eventId, null, 1), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                var source = loaded as String?
                if (source == null) {
                    val appContext = AppContext.context
                    // A null result is replaced by the source_isn_t_available_for_this string,
                    // formatted with no arguments, so the holder does not receive null here.
                    source = ResourceStrings.format(arrayOfNulls<Any>(0), 0, appContext, R.string.source_isn_t_available_for_this)
                }
                sourceText.setValue(source)
                return unit
            }
            // Runs loadDetails on the TimelineViewModel only when the holder in thirdArg is
            // non-null. The List result, which may be null, goes into the holder in fourthArg.
            18 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val target: gy1
                val loaded: Any?
                if (started) {
                    target = firstArg as gy1
                    zv0.V(result)
                    loaded = result
                } else {
                    zv0.V(result)
                    if ((third as gy1).getValue() == null) {
                        return unit
                    }
                    target = fourth as gy1
                    val viewModel = secondArg as TimelineViewModel
                    firstArg = target
                    started = true
                    loaded = viewModel.loadDetails(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target.setValue(loaded as List<*>?)
                return unit
            }
            // Shows the message held in secondArg through the p33 snackbar, then clears the view
            // model's errorMessage. A null message returns at once.
            19 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val viewModel: TimelineViewModel
                if (started) {
                    viewModel = firstArg as TimelineViewModel
                    zv0.V(result)
                } else {
                    zv0.V(result)
                    val message = (secondArg as gy1).getValue() as String? ?: return unit
                    val snackbar = third as p33
                    viewModel = fourth as TimelineViewModel
                    firstArg = viewModel
                    started = true
                    if (p33.b(snackbar, message, this, 14) === suspended) {
                        return suspended
                    }
                }
                // The message is cleared only after p33.b returns or resumes, so it stays set
                // while the snackbar call is in progress.
                viewModel.errorMessage.i(null)
                return unit
            }
            // Fetches the ed25519 key from the session's encryption and stores it in the holder in
            // fourthArg, or stores null if anything fails.
            20 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val target: gy1
                var key: Any? = null
                var failure: Throwable? = null
                if (started) {
                    target = secondArg as gy1
                    try {
                        zv0.V(result)
                        key = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    zv0.V(result)
                    target = fourth as gy1
                    val session = third as MatrixSession
                    try {
                        val encryption = session.client.encryption()
                        firstArg = null
                        secondArg = target
                        started = true
                        key = encryption.ed25519Key(this)
                        if (key === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure != null) {
                    zv0.z(failure)
                } else {
                    try {
                        key as String?
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                // Failures from encryption(), the key call, zv0.V or the String cast all become an
                // um2 outcome, which stores null.
                target.setValue((if (outcome !is um2) outcome else null) as String?)
                return unit
            }
            // Runs a text search through the finder of the ux2 in firstArg. When it finds a new
            // range, it turns that range into a selection on the laid-out text.
            21 -> {
                val rangeRef = third as vk2
                val textRef = secondArg as vk2
                val keyRef = fourth as uk2
                val owner = firstArg as ux2
                val registrar = owner.x
                val suspended = wa0.COROUTINE_SUSPENDED
                val range: xg3?
                if (started) {
                    zv0.V(result)
                    range = result as xg3?
                } else {
                    zv0.V(result)
                    val finder = owner.e0
                    // Without a finder, range stays null and the body changes nothing.
                    if (finder == null) {
                        range = null
                    } else {
                        val text = textRef.x as CharSequence
                        val current = (rangeRef.x as xg3).a
                        started = true
                        // Empty text, or a current range that xg3.d accepts, skips the search and
                        // leaves range null. started is already true, but nothing suspends in that
                        // case.
                        val found: Any? = if (text.length != 0 && !xg3.d(current)) {
                            val request = vd2(current, null, finder, text)
                            ot3.a0(finder.a, we(finder, request, null, 7), this)
                        } else {
                            null
                        }
                        if (found === suspended) {
                            return suspended
                        }
                        range = found as xg3?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    // Nothing changes when xg3.b finds the new range equal to the one already in
                    // rangeRef.
                    if (!xg3.b(packed, rangeRef.x)) {
                        // The layout is used only if it is registered for the key and its text is
                        // the very same object that was searched, compared by identity.
                        val layout = registrar.c.e(keyRef.x) as bx1?
                        if (layout != null && layout.e() === textRef.x) {
                            val layoutResult = layout.c.invoke() as ng3?
                            if (layoutResult != null) {
                                // Start and end offsets are packed into the high and low halves of one long.
                                val start = (packed shr 32).toInt()
                                // For example, a packed value of (5 shl 32) or 12 gives start 5
                                // and end 12.
                                val end = (packed and 0xffffffffL).toInt()
                                val selection = tw2(
                                    sw2(fw0.u(layoutResult, start), start, keyRef.x),
                                    sw2(fw0.u(layoutResult, end), end, keyRef.x),
                                    false
                                )
                                // A fresh lx1 holding only this selection replaces the registrar's
                                // selections, so selections under other keys are dropped.
                                val selections = lx1()
                                selections.i(keyRef.x, selection)
                                registrar.k.setValue(selections)
                                owner.N.invoke(selection)
                                owner.b0 = null
                            }
                        }
                    }
                }
                return unit
            }
            // Applies the String in thirdArg through AccountService.withClient with
            // AccountUpdateLambda. Only on success does it update the list in fourthArg with
            // o10.A0 of that entry.
            22 -> {
                val entry = third as String
                val suspended = wa0.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    outcome = try {
                        zv0.V(result)
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val account = secondArg as AccountService
                    outcome = try {
                        firstArg = null
                        started = true
                        if (AccountService.withClient(AccountUpdateLambda(account, entry, null, 4), this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                val entries = fourth as gy1
                // An um2 outcome leaves the list unchanged.
                if (outcome !is um2) {
                    entries.setValue(o10.A0(entries.getValue() as List<*>, entry))
                }
                return unit
            }
            // Runs the my0 in secondArg on the Timeline in thirdArg and reports any failure
            // through the view model's errorMessage.
            23 -> {
                val suspended = wa0.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    outcome = try {
                        zv0.V(result)
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val action = secondArg as my0
                    val timeline = third as Timeline
                    outcome = try {
                        firstArg = null
                        started = true
                        if (action.invoke(timeline, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                val viewModel = fourth as TimelineViewModel
                val failure = vm2.b(outcome)
                if (failure != null) {
                    viewModel.errorMessage.j(null, ErrorMessages.describe(failure))
                }
                return unit
            }
            // Paginates the Timeline in fourthArg backwards by 30 per run and stores the outcome
            // in the view model's paginationState. isPaginating is always cleared at the end.
            24 -> {
                val viewModel = third as TimelineViewModel
                val suspended = wa0.COROUTINE_SUSPENDED
                if (started) {
                    val state = secondArg as h63
                    try {
                        zv0.V(result)
                        state.i(result)
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                } else {
                    zv0.V(result)
                    val timeline = fourth as Timeline
                    try {
                        val state = viewModel.paginationState
                        firstArg = null
                        // paginationState goes into secondArg so the resumed body can store the
                        // page into the same state.
                        secondArg = state
                        started = true
                        val page = timeline.paginateBackwards_vckuEUM(30, this)
                        if (page === suspended) {
                            return suspended
                        }
                        state.i(page)
                    } catch (e: Throwable) {
                        // The zv0.z value is discarded, so a failure leaves paginationState as it
                        // was, while isPaginating is still cleared below.
                        zv0.z(e)
                    }
                }
                viewModel.isPaginating.j(null, false)
                return unit
            }
            // Sets holder.y from the state when a holder exists, then runs y7 kind 10 with the ik2
            // block on the state's context. owner.g().f(job) is called whenever the body ends,
            // whether normally or by an exception.
            25 -> {
                val job = fourth as bt3
                val owner = third as fj1
                val state = secondArg as jk2
                val suspended = wa0.COROUTINE_SUSPENDED
                if (started) {
                    try {
                        zv0.V(result)
                    } catch (e: Throwable) {
                        owner.g().f(job)
                        // Each catch calls owner.g().f(job) before rethrowing, so the job is
                        // handed over on success and failure alike, as a finally block would do.
                        throw e
                    }
                } else {
                    zv0.V(result)
                    val holder = (firstArg as vk2).x as qv1?
                    if (holder != null) {
                        holder.y = jp1.c(state.x)
                    }
                    try {
                        started = true
                        val block = ik2(state, null)
                        // uv0.v receives this coroutine's own context, and the y7 block is given
                        // its result.
                        val dispatchContext = uv0.v(context)
                        if (ot3.a0(state.a, y7(state, block, dispatchContext, null, 10), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.g().f(job)
                        throw e
                    }
                }
                owner.g().f(job)
                return unit
            }
            else -> {
                // Loads a String through AccountService.withClient with AccountFetchLambda for the
                // AccountService in thirdArg. The String goes into the holder in fourthArg, or
                // null goes there on any failure.
                val suspended = wa0.COROUTINE_SUSPENDED
                val target: gy1
                var fetched: Any? = null
                var failure: Throwable? = null
                if (started) {
                    target = secondArg as gy1
                    try {
                        zv0.V(result)
                        fetched = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    zv0.V(result)
                    target = fourth as gy1
                    val account = third as AccountService
                    try {
                        firstArg = null
                        secondArg = target
                        started = true
                        fetched = AccountService.withClient(AccountFetchLambda(account, null, 0), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure != null) {
                    zv0.z(failure)
                } else {
                    try {
                        fetched as String?
                    } catch (e: Throwable) {
                        zv0.z(e)
                    }
                }
                target.setValue((if (outcome !is um2) outcome else null) as String?)
                return unit
            }
        }
    }
}
