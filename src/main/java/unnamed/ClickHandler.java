/*
 * Runs one of fourteen callback bodies, picked by the byte $id fixed when the handler is built.
 * The creator stores captured values in ctx and ref1 to ref4 before invoking, and each case casts
 * those slots back to the types it expects, so the slots filled for an id must match what that
 * case reads. The cases cover registering with a result registry, attaching a popup, filling text
 * rendering parameters, drag tracking, restoring navigation entries, building lists, chat and
 * lock-setting actions, and drawing a text cursor. Most cases return UnitValue.INSTANCE; some
 * return a dispose handle or a Boolean. Nested callbacks are built the same way: their fields are
 * set first and then published after a store-store fence.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.NotificationAccess;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Result.Failure;

public final class ClickHandler implements UnaryFunction {
    /**
     * Selects the case in invoke; final, so one instance always runs the same body.
     */
    public final byte $id;
    /**
     * Generic capture slots whose meaning depends on $id; each case documents its own reading by
     * the casts at its top.
     */
    public Object ctx;
    public Object ref1;
    public Object ref2;
    public Object ref3;
    public Object ref4;

    public ClickHandler(byte b) {
        $id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0: {
                // Registers a result callback under key, hands out a launcher, and returns a
                // handle that disposes through the holder.
                LauncherHolder holder = (LauncherHolder) ctx;
                ResultRegistry registry = (ResultRegistry) ref1;
                String key = (String) ref2;
                ResultContract contract = (ResultContract) ref4;
                MutableCell cell = (MutableCell) ref3;
                DisposableScope scope = (DisposableScope) obj;
                // The callback writes incoming results into cell; the fence makes its field
                // visible before the callback is shared through the registry.
                ResultCallback callback = new ResultCallback((byte) 0);
                callback.ctx = cell;
                VarHandle.storeStoreFence();
                Bundle pending = registry.pendingResults;
                // Throws NullPointerException on a null key before anything is registered.
                key.getClass();
                registry.registerKey(key);
                Map callbacks = registry.callbacks;
                CallbackEntry entry = new CallbackEntry();
                entry.callback = callback;
                entry.contract = contract;
                VarHandle.storeStoreFence();
                // Putting the entry replaces any earlier entry for the same key, so a repeated
                // registration keeps only the newest callback and contract.
                callbacks.put(key, entry);
                LinkedHashMap parsed = registry.parsedResults;
                // A result that arrived before this registration is delivered at once and removed,
                // so it is consumed only once.
                if (parsed.containsKey(key)) {
                    Object value = parsed.get(key);
                    parsed.remove(key);
                    callback.onResult(value);
                }
                // Checked separately from the parsed map, so if both hold a value for key the
                // callback receives two results in this order: parsed first, then the one decoded
                // through the contract.
                ResultPayload parcelable = pending.getParcelable(key, ResultPayload.class);
                if (parcelable != null) {
                    pending.remove(key);
                    int resultCode = parcelable.resultCode;
                    callback.onResult(contract.parseResult(parcelable.data, resultCode));
                }
                ResultLauncher launcher = new ResultLauncher((byte) 1);
                launcher.registry = registry;
                launcher.key = key;
                launcher.contract = contract;
                VarHandle.storeStoreFence();
                // The holder keeps the launcher; the returned handle is given the same holder as
                // its target for disposal.
                holder.launcher = launcher;
                DisposeHandle handle = new DisposeHandle((byte) 0);
                handle.target = holder;
                VarHandle.storeStoreFence();
                return handle;
            }

            case 1: {
                EditorValue editorValue = (EditorValue) ctx;
                NodeHolder holder = (NodeHolder) ref1;
                StyleSpec style = (StyleSpec) ref2;
                TextAnchor anchor = (TextAnchor) ref4;
                ScaleInfo scale = (ScaleInfo) ref3;
                RenderParams params = (RenderParams) obj;
                // The node can be absent; each node-derived parameter then becomes null instead of
                // throwing.
                ComposeNode node = holder.node;
                params.editorValue = editorValue;
                params.style = style;
                params.anchor = anchor;
                params.scale = scale;
                params.primaryAttribute = node != null ? node.primaryAttribute : null;
                params.secondaryAttribute = node != null ? node.secondaryAttribute : null;
                // Reads the value of Locals.ENTRY as seen from this node.
                params.localValue = node != null ? (LocalEntry) ResultContract.currentValue(node, Locals.ENTRY) : null;
                return UnitValue.INSTANCE;
            }

            case 2: {
                PopupLayout popup = (PopupLayout) ctx;
                NullaryFunction onDismiss = (NullaryFunction) ref1;
                PopupOptions options = (PopupOptions) ref4;
                String tag = (String) ref2;
                Direction direction = (Direction) ref3;
                DisposableScope scope = (DisposableScope) obj;
                // The popup view is added to the window before update runs, so update works on an
                // attached view; the returned handle targets the same popup.
                popup.windowManager.addView(popup, popup.layoutParams);
                popup.update(onDismiss, options, tag, direction);
                DisposeHandle handle = new DisposeHandle((byte) 2);
                handle.target = popup;
                VarHandle.storeStoreFence();
                return handle;
            }

            case 3: {
                MutableCell busyCell = (MutableCell) ref3;
                DataImporter importer = (DataImporter) ctx;
                TaskScope scope = (TaskScope) ref1;
                MutableCell resultCell = (MutableCell) ref2;
                MutableCell runningCell = (MutableCell) ref4;
                // Null content throws NullPointerException before any cell changes.
                byte[] cardContent = (byte[]) obj;
                cardContent.getClass();
                // Cells are reset before launching: busy off, old result cleared, running on, so
                // the UI reflects a fresh import while the chained task works and later updates
                // resultCell and runningCell.
                busyCell.setValue(Boolean.FALSE);
                TaskBlock block = new TaskBlock(importer, cardContent, null, (byte) 4);
                resultCell.setValue(null);
                runningCell.setValue(Boolean.TRUE);
                ResultContract.launch(scope, null, null, new ChainedTask(block, resultCell, runningCell, null, (byte) 12), 3);
                return UnitValue.INSTANCE;
            }

            case 4: {
                Context context = (Context) ctx;
                Navigator navigator = (Navigator) ref1;
                UnaryFunction callback = (UnaryFunction) ref2;
                TaskScope scope = (TaskScope) ref4;
                MessageHost host = (MessageHost) ref3;
                ChatEntry entry = (ChatEntry) obj;
                entry.getClass();
                // A null entry throws before navigation; everything else is delegated to
                // ScreenActions.openEntry.
                ScreenActions.openEntry(context, navigator, entry, callback, scope, host, null);
                return UnitValue.INSTANCE;
            }

            case 5: {
                DragState dragState = (DragState) ctx;
                ObjectBox sampleBox = (ObjectBox) ref1;
                FloatBox valueBox = (FloatBox) ref2;
                DragAxis axis = (DragAxis) ref4;
                BooleanBox changedBox = (BooleanBox) ref3;
                // f is the value before this drag step; the Boolean returned says whether a
                // pointer sample was processed at all.
                float f = (Float) obj;
                boolean z = false;
                PointerSample sample = DragState.latestSample(dragState.samples);
                if (sample != null) {
                    VelocityPair tracker = dragState.tracker;
                    long uptime = sample.uptime;
                    // position packs two floats: the high 32 bits hold x and the low 32 bits hold
                    // y, each fed to its own velocity tracker with the same uptime.
                    long position = sample.position;
                    ((AxisTracker) tracker.xTracker).addPoint(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisTracker) tracker.yTracker).addPoint(uptime, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    // sampleBox accumulates the sum of all samples, and the value is recomputed
                    // from the total position, not from this step alone.
                    PointerSample total = ((PointerSample) sampleBox.value).plus(sample);
                    sampleBox.value = total;
                    // changedBox becomes true only when the new value differs from f by more than
                    // a negligible amount; valueBox is updated either way.
                    changedBox.value = !FloatChecks.isNegligible((valueBox.value = axis.toValue(axis.project(total.position))) - f);
                    z = true;
                }
                return z;
            }

            case 6: {
                BooleanBox handledBox = (BooleanBox) ctx;
                ArrayList list = (ArrayList) ref1;
                IntBox startBox = (IntBox) ref2;
                EntryRestorer restorer = (EntryRestorer) ref4;
                Bundle bundle = (Bundle) ref3;
                NavEntry entry = (NavEntry) obj;
                entry.getClass();
                // Marks that the callback ran even when the entry is not found in list.
                handledBox.value = true;
                int indexOf = list.indexOf(entry);
                List entries;
                if (indexOf != -1) {
                    int start = startBox.value;
                    // Worked example: startBox 2 and the entry at index 4 give subList(2, 5),
                    // entries at 2, 3 and 4, and startBox becomes 5, so the next call continues
                    // after this entry.
                    int end = indexOf + 1;
                    // subList is a view backed by list, not a copy.
                    entries = list.subList(start, end);
                    startBox.value = end;
                } else {
                    // When the entry is absent, restore gets an empty list and startBox stays
                    // unchanged.
                    entries = EmptyItems.INSTANCE;
                }
                restorer.restore(entry.destination, bundle, entry, entries);
                return UnitValue.INSTANCE;
            }

            case 7: {
                List list = (List) ctx;
                TaskScope scope = (TaskScope) ref1;
                ListState listState = (ListState) ref2;
                MutableCell cell = (MutableCell) ref3;
                MessageHost host = (MessageHost) ref4;
                String s = (String) obj;
                s.getClass();
                // Linear search for the first ChatEntry whose id equals s; index counts every
                // entry, chat or not, so it is the position in list. Example: [header, chatA,
                // chatB] with chatB's id gives 2.
                Iterator it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // Reaching the end without a match sets index to -1.
                        index = -1;
                        break;
                    }
                    ListEntry entry = (ListEntry) it.next();
                    if (entry instanceof ChatEntry && Checks.areEqual(((ChatEntry) entry).id, s)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    // Found: scroll the list to that position. Not found: post a message through
                    // host instead.
                    ResultContract.launch(scope, null, null, new ScrollToIndexTask(listState, index, s, cell, null), 3);
                } else {
                    ResultContract.launch(scope, null, null, new MessageTask(host, null, (byte) 6), 3);
                }
                return UnitValue.INSTANCE;
            }

            case 8: {
                ChatModel model = (ChatModel) ctx;
                Context context = (Context) ref1;
                MutableCell urisCell = (MutableCell) ref3;
                MutableCell replyCell = (MutableCell) ref2;
                MutableCell flagCell = (MutableCell) ref4;
                String text = (String) obj;
                text.getClass();
                // The URI list and reply target are read before the cells are cleared below, so
                // the launched task keeps the values in effect at send time.
                List list = (List) urisCell.getValue();
                ReplyState value = (ReplyState) replyCell.getValue();
                String str = null;
                // A reply id is passed only when the state is a ReplyingState; any other state
                // sends null.
                ReplyingState replying = value instanceof ReplyingState ? (ReplyingState) value : null;
                if (replying != null) {
                    str = replying.target.id;
                }
                // Exactly one URI takes the single-item path; zero or several go to MultiUriTask,
                // so plain text with no attachments also takes that path.
                if (list.size() == 1) {
                    Uri item = (Uri) Lists.first(list);
                    context.getClass();
                    item.getClass();
                    model.launchTask(new SingleUriTask(model, context, item, text, str, null));
                } else {
                    context.getClass();
                    model.launchTask(new MultiUriTask(list, model, context, text, str, null));
                }
                // After launching, the composer is reset: no reply, no attachments, and the flag
                // cell set to true.
                replyCell.setValue(NoReply.INSTANCE);
                urisCell.setValue(EmptyItems.INSTANCE);
                ScreenActions.setFlag(flagCell, true);
                return UnitValue.INSTANCE;
            }

            case 9: {
                List list = (List) ctx;
                ChatEntry entry = (ChatEntry) ref1;
                ChatModel model = (ChatModel) ref2;
                MutableCell cell = (MutableCell) ref3;
                MutableCell cell2 = (MutableCell) ref4;
                // Builds a lazy list: one row per element of list, keyed by no key function, then
                // a single footer item.
                ListBuilder builder = (ListBuilder) obj;
                builder.getClass();
                int size = list.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 11);
                contentType.ctx = list;
                VarHandle.storeStoreFence();
                RowLambda row = new RowLambda((byte) 2);
                row.ctx = list;
                row.ref1 = entry;
                row.ref4 = model;
                row.ref2 = cell;
                VarHandle.storeStoreFence();
                // Rows capture list, entry, model and cell; the footer captures entry, cell and
                // cell2.
                builder.items(size, null, contentType, new ComposableBlock(802480018, true, row));
                FooterLambda footer = new FooterLambda((byte) 5);
                footer.ref1 = entry;
                footer.ref2 = cell2;
                footer.ctx = cell;
                VarHandle.storeStoreFence();
                ListBuilder.item(builder, null, new ComposableBlock(992986054, true, footer), 3);
                return UnitValue.INSTANCE;
            }

            case 10: {
                ToggleState toggle = (ToggleState) ctx;
                TaskScope scope = (TaskScope) ref1;
                MessageHost host = (MessageHost) ref3;
                Context context = (Context) ref4;
                String key = (String) ref2;
                boolean z = (Boolean) obj;
                // The toggle state is updated first; only turning it off posts a keyed message and
                // opens the notification access settings.
                toggle.setChecked(z);
                if (!z) {
                    ResultContract.launch(scope, null, null, new KeyedMessageTask(host, key, null, (byte) 4), 3);
                    NotificationAccess.INSTANCE.openSettings(context);
                }
                return UnitValue.INSTANCE;
            }

            case 11: {
                LockSettingsModel model = (LockSettingsModel) ctx;
                TaskScope scope = (TaskScope) ref4;
                Context context = (Context) ref1;
                MessageHost host = (MessageHost) ref3;
                String s = (String) ref2;
                // true asks to enable the lock with fingerprint; false disables the lock
                // controller directly.
                if (((Boolean) obj).booleanValue()) {
                    Activity a = ContextUtils.findActivity(context);
                    Cipher cipher;
                    // Without a biometric configuration no cipher is built, which leads to the
                    // message branch below.
                    if (model.lockController.biometricConfig == null) {
                        cipher = null;
                    } else {
                        Object result;
                        // A fresh biometric-bound key replaces any previous one
                        try {
                            KeyStoreHelper.deleteKey("chatctrl_lock_biometric");
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            // The key requires strong biometric authentication for every use and
                            // is invalidated when new biometrics are enrolled.
                            keyGenerator.init(new KeyGenParameterSpec.Builder("chatctrl_lock_biometric", 3)
                                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                                    .setUserAuthenticationRequired(true).setUserAuthenticationParameters(0, 2)
                                    .setInvalidatedByBiometricEnrollment(true).build());
                            SecretKey key = keyGenerator.generateKey();
                            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                            instance.init(1, key);
                            result = instance;
                        } catch (Throwable th) {
                            // Any failure while deleting, generating or initialising is caught and
                            // turns into a failed result, which yields a null cipher rather than
                            // an exception.
                            result = Results.failure(th);
                        }
                        cipher = (Cipher) (result instanceof Failure ? null : result);
                    }
                    // The prompt needs both an activity found from context and a usable cipher;
                    // missing either posts a keyed message through host instead.
                    if (a != null && cipher != null) {
                        PromptDefaults defaults = BiometricPrompter.DEFAULTS;
                        String string = context.getString(R.string.lock_fingerprint_enable_title);
                        string.getClass();
                        String string2 = context.getString(R.string.lock_fingerprint_enable_subtitle);
                        string2.getClass();
                        // On success the callback gets the model, scope, host and s; the other
                        // callback passed to show captures nothing.
                        EnableLambda onSuccess = new EnableLambda((byte) 20);
                        onSuccess.ref1 = model;
                        onSuccess.ctx = scope;
                        onSuccess.ref2 = host;
                        onSuccess.ref4 = s;
                        VarHandle.storeStoreFence();
                        BiometricPrompter.show(a, string, string2, cipher, new SimpleLambda((byte) 19), onSuccess);
                    } else {
                        ResultContract.launch(scope, null, null, new KeyedMessageTask(host, s, null, (byte) 2), 3);
                    }
                } else {
                    model.lockController.disable();
                }
                return UnitValue.INSTANCE;
            }

            case 12: {
                List keys = (List) ctx;
                UnaryFunction onSelect = (UnaryFunction) ref1;
                String selected = (String) ref2;
                Map map = (Map) ref4;
                UnaryFunction onAction = (UnaryFunction) ref3;
                ListBuilder builder = (ListBuilder) obj;
                builder.getClass();
                HeaderLambda header = new HeaderLambda((byte) 0);
                header.ctx = onSelect;
                header.ref1 = selected;
                VarHandle.storeStoreFence();
                ListBuilder.item(builder, "all", new ComposableBlock(-1611139870, true, header), 2);
                IdLambda idLambda = new IdLambda((byte) 2);
                int size = keys.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 21);
                keyLambda.ctx = idLambda;
                keyLambda.ref1 = keys;
                VarHandle.storeStoreFence();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 17);
                contentType.ctx = keys;
                VarHandle.storeStoreFence();
                ItemLambda itemLambda = new ItemLambda((byte) 0);
                itemLambda.ctx = keys;
                itemLambda.ref1 = map;
                itemLambda.ref2 = onSelect;
                itemLambda.ref3 = selected;
                itemLambda.ref4 = onAction;
                VarHandle.storeStoreFence();
                builder.items(size, keyLambda, contentType, new ComposableBlock(802480018, true, itemLambda));
                return UnitValue.INSTANCE;
            }

            default: {
                CursorNode cursorNode = (CursorNode) ctx;
                OffsetTranslator translator = (OffsetTranslator) ref1;
                EditorValue editorValue = (EditorValue) ref2;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) ref4;
                PaintSource paintSource = (PaintSource) ref3;
                ContentDrawer drawer = (ContentDrawer) obj;
                // The field's own content is drawn first, so the cursor is painted on top.
                drawer.drawContent();
                DrawArea area = drawer.drawScope;
                float alpha = cursorNode.cursorAlpha.floatValue();
                // A fully transparent cursor skips all layout and paint work.
                if (alpha != 0.0F) {
                    long selection = editorValue.selection;
                    int base = TextRanges.BASE;
                    // The high 32 bits of selection hold its start; that offset is mapped into the
                    // transformed text before locating the cursor.
                    int offset = translator.toTransformed((int) (selection >> 32));
                    LayoutResult layoutResult = layoutHolder.layoutResult();
                    Bounds bounds;
                    if (layoutResult != null) {
                        bounds = layoutResult.paragraphs.cursorRect(offset);
                    } else {
                        // Without a layout the cursor rectangle is all zeros, giving a zero-height
                        // line at the left edge.
                        bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // Stroke width is 2 dp in pixels, rounded down and never below 1.
                    float width = (float) Math.floor(drawer.toPx(2.0F));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    float left = bounds.left;
                    float centerX = width / 2.0F;
                    float candidateX = left + centerX;
                    // maxX keeps the whole stroke inside the drawing area, whose width is the high
                    // 32 bits of size.
                    float maxX = Float.intBitsToFloat((int) (area.size() >> 32)) - centerX;
                    if (candidateX > maxX) {
                        candidateX = maxX;
                    }
                    // Example with width 3: half is 1.5, left 10 gives 11.5. If the area is
                    // narrower than the stroke, maxX falls below half and the line stays at x =
                    // half.
                    if (!(candidateX < centerX)) {
                        centerX = candidateX;
                    }
                    // Snap the line to the pixel grid depending on its width parity
                    float lineX;
                    // Odd widths centre on a half pixel, so 11.5 stays 11.5 and covers pixels 10
                    // to 12; even widths round to a whole pixel, so width 2 at 11 covers 10 to 12.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(centerX) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(centerX);
                    }
                    float top = bounds.top;
                    // Both points pack x into the high 32 bits and y into the low 32 bits,
                    // matching the size and position layout used above.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = bounds.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasProxy canvas = area.drawState.canvas;
                    PaintWrapper paint = area.strokePaint;
                    // The stroke paint is created once per draw area and reused; later draws only
                    // adjust it.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyle(1);
                        area.strokePaint = paint;
                    }
                    Paint nativePaint = paint.paint;
                    paintSource.applyTo(alpha, area.size(), paint);
                    // Each property is written only when it differs, so a reused paint is not
                    // reset needlessly.
                    if (!Checks.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != width) {
                        paint.setStrokeWidth(width);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        nativePaint.setStrokeMiter(4.0F);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paint);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Prepares case 7 (find a chat entry and scroll to it) with its slots filled as that case
     * reads them.
     */
    public ClickHandler(List list, TaskScope scope, ListState listState, MutableCell cell, MessageHost host) {
        $id = 7;
        ctx = list;
        ref1 = scope;
        ref2 = listState;
        ref3 = cell;
        ref4 = host;
    }

    /**
     * Prepares case 8 (send text with attachments); cell becomes the URI list, cell2 the reply
     * state and cell3 the flag, matching that case's casts.
     */
    public ClickHandler(ChatModel model, Context context, MutableCell cell, MutableCell cell2, MutableCell cell3) {
        $id = 8;
        ctx = model;
        ref1 = context;
        ref3 = cell;
        ref2 = cell2;
        ref4 = cell3;
    }

}
