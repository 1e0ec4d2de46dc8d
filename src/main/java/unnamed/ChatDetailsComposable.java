/*
 * Draws one of two chat detail screens inside the content padding passed as p0, chosen by kind.
 * Kind 0 shows a location: a map box with a recenter button and an overlay, above a card holding
 * the formatted position, an optional accuracy line, optional extra text, an open button and a
 * send button. Other kinds show a chat's shared media or files: timeline items are filtered, split
 * into media and file groups, and shown as a grid or a list depending on the pager index, with
 * empty and loading states. Remembered values live in composer slots and are rebuilt only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Field meaning depends on kind. For kind 0, primary to extra are the MapView, GeoPoint,
 * LocationInfo and an optional text; otherwise they are the TimelinePresenter, MatrixSyncManager,
 * open callback and pager. context, controller and settings serve both kinds, and all must be set
 * before invoke.
 */
public final class ChatDetailsComposable implements ComposableFunction {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;
    public Context context;
    public CoroutineScope2 controller;
    public Callback settings;

    public ChatDetailsComposable(byte kind) {
        this.kind = kind;
    }

    /**
     * p0 is the content padding, p1 the composer and p2 an int of change flags. Both branches
     * return Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        NodeConstructor nodeFactory = NodeFactories.constructor;
        // rememberedValue returns this marker when a slot has never been written. That is how a
        // first pass is told apart from a stored value.
        EmptyValue emptyMarker = ComposerConstants.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MapView mapView = (MapView) primary;
                GeoPoint point = (GeoPoint) secondary;
                LocationInfo location = (LocationInfo) tertiary;
                String outText = (String) extra;
                Context context = this.context;
                CoroutineScope2 controller = this.controller;
                Callback settings = this.settings;
                ContentPadding padding = (ContentPadding) p0;
                Composer2 composer = (Composer2) p1;
                int intValue = (Integer) p2;
                // getClass() throws at once when padding is null.
                padding.getClass();
                // If neither bit of mask 6 is set, the flags are completed here: 4 when the
                // composer reports that padding changed, 2 when not. Example: p2 = 0 with
                // unchanged padding becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(padding) ? 4 : 2;
                }
                // The body runs unless (flags & 0x13) equals 18, that is, bits 16 and 2 set and
                // bit 1 clear. With flags 2 the masked value is 2, so the body runs; otherwise the
                // group is skipped below.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Outer column
                    ShapeSizeModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                    // The outer column fills the screen minus the incoming padding and stacks the
                    // map box over the details card, aligned to the start edge.
                    Modifier columnModifier = Spacing.padding(fillMaxSize, padding);
                    HorizontalAlignment start = CoroutineKeys.start;
                    ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(ArrangementUtils.top, start, composer, 0);
                    // The compound key hash is read before the node opens, then pushed into it
                    // along with the other node data.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = MotionUtils.materialize(composer, columnModifier);
                    ComposeUiNodes.companion.getClass();
                    // Every layout node here follows the same steps. It opens a reusable node,
                    // creates it on first insertion or reuses the existing one, pushes measure
                    // policy, locals, key hash and modifier, and closes with end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLambda setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
                    CoroutineUtils.update(setMeasurePolicy, composer, columnPolicy);
                    ComposeLambda setLocals = CoroutineKeys.setLocals;
                    CoroutineUtils.update(setLocals, composer, columnLocals);
                    Integer keyHashValue = columnKeyHash;
                    ComposeLambda setKeyHash = CoroutineKeys.setKeyHash;
                    CoroutineUtils.update(setKeyHash, composer, keyHashValue);
                    CoroutineUtils.refreshKeyHash(composer);
                    ComposeLambda setModifier = CoroutineKeys.setModifier;
                    CoroutineUtils.update(setModifier, composer, columnMaterialized);

                    // Map box
                    Modifier weighted = new WeightModifier(1.0F, true);
                    ShapeSizeModifier fillMaxWidth = PaddingModifiers.fillMaxWidth;
                    Modifier boxModifier = weighted.then(fillMaxWidth);
                    MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(CoroutineKeys.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = MotionUtils.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.update(setMeasurePolicy, composer, boxPolicy);
                    CoroutineUtils.update(setLocals, composer, boxLocals);
                    // Later nodes apply the key hash through Helpers.applyKeyHash instead of the
                    // separate update and refresh calls used for the column.
                    Helpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    CoroutineUtils.update(setModifier, composer, boxMaterialized);
                    // The view factory wrapping mapView is built once and rebuilt only when a
                    // different MapView instance arrives. The fence orders its field write before
                    // it is stored.
                    boolean mapViewChanged = composer.changedInstance(mapView);
                    Object viewFactory = composer.rememberedValue();
                    if (mapViewChanged || viewFactory == emptyMarker) {
                        ViewLambda viewLambda = new ViewLambda((byte) 1);
                        viewFactory = viewLambda;
                        viewLambda.view = mapView;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(viewFactory);
                    }
                    // The embedded view fills the box; the button and overlay that follow are
                    // aligned to corners of the same box.
                    AndroidViews.androidView((Function1) viewFactory, fillMaxSize, null, composer, 48);
                    // The non-short-circuit | makes both changedInstance checks run on every pass,
                    // so the composer sees both inputs each time.
                    boolean recenterChanged = composer.changedInstance(mapView) | composer.changedInstance(point);
                    Object recenter = composer.rememberedValue();
                    if (recenterChanged || recenter == emptyMarker) {
                        LambdaHolder holder = new LambdaHolder((byte) 4);
                        recenter = holder;
                        holder.first = mapView;
                        holder.second = point;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(recenter);
                    }
                    ComposeAction recenterAction = (ComposeAction) recenter;
                    String recenterLabel = StringResources.getString(com.raldevex.chatctrl.R.string.location_recenter, composer);
                    BoxAlignment bottomEnd = CoroutineKeys.bottomEnd;
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier emptyModifier = Dimens.empty;
                    // The recenter button sits in the bottom-end corner with 16 padding. Its
                    // action was built above from mapView and point.
                    Buttons.floatingIconButton(recenterAction, recenterLabel, Spacing.paddingAll(boxScope.align(emptyModifier, bottomEnd), 16.0F), 52.0F, UiKit.recenterContent, composer, 27648, 0);
                    // The overlay is aligned to the top-end corner with 8 padding.
                    MapOverlays.cornerOverlay(Spacing.paddingAll(boxScope.align(emptyModifier, CoroutineKeys.topEnd), 8.0F), composer, 0);
                    // Closes the map box node; the details card that follows is the column's
                    // second child.
                    composer.end(true);

                    // Details card
                    int defaultTone = ThemeColors.defaultTone;
                    // The card fills the width and paints the surface colour in the card shape.
                    // Padding 16 is applied after the background, so it sits inside the painted
                    // area.
                    Modifier cardModifier = Spacing.paddingAll(DelayHelper.background(fillMaxWidth, ThemeColors.surfaceColor(composer), UiKit.cardShape), 16.0F);
                    // Card children are stacked with 10 spacing between them.
                    ColumnPolicy cardPolicy = ColumnMeasure.columnMeasurePolicy(ArrangementUtils.spacedBy(10.0F), start, composer, 6);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cardLocals = composer.currentLocals();
                    Modifier cardMaterialized = MotionUtils.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.update(setMeasurePolicy, composer, cardPolicy);
                    CoroutineUtils.update(setLocals, composer, cardLocals);
                    Helpers.applyKeyHash(cardKeyHash, composer, setKeyHash, composer);
                    CoroutineUtils.update(setModifier, composer, cardMaterialized);

                    // Coordinates row
                    VerticalAlignment centerVertically = CoroutineKeys.centerVertically;
                    // The first card child is a row holding the coordinates text and the open
                    // button, vertically centred.
                    RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(ArrangementUtils.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = MotionUtils.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.update(setMeasurePolicy, composer, rowPolicy);
                    CoroutineUtils.update(setLocals, composer, rowLocals);
                    Helpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    CoroutineUtils.update(setModifier, composer, rowMaterialized);
                    // The text takes weight 1 so the open button keeps its own width at the row's
                    // end.
                    String formattedLocation = LocationFormatter.format(location);
                    TextStyle bodyStyle = TextStyles.body;
                    long contentColor = ThemeColors.contentColor(composer);
                    Texts.text(formattedLocation, new WeightModifier(1.0F, true), contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0,
                            24960, 110584);
                    // The open action is rebuilt when context or location change.
                    boolean openChanged = composer.changedInstance(context) | composer.changedInstance(location);
                    Object open = composer.rememberedValue();
                    if (openChanged || open == emptyMarker) {
                        LambdaHolder holder = new LambdaHolder((byte) 5);
                        open = holder;
                        holder.first = context;
                        holder.second = location;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(open);
                    }
                    // The icon button receives the remembered open action and fixed icon content.
                    UiKit.iconButton((ComposeAction) open, null, false, null, null, null, UiKit.locationActionContent, composer, 805306368, 510);
                    // Closes the row; the lines that follow add further children to the card.
                    composer.end(true);
                    // Null and present accuracy open groups under different keys. The accuracy
                    // text exists only in the present group, so switching between the two replaces
                    // the group.
                    Number accuracy = location.accuracy;
                    if (accuracy == null) {
                        composer.startGroup(-1017236787);
                    } else {
                        composer.startGroup(-1017236786);
                        // The accuracy is truncated to an int for the format argument; for
                        // example, 12.7 becomes 12.
                        String accuracyText = StringResources.getFormattedString(com.raldevex.chatctrl.R.string.location_accuracy,
                                new Object[]{(int) accuracy.floatValue()}, composer);
                        TextStyle smallStyle = ((Typography) composer.consume(TypographyLocal.local)).bodySmall;
                        Texts.text(accuracyText, null, ((ColorPalette) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer,
                                0, 0, 131066);
                    }
                    composer.end(false);
                    // The optional extra text uses the same two-group pattern, in the small body
                    // style and the variant colour.
                    if (outText == null) {
                        composer.startGroup(-1017048927);
                    } else {
                        composer.startGroup(-1017048926);
                        TextStyle smallStyle = ((Typography) composer.consume(TypographyLocal.local)).bodySmall;
                        Texts.text(outText, null, ((ColorPalette) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer,
                                0, 0, 131066);
                    }
                    composer.end(false);
                    // The send action is rebuilt when location, context or controller change.
                    boolean sendChanged = composer.changedInstance(location) | composer.changedInstance(context) | composer.changedInstance(controller);
                    Object send = composer.rememberedValue();
                    if (sendChanged || send == emptyMarker) {
                        ActionLambda action = new ActionLambda((byte) 6);
                        send = action;
                        action.first = location;
                        action.second = context;
                        action.third = controller;
                        action.fourth = settings;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(send);
                    }
                    // The send button spans the card's width as the card column's last child.
                    Buttons.button((ComposeAction) send, fillMaxWidth, false, null, UiKit.sendButtonContent, composer, 24624, 12);
                    // The first end closes the card, the second the outer column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // On a skipped pass the composer keeps everything emitted earlier for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TimelinePresenter presenter = (TimelinePresenter) primary;
                Context context = this.context;
                MatrixSyncManager syncManager = (MatrixSyncManager) secondary;
                Function1 onOpen = (Function1) tertiary;
                CoroutineScope2 controller = this.controller;
                RetryCounter pager = (RetryCounter) extra;
                Callback settings = this.settings;
                ContentPadding padding = (ContentPadding) p0;
                Composer2 composer = (Composer2) p1;
                int intValue = (Integer) p2;
                padding.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Without a presenter, only an empty state is shown, filling the padded area
                    // with the not-available and still-syncing texts.
                    if (presenter == null) {
                        composer.startGroup(-1990686485);
                        Intents.emptyState(RoomIcons.unavailableIcon(), StringResources.getString(com.raldevex.chatctrl.R.string.not_available_yet, composer),
                                StringResources.getString(com.raldevex.chatctrl.R.string.this_chat_may_still_be_syncing, composer),
                                Spacing.padding(PaddingModifiers.fillMaxSize, padding), composer, 0, 0);
                        composer.end(false);
                    } else {
                        // Opening and closing an empty group keeps the presenter branch under its
                        // own key, distinct from the empty-state group.
                        composer.startGroup(-1990466416);
                        composer.end(false);
                        // Items, the paginating flag and the startReached flag are read as
                        // collected state for this pass.
                        CollectedState itemsState = UiKit.collectAsState(presenter.itemsFlow, composer);
                        CollectedState paginatingState = UiKit.collectAsState(presenter.loadingFlow, composer);
                        CollectedState startReachedState = UiKit.collectAsState(presenter.backPaginatingFlow, composer);
                        // The filtered list is recomputed only when the items list differs from
                        // the one seen on the last pass.
                        boolean itemsChanged = composer.changed((List) itemsState.getValue());
                        Object visibleMessages = composer.rememberedValue();
                        if (itemsChanged || visibleMessages == emptyMarker) {
                            // Walk the timeline newest-last, keeping only messages that are not redacted
                            ReversedList reversed = CollectionUtils.reversedView((List) itemsState.getValue());
                            ArrayList messages = new ArrayList<>();
                            // Each step calls previous() on the underlying iterator until
                            // hasPrevious() is false. Only Message items are kept, in that order.
                            ListIterator iterator = reversed.listIterator(0);
                            while (true) {
                                ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                                if (!delegate.hasPrevious()) {
                                    break;
                                }
                                Object item = delegate.previous();
                                if (item instanceof Message) {
                                    messages.add(item);
                                }
                            }
                            // The second pass drops messages whose content is redacted and keeps
                            // the order. Example: three messages with the middle one redacted
                            // leave the first and the third.
                            ArrayList kept = new ArrayList<>();
                            visibleMessages = kept;
                            int size = messages.size();
                            int i = 0;
                            while (i < size) {
                                Object item = messages.get(i);
                                i++;
                                if (!(((Message) item).content instanceof RedactedContent)) {
                                    kept.add(item);
                                }
                            }
                            // Storing the new list lets the media and file passes below detect the
                            // change through composer.changed.
                            composer.updateRememberedValue(visibleMessages);
                        }
                        Iterable iterable = (List) visibleMessages;
                        // Media and file groups are both derived from the same filtered list and
                        // both kept current, so switching tabs needs no recompute here.
                        boolean mediaChanged = composer.changed(iterable);
                        Object media = composer.rememberedValue();
                        if (mediaChanged || media == emptyMarker) {
                            ArrayList dest = new ArrayList<>();
                            for (Object item : iterable) {
                                MessageContent content = ((Message) item).content;
                                if (content instanceof ImageContent || content instanceof VideoContent) {
                                    dest.add(item);
                                }
                            }
                            // The selected messages go to MediaGallery.group, and the grouped
                            // result is what the grid shows.
                            media = MediaGallery.group(dest);
                            composer.updateRememberedValue(media);
                        }
                        List mediaItems = (List) media;
                        // The files pass checks the same list as the media pass, so the two
                        // refresh together.
                        boolean filesChanged = composer.changed(iterable);
                        Object files = composer.rememberedValue();
                        if (filesChanged || files == emptyMarker) {
                            ArrayList dest = new ArrayList<>();
                            for (Object item : iterable) {
                                MessageContent content = ((Message) item).content;
                                if (content instanceof FileContent || content instanceof AudioContent) {
                                    dest.add(item);
                                }
                            }
                            files = MediaGallery.group(dest);
                            composer.updateRememberedValue(files);
                        }
                        List fileItems = (List) files;
                        List visibleList;
                        // Index 0 selects the media groups; any other index selects the file
                        // groups.
                        if (pager.currentIndex() == 0) {
                            visibleList = mediaItems;
                        } else {
                            visibleList = fileItems;
                        }
                        // The effect keys are tab index, visible count, paginating and
                        // startReached. Example: tab 0 with 12 media entries, idle and start not
                        // reached, gives [0, 12, false, false].
                        Object[] effectKeys = new Object[4];
                        effectKeys[0] = pager.currentIndex();
                        effectKeys[1] = visibleList.size();
                        Boolean paginating = (Boolean) paginatingState.getValue();
                        effectKeys[2] = paginating;
                        Boolean startReached = (Boolean) startReachedState.getValue();
                        effectKeys[3] = startReached;
                        // The effect callback captures the visible list, the presenter and both
                        // states. It is rebuilt when any of those instances change.
                        boolean effectChanged = composer.changed(startReachedState) | composer.changed(paginatingState) | composer.changedInstance(visibleList) | composer.changedInstance(presenter);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyMarker) {
                            DefaultInitialiseCallback callback = new DefaultInitialiseCallback(visibleList, presenter, startReachedState, paginatingState, null);
                            composer.updateRememberedValue(callback);
                            effect = callback;
                        }
                        // launchedEffect receives the key array and the remembered callback as its
                        // suspend body.
                        Effects.launchedEffect(effectKeys, (SuspendFunction2) effect, composer);
                        // The item-click handler captures context, syncManager, onOpen, controller
                        // and settings, and is shared by the grid and the list.
                        boolean actionChanged = composer.changedInstance(context) | composer.changedInstance(syncManager) | composer.changed(onOpen) | composer.changedInstance(controller);
                        Object action = composer.rememberedValue();
                        if (actionChanged || action == emptyMarker) {
                            ChatActionContinuation continuation = new ChatActionContinuation((byte) 4);
                            action = continuation;
                            continuation.first = context;
                            continuation.second = syncManager;
                            continuation.third = onOpen;
                            continuation.fourth = controller;
                            continuation.fifth = settings;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(action);
                        }
                        Function1 onItemClick = (Function1) action;
                        ShapeSizeModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                        // A box over the padded screen holds exactly one of the four contents
                        // chosen below.
                        Modifier boxModifier = Spacing.padding(fillMaxSize, padding);
                        MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(CoroutineKeys.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        Modifier boxMaterialized = MotionUtils.materialize(composer, boxModifier);
                        ComposeUiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLambda setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
                        CoroutineUtils.update(setMeasurePolicy, composer, boxPolicy);
                        ComposeLambda setLocals = CoroutineKeys.setLocals;
                        CoroutineUtils.update(setLocals, composer, boxLocals);
                        Integer keyHashValue = boxKeyHash;
                        ComposeLambda setKeyHash = CoroutineKeys.setKeyHash;
                        CoroutineUtils.update(setKeyHash, composer, keyHashValue);
                        CoroutineUtils.refreshKeyHash(composer);
                        ComposeLambda setModifier = CoroutineKeys.setModifier;
                        CoroutineUtils.update(setModifier, composer, boxMaterialized);
                        // An empty list with startReached true shows the tab-specific empty state.
                        // An empty list with it false shows the spinner branch instead.
                        if (visibleList.isEmpty() && (Boolean) startReachedState.getValue()) {
                            composer.startGroup(-604282331);
                            ImageVector icon;
                            if (pager.currentIndex() == 0) {
                                icon = GalleryIcons.photoLibrary();
                            } else {
                                // The folder icon is built on first use as a 24 by 24 vector path
                                // and cached in a static field, so later passes skip the building.
                                icon = FolderOpenIcon.cached;
                                if (icon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int fillType = VectorDefaults.fillType;
                                    SolidFill fill = new SolidFill(ColorValues.black);
                                    PathBuilder path = new PathBuilder();
                                    path.moveTo(20.0F, 6.0F);
                                    path.horizontalLineToRelative(-8.0F);
                                    path.lineToRelative(-2.0F, -2.0F);
                                    path.lineTo(4.0F, 4.0F);
                                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                    path.lineTo(2.0F, 18.0F);
                                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.horizontalLineToRelative(16.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.lineTo(22.0F, 8.0F);
                                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    Helpers.moveAndLine(path, 20.0F, 18.0F, 4.0F, 18.0F);
                                    path.lineTo(4.0F, 8.0F);
                                    path.horizontalLineToRelative(16.0F);
                                    path.verticalLineToRelative(10.0F);
                                    path.close();
                                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                                    icon = builder.build();
                                    FolderOpenIcon.cached = icon;
                                }
                            }
                            // Title and subtitle resources follow the tab. Each is read under a
                            // group key that also differs by tab.
                            int titleKey;
                            int titleRes;
                            if (pager.currentIndex() == 0) {
                                titleKey = -604278424;
                                titleRes = com.raldevex.chatctrl.R.string.no_photos_or_videos_yet;
                            } else {
                                titleKey = -604276707;
                                titleRes = com.raldevex.chatctrl.R.string.no_files_yet;
                            }
                            String title = Helpers.groupString(composer, titleKey, titleRes, composer, false);
                            int subtitleKey;
                            int subtitleRes;
                            if (pager.currentIndex() == 0) {
                                subtitleKey = -604274351;
                                subtitleRes = com.raldevex.chatctrl.R.string.photos_and_videos_shared_in_this;
                            } else {
                                subtitleKey = -604272337;
                                subtitleRes = com.raldevex.chatctrl.R.string.files_audio_and_voice_messages;
                            }
                            // This empty state gets no extra modifier, unlike the presenter-null
                            // case, which fills the padded area.
                            Intents.emptyState(icon, title, Helpers.groupString(composer, subtitleKey, subtitleRes, composer, false), null, composer, 0, 8);
                            composer.end(false);
                        } else if (visibleList.isEmpty()) {
                            composer.startGroup(-604268776);
                            MeasurePolicy centerPolicy = BoxMeasure.boxPolicy(CoroutineKeys.center, false);
                            int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap centerLocals = composer.currentLocals();
                            Modifier centerMaterialized = MotionUtils.materialize(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            CoroutineUtils.update(setMeasurePolicy, composer, centerPolicy);
                            CoroutineUtils.update(setLocals, composer, centerLocals);
                            Helpers.applyKeyHash(centerKeyHash, composer, setKeyHash, composer);
                            CoroutineUtils.update(setModifier, composer, centerMaterialized);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.end(true);
                            composer.end(false);
                        } else if (pager.currentIndex() == 0) {
                            composer.startGroup(-604264755);
                            LazyGridScrollState gridState = GridScrollStates.rememberState(composer);
                            // canLoadMore is the inverse of startReached.
                            boolean canLoadMore = !(Boolean) startReachedState.getValue();
                            boolean presenterChanged = composer.changedInstance(presenter);
                            Object loadMore = composer.rememberedValue();
                            if (presenterChanged || loadMore == emptyMarker) {
                                // The grid uses the kind 0 load-more lambda and the file list uses
                                // kind 1. Both hold the presenter and are rebuilt when it changes.
                                LoadMoreLambda lambda = new LoadMoreLambda((byte) 0);
                                loadMore = lambda;
                                lambda.target = presenter;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(loadMore);
                            }
                            MediaGallery.mediaGrid(mediaItems, gridState, canLoadMore, (ComposeAction) loadMore, onItemClick, composer, 0);
                            composer.end(false);
                        } else {
                            // Files tab with entries: the same pattern as the grid, using a list
                            // state and the file groups.
                            composer.startGroup(-604260212);
                            LazyListScrollState listState = ListScrollStates.rememberState(composer);
                            boolean canLoadMore = !(Boolean) startReachedState.getValue();
                            boolean presenterChanged = composer.changedInstance(presenter);
                            Object loadMore = composer.rememberedValue();
                            if (presenterChanged || loadMore == emptyMarker) {
                                LoadMoreLambda lambda = new LoadMoreLambda((byte) 1);
                                loadMore = lambda;
                                lambda.target = presenter;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(loadMore);
                            }
                            MediaGallery.fileList(fileItems, listState, canLoadMore, (ComposeAction) loadMore, onItemClick, composer, 0);
                            composer.end(false);
                        }
                        // Closes the content box.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
