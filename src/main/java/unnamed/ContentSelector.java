/*
 * Supplies thirty small composable bodies behind one my0 object, picking one by the byte variant
 * fixed at construction. invoke casts its two arguments to a Composer2 and an Integer, asks
 * shouldCompose whether this pass must emit content, and then either skips the group or makes a
 * single TextComposable.render or IconItem.render call. Text variants resolve a string resource
 * through CollectionSums.resolveString with the same composer. Icon variants take a vector icon
 * from a helper, and two of them build their icon on first use and keep it in a static field for
 * later passes. Every path returns the same ym3.a value, so callers get no per-variant result.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class ContentSelector implements my0 {
    /**
     * Selects the branch that every invoke call takes. It is final, so one instance always renders
     * the same content. Values 0 through 28 each have their own case, and any other byte, negative
     * ones included, reaches the default branch.
     */
    public final byte variant;

    /**
     * Stores the selector only. No rendering work happens until invoke runs, so creating an
     * instance costs nothing beyond the object itself.
     */
    public ContentSelector(byte variant) {
        this.variant = variant;
    }

    /**
     * composer must be a Composer2 and changed a non-null Integer. Any other type throws
     * ClassCastException, and a null changed throws NullPointerException when it is unboxed. The
     * result is ym3.a whichever branch runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both locals are read once before the switch so that all branches share them. Only the
        // padded icon variants 16, 17 and 24 read dimens, while every branch returns unit.
        Dimens dimens = Dimens.DEFAULT;
        Unit unit = ym3.a;
        switch (variant) {
            case 0:
                Composer2 $composer = (Composer2) composer;
                // shouldCompose gets two values derived from changed: its lowest bit, and whether
                // its two lowest bits are anything other than 2. For example, changed = 2 passes
                // (0, false), changed = 3 passes (1, true) and changed = 0 passes (0, true). When
                // it returns false the group is skipped instead of rendered; every branch below
                // repeats this exact test.
                if (!$composer.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer.skipGroup();
                } else {
                    // Every text branch calls render with the resolved string first and the
                    // composer as the fifteenth argument. All other arguments stay null, zero or
                    // false, and the trailing 262142 is the same in every text branch. A change to
                    // one call alters only that variant unless it is repeated in the others.
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.explore_server, $composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            0,
                            0,
                            262142);
                }
                // Each case returns directly, so no branch falls through into the next one.
                return unit;
            // Icon-only variant with a null label and no modifier. The same qx0.x() icon reappears
            // in variants 13, 16 and 24, which differ from this one only in label, padding and the
            // integers passed after the composer.
            case 1:
                Composer2 $composer2 = (Composer2) composer;
                if (!$composer2.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer2.skipGroup();
                } else {
                    IconItem.render(qx0.x(), null, null, 0L, $composer2, 48, 12);
                }
                return unit;
            // Same text path as variant 0; only the string resource differs.
            case 2:
                Composer2 $composer3 = (Composer2) composer;
                if (!$composer3.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer3.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.example_com_or_https_matrix_example, $composer3),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer3,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Icon-only variant whose vector icon is built inside the branch rather than taken
            // from a helper.
            case 3:
                Composer2 $composer4 = (Composer2) composer;
                if (!$composer4.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer4.skipGroup();
                } else {
                    // Builds the language icon once and caches it.
                    VectorIcon languageIcon = RoomIcons.languageIcon;
                    // The icon is built only while the static RoomIcons.languageIcon is still
                    // null. Once it is stored, every later pass and every other instance with
                    // variant 3 reuses the same VectorIcon.
                    if (languageIcon == null) {
                        // All path coordinates below fall between 2 and 22, inside the 24.0F sizes
                        // given to the builder.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        // One SolidFill serves every contour, because all contours are appended
                        // together as a single path further down.
                        SolidFill fill = new SolidFill(IconColors.DEFAULT);
                        // startAt opens the first contour. Each later contour begins with moveTo
                        // and ends with close. The relative calls are offsets from the previous
                        // end point: for example, relativeHorizontalLineTo(-2.95F) after
                        // moveTo(18.92F, 8.0F) ends at x = 15.97.
                        PathRecorder path = PathHelpers.startAt(11.99F, 2.0F);
                        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.relativeShortCurveTo(4.47F, 10.0F, 9.99F, 10.0F);
                        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.shortCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                        path.close();
                        path.moveTo(18.92F, 8.0F);
                        path.relativeHorizontalLineTo(-2.95F);
                        path.relativeCurveTo(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                        path.relativeCurveTo(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                        path.close();
                        path.moveTo(12.0F, 4.04F);
                        path.relativeCurveTo(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                        path.relativeHorizontalLineTo(-3.82F);
                        path.relativeCurveTo(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                        path.close();
                        path.moveTo(4.26F, 14.0F);
                        path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                        path.relativeShortCurveTo(0.1F, -1.36F, 0.26F, -2.0F);
                        path.relativeHorizontalLineTo(3.38F);
                        path.relativeCurveTo(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                        path.relativeShortCurveTo(0.06F, 1.34F, 0.14F, 2.0F);
                        path.lineTo(4.26F, 14.0F);
                        path.close();
                        path.moveTo(5.08F, 16.0F);
                        path.relativeHorizontalLineTo(2.95F);
                        path.relativeCurveTo(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                        path.relativeCurveTo(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                        PathHelpers.addSegment(path, 8.03F, 8.0F, 5.08F, 8.0F);
                        path.relativeCurveTo(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                        path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                        path.close();
                        path.moveTo(12.0F, 19.96F);
                        path.relativeCurveTo(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                        path.relativeHorizontalLineTo(3.82F);
                        path.relativeCurveTo(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                        PathHelpers.addSegment(path, 14.34F, 14.0F, 9.66F, 14.0F);
                        path.relativeCurveTo(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                        path.relativeShortCurveTo(0.07F, -1.35F, 0.16F, -2.0F);
                        path.relativeHorizontalLineTo(4.68F);
                        path.relativeCurveTo(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                        path.relativeShortCurveTo(-0.07F, 1.34F, -0.16F, 2.0F);
                        path.close();
                        path.moveTo(14.59F, 19.56F);
                        path.relativeCurveTo(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                        path.relativeHorizontalLineTo(2.95F);
                        path.relativeCurveTo(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                        path.close();
                        path.moveTo(16.36F, 14.0F);
                        path.relativeCurveTo(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                        path.relativeShortCurveTo(-0.06F, -1.34F, -0.14F, -2.0F);
                        path.relativeHorizontalLineTo(3.38F);
                        path.relativeCurveTo(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                        path.relativeShortCurveTo(-0.1F, 1.36F, -0.26F, 2.0F);
                        path.relativeHorizontalLineTo(-3.38F);
                        path.close();
                        // All contours go into the builder as one node list with one fill, and
                        // toIcon then produces the finished icon.
                        VectorIconBuilder.appendPath(builder, path.nodes, fill);
                        languageIcon = builder.toIcon();
                        // Storing the icon here is what makes the null check succeed on later
                        // passes. Without this store, the whole path would be rebuilt on every
                        // composition.
                        RoomIcons.languageIcon = languageIcon;
                    }
                    // Renders from the local variable, so the freshly built icon is used even on
                    // the pass that created it. The integers 48 and 12 match the other icon-only
                    // variants.
                    IconItem.render(
                            languageIcon,
                            null,
                            null,
                            0L,
                            $composer4,
                            48,
                            12);
                }
                return unit;
            // Text variant for R.string.username_or_matrix_id; it follows the same skip-or-render
            // pattern as variant 0.
            case 4:
                Composer2 $composer5 = (Composer2) composer;
                if (!$composer5.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer5.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.username_or_matrix_id, $composer5),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer5,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Icon-only variant. Its icon comes from IconsDefault.userIcon(), and this branch
            // keeps no cache of its own.
            case 5:
                Composer2 $composer6 = (Composer2) composer;
                if (!$composer6.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer6.skipGroup();
                } else {
                    IconItem.render(IconsDefault.userIcon(), null, null, 0L, $composer6, 48, 12);
                }
                return unit;
            // Text variant for the password label; only the resource id differs from the other
            // text cases.
            case 6:
                Composer2 $composer7 = (Composer2) composer;
                if (!$composer7.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer7.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.password, $composer7),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer7,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Icon-only variant using qx0.t(). Its null label, null modifier and trailing 48 and
            // 12 match variants 1, 5 and 13.
            case 7:
                Composer2 $composer8 = (Composer2) composer;
                if (!$composer8.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer8.skipGroup();
                } else {
                    IconItem.render(
                            qx0.t(),
                            null,
                            null,
                            0L,
                            $composer8,
                            48,
                            12);
                }
                return unit;
            // Text variant for R.string.server_address.
            case 8:
                Composer2 $composer9 = (Composer2) composer;
                if (!$composer9.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer9.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.server_address, $composer9),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer9,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.notification_delivery.
            case 9:
                Composer2 $composer10 = (Composer2) composer;
                if (!$composer10.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer10.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.notification_delivery, $composer10),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer10,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.name_or_user_server.
            case 10:
                Composer2 $composer11 = (Composer2) composer;
                if (!$composer11.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer11.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.name_or_user_server, $composer11),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer11,
                            0,
                            0,
                            262142);
                }
                return unit;
            // The test here is written without negation, so rendering sits in the if branch and
            // skipping in the else. The behaviour is the same as the negated form used elsewhere.
            case 11:
                Composer2 $composer12 = (Composer2) composer;
                if ($composer12.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    // Unlike the icon-only variants, this call passes a resolved R.string.invite
                    // label, and the first integer after the composer is 0 instead of 48.
                    IconItem.render(
                            qx0.v(),
                            CollectionSums.resolveString(R.string.invite, $composer12),
                            null,
                            0L,
                            $composer12,
                            0,
                            12);
                } else {
                    $composer12.skipGroup();
                }
                return unit;
            // Text variant for R.string.search_people.
            case 12:
                Composer2 $composer13 = (Composer2) composer;
                if (!$composer13.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer13.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.search_people, $composer13),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer13,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Repeats variant 1 exactly: the same qx0.x() icon with no label or modifier, and the
            // same integers.
            case 13:
                Composer2 $composer14 = (Composer2) composer;
                if (!$composer14.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer14.skipGroup();
                } else {
                    IconItem.render(
                            qx0.x(),
                            null,
                            null,
                            0L,
                            $composer14,
                            48,
                            12);
                }
                return unit;
            // Text variant for R.string.group_notifications.
            case 14:
                Composer2 $composer15 = (Composer2) composer;
                if (!$composer15.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer15.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.group_notifications, $composer15),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer15,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.invite_people.
            case 15:
                Composer2 $composer16 = (Composer2) composer;
                if (!$composer16.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer16.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.invite_people, $composer16),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer16,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Labelled, padded icon variant.
            case 16:
                Composer2 $composer17 = (Composer2) composer;
                if (!$composer17.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer17.skipGroup();
                } else {
                    // Passes PaddingModifiers.pad(dimens, 22.0F) as the modifier together with a
                    // search_messages label. Variant 17 uses the same 22.0F padding and the same
                    // trailing 384 and 8.
                    IconItem.render(
                            qx0.x(),
                            CollectionSums.resolveString(R.string.search_messages, $composer17),
                            PaddingModifiers.pad(dimens, 22.0F),
                            0L,
                            $composer17,
                            384,
                            8);
                }
                return unit;
            // Labelled, padded icon variant built on RoomIcons.infoIcon() rather than a qx0 icon.
            case 17:
                Composer2 $composer18 = (Composer2) composer;
                if (!$composer18.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer18.skipGroup();
                } else {
                    IconItem.render(
                            RoomIcons.infoIcon(),
                            CollectionSums.resolveString(R.string.room_info, $composer18),
                            PaddingModifiers.pad(dimens, 22.0F),
                            0L,
                            $composer18,
                            384,
                            8);
                }
                return unit;
            // Labelled icon variant whose vector icon is built inside the branch and cached.
            case 18:
                Composer2 $composer19 = (Composer2) composer;
                if (!$composer19.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer19.skipGroup();
                } else {
                    // Builds the arrow icon once and caches it.
                    VectorIcon arrowIcon = AppContext.keyboardArrowDown;
                    // Same once-only pattern as variant 3, but the cache is the static
                    // AppContext.keyboardArrowDown field.
                    if (arrowIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(IconColors.DEFAULT);
                        // Nodes are added straight to a list instead of through PathRecorder. The
                        // list is created with room for 32 entries, though only eight are added.
                        ArrayList nodes = new ArrayList<>(32);
                        // Tracing the points: (7.41, 8.59) to (12, 13.17), then +(4.59, -4.58) to
                        // (16.59, 8.59), line to (18, 10), +(-6, 6) to (12, 16), +(-6, -6) to (6,
                        // 10), and +(1.41, -1.41) back to (7.41, 8.59) before closing.
                        nodes.add(new MoveNode(7.41F, 8.59F));
                        nodes.add(new LineNode(12.0F, 13.17F));
                        nodes.add(new RelativeLineNode(4.59F, -4.58F));
                        nodes.add(new LineNode(18.0F, 10.0F));
                        nodes.add(new RelativeLineNode(-6.0F, 6.0F));
                        nodes.add(new RelativeLineNode(-6.0F, -6.0F));
                        nodes.add(new RelativeLineNode(1.41F, -1.41F));
                        nodes.add(ClosePathNode.INSTANCE);
                        VectorIconBuilder.appendPath(builder, nodes, fill);
                        arrowIcon = builder.toIcon();
                        // Without this store, the eight-node path would be rebuilt on every pass.
                        AppContext.keyboardArrowDown = arrowIcon;
                    }
                    // Renders the cached arrow with the jump_to_latest label and the same 0 and 12
                    // integers as variant 11.
                    IconItem.render(
                            arrowIcon,
                            CollectionSums.resolveString(R.string.jump_to_latest, $composer19),
                            null,
                            0L,
                            $composer19,
                            0,
                            12);
                }
                return unit;
            // Text variant for R.string.event_source.
            case 19:
                Composer2 $composer20 = (Composer2) composer;
                if (!$composer20.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer20.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.event_source, $composer20),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer20,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Written in the non-negated order like variant 11. It renders DelayHelper.clearIcon()
            // with a lock_cancel label, and the same icon appears in variant 25 with a different
            // label.
            case 20:
                Composer2 $composer21 = (Composer2) composer;
                if ($composer21.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    IconItem.render(
                            DelayHelper.clearIcon(),
                            CollectionSums.resolveString(R.string.lock_cancel, $composer21),
                            null,
                            0L,
                            $composer21,
                            0,
                            12);
                } else {
                    $composer21.skipGroup();
                }
                return unit;
            // Text variant for R.string.message.
            case 21:
                Composer2 $composer22 = (Composer2) composer;
                if (!$composer22.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer22.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.message, $composer22),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer22,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.create_poll.
            case 22:
                Composer2 $composer23 = (Composer2) composer;
                if (!$composer23.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer23.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.create_poll, $composer23),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer23,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.question.
            case 23:
                Composer2 $composer24 = (Composer2) composer;
                if (!$composer24.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer24.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.question, $composer24),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer24,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Non-negated order again. This is the only padded variant with a null label: it uses
            // 20.0F padding instead of 22.0F, and its trailing integers are 432 and 8.
            case 24:
                Composer2 $composer25 = (Composer2) composer;
                if ($composer25.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    IconItem.render(
                            qx0.x(),
                            null,
                            PaddingModifiers.pad(dimens, 20.0F),
                            0L,
                            $composer25,
                            432,
                            8);
                } else {
                    $composer25.skipGroup();
                }
                return unit;
            // Same icon and integers as variant 20, with R.string.clear as the label.
            case 25:
                Composer2 $composer26 = (Composer2) composer;
                if (!$composer26.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer26.skipGroup();
                } else {
                    IconItem.render(
                            DelayHelper.clearIcon(),
                            CollectionSums.resolveString(R.string.clear, $composer26),
                            null,
                            0L,
                            $composer26,
                            0,
                            12);
                }
                return unit;
            // Text variant for R.string.save_your_recovery_key.
            case 26:
                Composer2 $composer27 = (Composer2) composer;
                if (!$composer27.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer27.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.save_your_recovery_key, $composer27),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer27,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.enter_recovery_key.
            case 27:
                Composer2 $composer28 = (Composer2) composer;
                if (!$composer28.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer28.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.enter_recovery_key, $composer28),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer28,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Text variant for R.string.recovery_key_or_passphrase.
            case 28:
                Composer2 $composer29 = (Composer2) composer;
                if (!$composer29.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer29.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.recovery_key_or_passphrase, $composer29),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer29,
                            0,
                            0,
                            262142);
                }
                return unit;
            // Reached by every variant not matched above, including negative bytes and 29 through
            // 127. All of them render R.string.confirm_reset.
            default:
                Composer2 $composer30 = (Composer2) composer;
                if (!$composer30.shouldCompose((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    $composer30.skipGroup();
                } else {
                    TextComposable.render(
                            CollectionSums.resolveString(R.string.confirm_reset, $composer30),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer30,
                            0,
                            0,
                            262142);
                }
                return unit;
        }
    }
}
