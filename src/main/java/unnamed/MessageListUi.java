/*
 * Builds the composable screens of a room's message gallery. ChatMessageList and
 * AnimatedMessageList show items as a vertical list or an adaptive grid and drive paging through a
 * remembered coroutine. MessageItem and AttachmentMessage draw one message, either as a file row
 * or as a media tile. GalleryRoute puts a per-room view model, a coroutine scope, a snackbar host
 * state and a retry counter into one scaffold. groupByMonth turns messages into the header and
 * entry items those lists key on. Every composable follows the same steps: open a restart group,
 * fold each argument's change code into dirty, emit or skip, then close the group and leave a
 * block that can rerun it with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.KClass;

public abstract class MessageListUi {
    /**
     * Both formats read the default locale once, when the class loads, so a later locale change is
     * not reflected. Being static, each instance is shared by every caller.
     */
    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());

    /**
     * Each argument owns a three-bit slot in dirty. messages uses bits 1-3 (4 changed, 2
     * unchanged), listState bits 4-6 (32/16), showLoadMore bits 7-9 (256/128), onLoadMore bits
     * 10-12 (2048/1024) and content bits 13-15 (16384/8192). i brings the caller's bits, and bit 0
     * of the result goes to shouldExecute.
     */
    public static final void ChatMessageList(List messages, Counter listState, boolean showLoadMore, ComposeAction onLoadMore, UnaryFunction content, Composer2 composer, int i) {
        composer.startRestartGroup(-1913066212);
        int dirty = i | (composer.changed(messages) ? 4 : 2) | (composer.changed(listState) ? 32 : 16) | (composer.changedBoolean(showLoadMore) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024)
                | (composer.changedInstance(content) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the low bit of every slot. It equals 9362 only when bit
        // 0 is clear and every argument reported the unchanged code (2+16+128+1024+8192 = 9362),
        // and only then may the composer skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that has never been written; every remember step below compares
            // against it before building anything.
            EmptyMarker emptyMarker = Empty.EMPTY;
            // The derived state is built once from the listState seen on the first pass; this slot
            // is never rebuilt, even if a different listState arrives later.
            if (remembered == emptyMarker) {
                StateLambda endReached = new StateLambda((byte) 3);
                endReached.target = listState;
                // The fence orders the write to target before the lambda is handed to the state
                // factory and stored in the composer.
                VarHandle.storeStoreFence();
                remembered = StateFactory.create(endReached);
                composer.updateRememberedValue(remembered);
            }
            StateValue state = (StateValue) remembered;
            // The flag is read on every pass and, with the message count, is given to the effect
            // below; booleanValue() would throw if the state ever yielded null.
            Boolean value = (Boolean) state.getValue();
            value.booleanValue();
            Integer count = messages.size();
            int loadMoreBits = dirty & 0x380;
            // The paging coroutine is rebuilt only when showLoadMore reported changed (256 in its
            // slot), onLoadMore reported changed (2048), or nothing is stored yet; the state
            // object itself is built once, so it is not checked.
            int effectChanged = (loadMoreBits == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged != 0 || rememberedEffect == emptyMarker) {
                MessageListCoroutine messageListCoroutine = new MessageListCoroutine(showLoadMore, onLoadMore, state, null, (byte) 0);
                composer.updateRememberedValue(messageListCoroutine);
                rememberedEffect = messageListCoroutine;
            }
            // The effect gets the current flag and count each pass, so a change in either the
            // loading condition or the list length gives it a new pair.
            FlowOps.collectEffect(value, count, (SuspendFunction2) rememberedEffect, composer);
            ContentPadding padding = Paddings.contentPadding(0.0F, 0.0F, 24.0F, 7);
            ShapeSizeModifier fillSize = PaddingModifiers.FILL_SIZE;
            // The item builder captures messages, showLoadMore and content, so it is rebuilt when
            // any of those three changed; onLoadMore is not captured, so its change does not
            // matter here.
            int itemsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0) | (loadMoreBits == 256 ? 1 : 0);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged != 0 || rememberedItems == emptyMarker) {
                ListActionCoroutine listActionCoroutine = new ListActionCoroutine((byte) 0);
                rememberedItems = listActionCoroutine;
                listActionCoroutine.messages = messages;
                listActionCoroutine.showLoadMore = showLoadMore;
                listActionCoroutine.content = content;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedItems);
            }
            // Mask 0x70 is listState's slot both here and in lazyColumn, where listState is also
            // the second argument, so its change bits pass through without shifting.
            AppContext.lazyColumn(fillSize, listState, padding, false, null, null, null, false, null, (UnaryFunction) rememberedItems, composer, dirty & 0x70 | 0x186, 504);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means this group can be rerun on its own; the ListUpdater holds all
        // five arguments so that rerun has the same values.
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            ListUpdater listUpdater = new ListUpdater((byte) 1);
            listUpdater.messages = messages;
            listUpdater.listState = listState;
            listUpdater.showLoadMore = showLoadMore;
            listUpdater.onLoadMore = onLoadMore;
            listUpdater.content = content;
            VarHandle.storeStoreFence();
            invalidation.block = listUpdater;
        }
    }

    /**
     * Draws one non-media message as a clickable row: a tinted rounded icon box, a 14-unit spacer,
     * then a weighted column with a title and a subtitle. message uses bits 1-3 (4/2) and
     * onMessageClick uses bits 4-6 (32/16).
     */
    public static final void MessageItem(Message message, UnaryFunction onMessageClick, Composer2 composer, int i) {
        composer.startRestartGroup(-1410007002);
        int dirty = i | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onMessageClick) ? 32 : 16);
        // Mask 0x13 equals 18 only when both arguments reported unchanged (2+16) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.COLORS);
            MessageContent2 content = message.content;
            ValueTriple labels;
            // Each branch yields (icon, title, detail). Audio picks its icon and title from
            // the voice flag and always show a duration. Files show their name and size. Any other
            // content gets a generic file title and no detail.
            if (content instanceof AudioContent) {
                AudioContent stickerContent = (AudioContent) content;
                boolean voice = stickerContent.isVoice();
                ExternProfile icon = voice ? IconsDefault.voiceIcon() : CallController.audioIcon();
                String title;
                if (voice) {
                    Object[] formatArgs = new Object[0];
                    Context context = AppContext.context;
                    // A missing application context ends the branch through
                    // Checks.throwUninitialized; the throw null after it makes sure getString is
                    // never reached with a null context.
                    if (context == null) {
                        Checks.throwUninitialized("context");
                        throw null;
                    }
                    title = StringResources.getString(formatArgs, 0, context, R.string.voice_message_2);
                } else {
                    title = stickerContent.getBody();
                }
                String durationLabel = Intents.formatDuration(stickerContent.getDurationMs());
                labels = new ValueTriple(icon, title, durationLabel);
            } else if (content instanceof FileContent) {
                ExternProfile icon = SuspendRunner.fileIcon();
                FileContent fileContent = (FileContent) content;
                String name = fileContent.getBody();
                long size = fileContent.getSizeBytes();
                // A size of zero or less gives a null detail, which later drops out of the
                // subtitle.
                String sizeLabel = size > 0L ? Intents.formatFileSize(size) : null;
                labels = new ValueTriple(icon, name, sizeLabel);
            } else {
                ExternProfile icon = SuspendRunner.fileIcon();
                Object[] formatArgs = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Checks.throwUninitialized("context");
                    throw null;
                }
                String title = StringResources.getString(formatArgs, 0, context, R.string.file_2);
                labels = new ValueTriple(icon, title, null);
            }
            ExternProfile icon = (ExternProfile) labels.first;
            String mediaLabel = (String) labels.second;
            String detailLabel = (String) labels.third;
            ShapeSizeModifier fillWidth = PaddingModifiers.FILL_WIDTH;
            // The click action holds both the message and the handler, so it is rebuilt when
            // either reported changed (32 for the handler, 4 for the message).
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == Empty.EMPTY) {
                ComposeActionHolder composeActionHolder = new ComposeActionHolder((byte) 0);
                remembered = composeActionHolder;
                composeActionHolder.onClick = onMessageClick;
                composeActionHolder.message = message;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Modifier2 rowModifier = Paddings.paddingSymmetric(MotionUtils.clickable(fillWidth, false, null, null, (ComposeAction) remembered, 15), 16.0F, 10.0F);
            VerticalBias verticalBias = CoroutineKeys.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(ArrangementUtils.endArrangement, verticalBias, composer, 48);
            // Long.hashCode folds the 64-bit compound key into an int by xoring its two halves;
            // each node records the hash taken just before it starts.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScope locals = composer.currentLocals();
            Modifier2 rowMaterialized = MotionUtils.materialize(composer, rowModifier);
            ComposeRuntime.INSTANCE.getClass();
            // Every emitted node uses the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, hash and
            // modifier in that order. The matching end calls must close nodes in reverse order, or
            // the node tree falls out of step.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeCtor composeCtor = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(composeCtor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            AggregateMeasure.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
            AggregateMeasure.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = CoroutineKeys.SET_HASH;
            AggregateMeasure.set(setHash, composer, hash);
            AggregateMeasure.updateCompositeHash(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            AggregateMeasure.set(setModifier, composer, rowMaterialized);
            Dimens base = Dimens.BASE;
            Modifier2 iconBoxModifier = DelayHelper.background(PaddingModifiers.size(base, 44.0F), themeColors.iconBackground, CornerShapes.rounded(14.0F));
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(CoroutineKeys.CENTER, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionScope locals2 = composer.currentLocals();
            Modifier2 boxMaterialized = MotionUtils.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeCtor);
            } else {
                composer.useNode();
            }
            AggregateMeasure.set(setMeasurePolicy, composer, boxPolicy);
            AggregateMeasure.set(setLocals, composer, locals2);
            NodeHelpers.setHash(hashCode2, composer, setHash, composer);
            AggregateMeasure.set(setModifier, composer, boxMaterialized);
            IconItem.Icon(icon, null, null, themeColors.iconTint, composer, 48, 4);
            // This closes only the icon box; the row stays open until the last two end calls.
            composer.end(true);
            AppContext.spacer(composer, PaddingModifiers.width(base, 14.0F));
            // Weight 1 lets the text column take the width left after the 44-unit icon box and the
            // 14-unit spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(ArrangementUtils.topArrangement, CoroutineKeys.START, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionScope locals3 = composer.currentLocals();
            Modifier2 columnMaterialized = MotionUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeCtor);
            } else {
                composer.useNode();
            }
            AggregateMeasure.set(setMeasurePolicy, composer, columnPolicy);
            AggregateMeasure.set(setLocals, composer, locals3);
            NodeHelpers.setHash(hashCode3, composer, setHash, composer);
            AggregateMeasure.set(setModifier, composer, columnMaterialized);
            CompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            TextStyle2 textStyle = ((TextStyles) composer.consume(typography)).itemTitle;
            // Subtitle parts are detail, sender and date, in that order, and listOfNotNull drops
            // nulls. For example, a file of size 0 gives [null, sender, date], so the subtitle is
            // sender and date joined by the list_separator string.
            String[] parts = new String[3];
            parts[0] = detailLabel;
            TextComposable.Text(mediaLabel, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110590);
            parts[1] = message.senderName;
            long timestamp = message.timestamp;
            Date date = new Date(timestamp);
            // The timestamp is formatted with the shared "d MMM yyyy" formatter, which uses its
            // default time zone.
            parts[2] = MessageListUi.dateFormat.format(date);
            String subtitle = CollectionUtils.joinToString(ListUtils.listOfNotNull(parts), StringRes.stringResource(R.string.list_separator, composer), null, null, null, null, 62);
            TextStyle2 textStyle2 = ((TextStyles) composer.consume(typography)).itemSubtitle;
            TextComposable.Text(subtitle, null, themeColors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 0, 24960, 110586);
            // The first end closes the column and the second closes the row, the reverse of the
            // order they were started.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the message and the click handler for a later rerun.
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            ActionInvoker messageItemUpdater = new ActionInvoker((byte) 0);
            messageItemUpdater.message = message;
            messageItemUpdater.callback = onMessageClick;
            VarHandle.storeStoreFence();
            invalidation.block = messageItemUpdater;
        }
    }

    /**
     * Shows a 24-unit circular progress indicator centred in a full-width box with 16 units of
     * padding. Its only input is the change word i, so execution is asked for whenever i is
     * non-zero, and the restart block needs no arguments.
     */
    public static final void LoadingIndicator(int i, Composer2 composer) {
        composer.startRestartGroup(-1853639587);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Modifier2 boxModifier = Paddings.padding(PaddingModifiers.FILL_WIDTH, 16.0F);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(CoroutineKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScope locals = composer.currentLocals();
            Modifier2 boxMaterialized = MotionUtils.materialize(composer, boxModifier);
            ComposeRuntime.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            AggregateMeasure.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            AggregateMeasure.set(CoroutineKeys.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            AggregateMeasure.set(CoroutineKeys.SET_HASH, composer, hash);
            AggregateMeasure.updateCompositeHash(composer);
            AggregateMeasure.set(CoroutineKeys.SET_MODIFIER, composer, boxMaterialized);
            CircularProgress.indicator(PaddingModifiers.size(Dimens.BASE, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            // Closes the box node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            NodeSetter restart = new NodeSetter((byte) 20);
            VarHandle.storeStoreFence();
            invalidation.block = restart;
        }
    }

    /**
     * Builds one room's gallery screen on a scaffold. client uses change bits 1-3, roomId 4-6,
     * onBack 7-9 and onOpenRoom 10-12.
     */
    public static final void GalleryRoute(MatrixSyncManager client, String roomId, ComposeAction onBack, UnaryFunction onOpenRoom, Composer2 composer, int i) {
        // getClass() on client, onBack and onOpenRoom throws NullPointerException for null. roomId
        // gets no such check, but concat below also throws on null.
        client.getClass();
        onBack.getClass();
        onOpenRoom.getClass();
        composer.startRestartGroup(993133985);
        int dirty = i | (composer.changedInstance(client) ? 4 : 2) | (composer.changed(roomId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onOpenRoom) ? 2048 : 1024);
        // Mask 0x493 equals 1170 only when all four arguments reported unchanged (2+16+128+1024)
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The key passed to the view model lookup includes the room id, so different rooms are
            // asked for under different keys of the same owner.
            String key = "gallery:".concat(roomId);
            // The initializer captures client and roomId, so it is rebuilt when either changed.
            // For client, the composer is also asked directly when client's slot did not already
            // say changed.
            int initChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(client) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Empty.EMPTY;
            if (initChanged != 0 || remembered == emptyMarker) {
                GalleryCoroutine galleryCoroutine = new GalleryCoroutine((byte) 0);
                remembered = galleryCoroutine;
                galleryCoroutine.client = client;
                galleryCoroutine.roomId = roomId;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            UnaryFunction initializer = (UnaryFunction) remembered;
            StoreOwner owner = ViewModelStores.current(composer);
            // With no view model store owner, the method reports an illegal state and returns at
            // once.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClass viewModelClass = ClassRefs.of(RoomViewModel.class);
            ViewModelBuilder viewModelBuilder = new ViewModelBuilder((byte) 1);
            viewModelBuilder.addInitializer(ClassRefs.of(RoomViewModel.class), initializer);
            // The factory built here carries the initializer registered for RoomViewModel. Extras
            // come from the owner when it provides them and otherwise from the empty default. Only
            // the view model's timeline is used after this.
            TimelinePresenter timelinePresenter = ((RoomViewModel) AggregateMeasure.viewModel(viewModelClass, owner, key, viewModelBuilder.build(), owner instanceof HasCreationExtras ? ((HasCreationExtras) owner).getExtras() : CreationExtrasDefaults.EMPTY, composer)).timeline;
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope and the host-state Callback are created once, when their slots
            // are empty, and are never rebuilt, whatever the arguments do.
            if (rememberedScope == emptyMarker) {
                rememberedScope = FlowOps.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope3 coroutineScope3 = (CoroutineScope3) rememberedScope;
            Object rememberedHost = composer.rememberedValue();
            if (rememberedHost == emptyMarker) {
                rememberedHost = new Callback();
                composer.updateRememberedValue(rememberedHost);
            }
            Callback callback = (Callback) rememberedHost;
            Object[] saveInputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == emptyMarker) {
                rememberedInit = new ScratchHolder((byte) 1);
                composer.updateRememberedValue(rememberedInit);
            }
            // With no inputs, the saved retry counter is created once through the remembered
            // ScratchHolder initializer and then reused.
            RetryCounter retryCounter = (RetryCounter) AppContext.rememberSaved(saveInputs, (ComposeAction) rememberedInit, composer);
            long containerColor = Colors2.SCAFFOLD_BACKGROUND;
            long background = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).background;
            Modifier2 modifier = MediaFilter.insetsPadding(Dimens.BASE);
            // The top bar gets onBack and the retry counter. The snackbar host gets the Callback.
            // The content gets the timeline, context, client, open-room handler, scope, counter
            // and Callback. So all three slots share one counter and one host object.
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher((byte) 25);
            lambdaDispatcher.receiver = onBack;
            lambdaDispatcher.captured = retryCounter;
            VarHandle.storeStoreFence();
            ComposableBlock topBar = Checks.composableLambda(1087293021, lambdaDispatcher, composer);
            ComposeEffect composeEffect = new ComposeEffect((byte) 2);
            composeEffect.hostState = callback;
            VarHandle.storeStoreFence();
            ComposableBlock snackbarHost = Checks.composableLambda(1497903387, composeEffect, composer);
            ChatDetailsComposable chatDetailsComposable = new ChatDetailsComposable((byte) 1);
            chatDetailsComposable.primary = timelinePresenter;
            chatDetailsComposable.context = context;
            chatDetailsComposable.secondary = client;
            chatDetailsComposable.tertiary = onOpenRoom;
            chatDetailsComposable.controller = (CoroutineScope2) coroutineScope3;
            chatDetailsComposable.extra = retryCounter;
            chatDetailsComposable.settings = callback;
            VarHandle.storeStoreFence();
            ResultUtils.scaffold(modifier, topBar, null, snackbarHost, null, 0, containerColor, background, null, Checks.composableLambda(-1841261390, chatDetailsComposable, composer), composer, 806882352, 308);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps all four arguments for a later rerun.
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            GalleryRouteUpdater galleryRouteUpdater = new GalleryRouteUpdater((byte) 1);
            galleryRouteUpdater.client = client;
            galleryRouteUpdater.roomId = roomId;
            galleryRouteUpdater.onBack = onBack;
            galleryRouteUpdater.onOpenRoom = onOpenRoom;
            VarHandle.storeStoreFence();
            invalidation.block = galleryRouteUpdater;
        }
    }

    /**
     * Uses the same paging steps and argument slots as ChatMessageList. The difference is that
     * ListLayout.render lays the items out as an adaptive grid: 108-unit minimum cells, 3-unit
     * spacing on both axes, and 4/4/24 content padding.
     */
    public static final void AnimatedMessageList(List messages, ContinuationHandler listState, boolean showLoadMore, ComposeAction onLoadMore, UnaryFunction content, Composer2 composer, int i) {
        composer.startRestartGroup(-1706608328);
        int dirty = i | (composer.changed(messages) ? 4 : 2) | (composer.changed(listState) ? 32 : 16) | (composer.changedBoolean(showLoadMore) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024)
                | (composer.changedInstance(content) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Empty.EMPTY;
            if (remembered == emptyMarker) {
                // The derived state is built from a FlowHolder over listState and, as in the list
                // version, is created only once.
                FlowHolder flowHolder = new FlowHolder((byte) 1);
                flowHolder.target = listState;
                VarHandle.storeStoreFence();
                remembered = StateFactory.create(flowHolder);
                composer.updateRememberedValue(remembered);
            }
            StateValue state = (StateValue) remembered;
            Boolean value = (Boolean) state.getValue();
            value.booleanValue();
            Integer count = messages.size();
            int loadMoreBits = dirty & 0x380;
            int effectChanged = (loadMoreBits == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged != 0 || rememberedEffect == emptyMarker) {
                // Byte 1 here, against 0 in ChatMessageList, is the only difference in how the
                // paging coroutine is built.
                MessageListCoroutine messageListCoroutine = new MessageListCoroutine(showLoadMore, onLoadMore, state, null, (byte) 1);
                composer.updateRememberedValue(messageListCoroutine);
                rememberedEffect = messageListCoroutine;
            }
            FlowOps.collectEffect(value, count, (SuspendFunction2) rememberedEffect, composer);
            AdaptiveCells cells = new AdaptiveCells(108.0F);
            ContentPadding padding = Paddings.contentPadding(4.0F, 4.0F, 24.0F, 2);
            SpacedArrangement spacing = ArrangementUtils.createArrangement(3.0F);
            SpacedArrangement spacing2 = ArrangementUtils.createArrangement(3.0F);
            ShapeSizeModifier fillSize = PaddingModifiers.FILL_SIZE;
            int itemsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0) | (loadMoreBits == 256 ? 1 : 0);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged != 0 || rememberedItems == emptyMarker) {
                ListActionCoroutine listActionCoroutine = new ListActionCoroutine((byte) 1);
                rememberedItems = listActionCoroutine;
                listActionCoroutine.messages = messages;
                listActionCoroutine.showLoadMore = showLoadMore;
                listActionCoroutine.content = content;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedItems);
            }
            // listState sits in bits 4-6 here but is the third argument of render, so shifting
            // left by 3 moves its change code into bits 7-9. For example, 32 becomes 256.
            ListLayout.render(cells, fillSize, listState, padding, spacing2, spacing, null, false, null, (UnaryFunction) rememberedItems, composer, dirty << 3 & 0x380 | 0x1b0c30, 912);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            ListUpdater listUpdater = new ListUpdater((byte) 2);
            listUpdater.messages = messages;
            listUpdater.listState = listState;
            listUpdater.showLoadMore = showLoadMore;
            listUpdater.onLoadMore = onLoadMore;
            listUpdater.content = content;
            VarHandle.storeStoreFence();
            invalidation.block = listUpdater;
        }
    }

    /**
     * Draws one message as a square, clickable tile with 6-unit rounded corners on the media
     * background colour. It shows an image or thumbnail cropped to fill, plus a video badge for
     * media content. Its change bits match MessageItem.
     */
    public static final void AttachmentMessage(Message message, UnaryFunction onMessageClick, Composer2 composer, int i) {
        composer.startRestartGroup(-2096985038);
        int dirty = i | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onMessageClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MessageContent2 content = message.content;
            RoomInfoPair roomInfoPair;
            // Images prefer the thumbnail and fall back to the full url. Media use only the
            // thumbnail, so media without one shows no image. Other content gets neither an image
            // nor a duration.
            if (content instanceof ImageContent) {
                ImageContent imageContent = (ImageContent) content;
                String thumbnail = imageContent.getThumbnailSource();
                String imageSource = thumbnail == null ? imageContent.getSourceJson() : thumbnail;
                roomInfoPair = new RoomInfoPair(imageSource, null);
            } else if (content instanceof VideoContent) {
                VideoContent mediaContent = (VideoContent) content;
                String thumbnail = mediaContent.getThumbnailSource();
                Long mediaDuration = mediaContent.getDurationMs();
                roomInfoPair = new RoomInfoPair(thumbnail, mediaDuration);
            } else {
                roomInfoPair = new RoomInfoPair(null, null);
            }
            String imageUrl = (String) roomInfoPair.first;
            Long duration = (Long) roomInfoPair.second;
            Dimens base = Dimens.BASE;
            Modifier2 clip = DelayHelper.background(ThemeShapes.clip(ThemeShapes.aspectRatio(base, 1.0F), CornerShapes.rounded(6.0F)), ((ThemeColors) composer.consume(ThemeLocals.COLORS)).mediaBackground, ThemeShapes.RECTANGLE);
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = Empty.EMPTY;
            if (clickChanged != 0 || remembered == emptyMarker) {
                ComposeActionHolder composeActionHolder = new ComposeActionHolder((byte) 1);
                remembered = composeActionHolder;
                composeActionHolder.onClick = onMessageClick;
                composeActionHolder.message = message;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Modifier2 clickable = MotionUtils.clickable(clip, false, null, null, (ComposeAction) remembered, 15);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(CoroutineKeys.TILE_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScope locals = composer.currentLocals();
            Modifier2 boxMaterialized = MotionUtils.materialize(composer, clickable);
            ComposeRuntime.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeCtor composeCtor = ComposeNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(composeCtor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            AggregateMeasure.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
            AggregateMeasure.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = CoroutineKeys.SET_HASH;
            AggregateMeasure.set(setHash, composer, hash);
            AggregateMeasure.updateCompositeHash(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            AggregateMeasure.set(setModifier, composer, boxMaterialized);
            // Each branch opens a replace group with its own key, and the else branch opens and
            // closes an empty one, so the composer can tell which branch ran last time.
            if (imageUrl != null) {
                composer.startReplaceGroup(-2119457924);
                boolean urlChanged = composer.changed(imageUrl);
                Object rememberedImage = composer.rememberedValue();
                String description = null;
                // The descriptor is rebuilt only when the url reported changed.
                if (urlChanged || rememberedImage == emptyMarker) {
                    rememberedImage = new ImageDescriptor(320, 1, null, imageUrl);
                    composer.updateRememberedValue(rememberedImage);
                }
                ImageDescriptor imageDescriptor = (ImageDescriptor) rememberedImage;
                ImageContent imageContent = content instanceof ImageContent ? (ImageContent) content : null;
                if (imageContent != null) {
                    description = imageContent.getCaption();
                }
                // The description is null for media content and for images without one; both then
                // fall back to the photo_from string with the sender name. The two inner groups
                // keep that lookup's slots apart from the other path.
                if (description == null) {
                    composer.startReplaceGroup(485825213);
                    description = StringRes.stringResourceArgs(R.string.photo_from, new Object[]{message.senderName}, composer);
                } else {
                    composer.startReplaceGroup(485823849);
                }
                composer.end(false);
                ImageDefaults.INSTANCE.getClass();
                AsyncImage2.image(imageDescriptor, description, PaddingModifiers.FILL_SIZE, ScaleModes.CROP, composer, 1573248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2119115498);
                composer.end(false);
            }
            // Only media content gets the badge, drawn at the badge alignment on the badge colour
            // at 0.55 alpha.
            if (content instanceof VideoContent) {
                composer.startReplaceGroup(-2119052165);
                BiasAlignment2 badgeAlignment = CoroutineKeys.BADGE_ALIGNMENT;
                Modifier2 badgeModifier = Paddings.paddingSymmetric(DelayHelper.background(Paddings.padding(BoxScopeImpl.INSTANCE.align(base, badgeAlignment), 5.0F), Colors2.withAlpha(Colors2.BADGE_BASE, 0.55F), CornerShapes.rounded(10.0F)), 6.0F, 2.0F);
                VerticalBias verticalBias = CoroutineKeys.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(ArrangementUtils.endArrangement, verticalBias, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionScope locals2 = composer.currentLocals();
                Modifier2 rowMaterialized = MotionUtils.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeCtor);
                } else {
                    composer.useNode();
                }
                AggregateMeasure.set(setMeasurePolicy, composer, rowPolicy);
                AggregateMeasure.set(setLocals, composer, locals2);
                NodeHelpers.setHash(hashCode2, composer, setHash, composer);
                AggregateMeasure.set(setModifier, composer, rowMaterialized);
                ExternProfile videoIcon = VideoIcons.videoIcon();
                String videoLabel = StringRes.stringResource(R.string.video, composer);
                Modifier2 iconSize = PaddingModifiers.size(base, 14.0F);
                long badgeContent = Colors2.BADGE_CONTENT;
                IconItem.Icon(videoIcon, videoLabel, iconSize, badgeContent, composer, 3456, 0);
                // The duration text and its 2-unit spacer appear only for a positive duration;
                // null or zero leaves the video icon alone.
                if (duration != null && duration > 0L) {
                    composer.startReplaceGroup(380208019);
                    AppContext.spacer(composer, PaddingModifiers.width(base, 2.0F));
                    TextComposable.Text(Intents.formatDuration(duration), null, badgeContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.TYPOGRAPHY)).badge, composer,
                            384, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(380385804);
                    composer.end(false);
                }
                // end(true) closes the badge row node, then end(false) closes the replace group,
                // the reverse of how they opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2118411178);
                composer.end(false);
            }
            // Closes the tile's box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            ActionInvoker messageItemUpdater = new ActionInvoker((byte) 1);
            messageItemUpdater.message = message;
            messageItemUpdater.callback = onMessageClick;
            VarHandle.storeStoreFence();
            invalidation.block = messageItemUpdater;
        }
    }

    /**
     * Draws a full-width section header in the theme's primary colour and the sectionHeader text
     * style.
     */
    public static final void TextLabel(String text, Composer2 composer, int i) {
        composer.startRestartGroup(-527501816);
        int dirty = i | (composer.changed(text) ? 4 : 2);
        // Mask 3 equals 2 only when text reported unchanged and bit 0 is clear; dirty & 0xe below
        // forwards text's change bits, since text is also the first argument of Text.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle2 textStyle = ((TextStyles) composer.consume(TypographyLocals.TYPOGRAPHY)).sectionHeader;
            long color = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).primary;
            TextComposable.Text(text, Paddings.paddingEach(PaddingModifiers.FILL_WIDTH, 12.0F, 16.0F, 12.0F, 8.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            // The restart block keeps only the text.
            TextLabelUpdater textLabelUpdater = new TextLabelUpdater((byte) 11);
            textLabelUpdater.text = text;
            VarHandle.storeStoreFence();
            invalidation.block = textLabelUpdater;
        }
    }

    /**
     * Flattens messages into MonthHeader and MessageEntry items, with a header before the first
     * message of each new month. Only neighbouring messages are compared, so the input is expected
     * in time order; an unordered list can give the same month several headers. An empty list
     * returns an empty list.
     */
    public static final ArrayList groupByMonth(ArrayList list) {
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        // MIN_VALUE can never match a real month index, so the first message always gets a header.
        int lastMonth = Integer.MIN_VALUE;
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            Message message = (Message) item;
            long timestamp = message.timestamp;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, read in the default
            // time zone. year*12+month gives one number per calendar month: year 5, month 11 gives
            // 71 and year 6, month 0 gives 72, so consecutive months always differ.
            int yearMonths = calendar.get(1) * 12;
            int month = calendar.get(2) + yearMonths;
            if (month != lastMonth) {
                String key = DateLabels.keyOf(month, "h");
                Date date = new Date(message.timestamp);
                String label = MessageListUi.monthYearFormat.format(date);
                label.getClass();
                MonthHeader monthHeader = new MonthHeader();
                monthHeader.key = key;
                monthHeader.label = label;
                VarHandle.storeStoreFence();
                arrayList.add(monthHeader);
                lastMonth = month;
            }
            String id = message.id;
            // A null id throws NullPointerException here. Entries use the id as their key, so
            // duplicate ids give duplicate keys.
            id.getClass();
            MessageEntry messageEntry = new MessageEntry();
            messageEntry.key = id;
            messageEntry.message = message;
            VarHandle.storeStoreFence();
            arrayList.add(messageEntry);
        }
        return arrayList;
    }
}
