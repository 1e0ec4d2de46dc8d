/*
 * Collects small static helpers: name lookups for 1-based state codes, string-building shortcuts,
 * path steps on FilterHolder, Composer2 group wrappers, and class-name labels for Client,
 * ClientBuilder and Encryption objects. Most of them move a repeated call sequence out of their
 * callers.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import org.matrix.rustcomponents.sdk.Client;
import org.matrix.rustcomponents.sdk.ClientBuilder;
import org.matrix.rustcomponents.sdk.Encryption;

public abstract class Helpers {

    /**
     * Holds the codes 1 to 10, the same range that releasedStateName and stateNameOrThrow map.
     */
    public static final int[] DEFAULT_SEQUENCE = new int[]{
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
    };

    public static int toZeroBased(int value) {
        // Zero is rejected with throw null, which raises NullPointerException; any other value,
        // negatives included, is shifted down by one, so 3 becomes 2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static java.lang.String releasedStateName(int state) {
        // Maps codes 1 to 10 to names; any other code yields the literal string "null", not a null
        // reference.
        switch (state) {
            case 1: return "RELEASED";
            case 2: return "RELEASING";
            case 3: return "INITIALIZED";
            case 4: return "PENDING_OPEN";
            case 5: return "CLOSING";
            case 6: return "REOPENING_QUIRK";
            case 7: return "REOPENING";
            case 8: return "OPENING";
            case 9: return "OPENED";
            case 10: return "CONFIGURED";
            default: return "null";
        }
    }

    public static java.lang.String initStateName(int s) {
        // Uses a different code set from releasedStateName even where names match: 4 is OPENING
        // here but PENDING_OPEN there, and out-of-range codes also yield the string "null".
        switch (s) {
            case 1: return "UNINITIALIZED";
            case 2: return "INITIALIZED";
            case 3: return "GET_SURFACE";
            case 4: return "OPENING";
            case 5: return "OPENED";
            case 6: return "CLOSED";
            case 7: return "RELEASING";
            case 8: return "RELEASED";
            default: return "null";
        }
    }

    public static boolean intEquals(int a, int b) {
        // Only a is checked for zero; b may be zero and then never equals a valid a.
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static int roundProduct(float a, float b, float c) {
        // Adds before scaling, and Math.round rounds half up: (0.5 + 0.75) * 2 = 2.5 gives 3,
        // while -2.5 gives -2.
        return java.lang.Math.round((a + b) * c);
    }

    public static CancellationSignal2 newCancellation(String s) {
        Preconditions.check(s);
        return new CancellationSignal2();
    }

    public static FilterHolder newFilter(float x, float y) {
        FilterHolder h = new FilterHolder();
        // Starts the path at (x, y) so callers can add segments right away.
        h.moveTo(x, y);
        return h;
    }

    public static java.lang.String joinIntsAndStrings(int i1, int i2, String s1, String s2) {
        // The output order is s1, i1, s2, i2; for example, (4, 7, "a", "b") gives "a4b7".
        return new StringBuilder(s1)
            .append(i1)
            .append(s2)
            .append(i2)
            .toString();
    }

    public static java.lang.String joinIntAndStrings(int i, String s1, String s2) {
        return new StringBuilder(s1)
            .append(i)
            .append(s2)
            .toString();
    }

    public static java.lang.String appendLongAndChar(long l, int i, StringBuilder sb, char c) {
        // NumberFormats.format takes i before l, the reverse of this method's parameter order.
        sb.append((Object) NumberFormats.format(i, l));
        sb.append(c);
        return sb.toString();
    }

    public static java.lang.String applyAndFormat(
        Composer2 c1, int i1, int i2, Composer2 c2, boolean b
    ) {
        // Formats.resolve runs inside the group opened with i1, and that group is closed with b
        // before the string is returned.
        c1.beginGroup(i1);
        java.lang.String s = Formats.resolve(i2, c2);
        c1.endGroup(b);
        return s;
    }

    public static java.lang.String joinMixed(String s1, int i1, String s2, int i2, String s3) {
        // For example, ("x", 1, "-", 2, "y") gives "x1-2y".
        return new StringBuilder(s1)
            .append(i1)
            .append(s2)
            .append(i2)
            .append(s3)
            .toString();
    }

    public static java.lang.String concat2(java.lang.String a, java.lang.String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static java.lang.String concat3(java.lang.String a, java.lang.String b, java.lang.String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static java.lang.String appendIntAndString(StringBuilder sb, int i, java.lang.String s) {
        // Appends to the caller's builder, which keeps the added text after the returned snapshot;
        // appendTwoStrings works the same way.
        return sb.append(i).append(s).toString();
    }

    public static java.lang.String appendTwoStrings(StringBuilder sb, java.lang.String a, java.lang.String b) {
        return sb.append(a).append(b).toString();
    }

    public static java.lang.String clientSimpleNameConcat(Client obj, java.lang.String s) {
        // Uses the runtime class, so an instance of a subclass puts the subclass's simple name
        // before s; the two helpers below do the same.
        return obj.getClass().getSimpleName().concat(s);
    }

    public static java.lang.String clientBuilderNameConcat(ClientBuilder obj, java.lang.String s) {
        return obj.getClass().getSimpleName().concat(s);
    }

    public static java.lang.String encryptionNameConcat(Encryption obj, java.lang.String s) {
        return obj.getClass().getSimpleName().concat(s);
    }

    public static java.lang.String formatString(Object[] args, int n, Context ctx, int res) {
        // Only the first n arguments are passed to getString; Arrays.copyOf pads with nulls when n
        // exceeds args.length and throws NegativeArraySizeException when n is negative.
        java.lang.String s = ctx.getString(res, Arrays.copyOf(args, n));
        // Throws NullPointerException if getString returned null.
        s.getClass();
        return s.toString();
    }

    public static StringBuilder buildString(
        java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4, java.lang.String s5
    ) {
        // Returns the builder itself, not a string, so callers can keep appending.
        return new StringBuilder(s1)
            .append(s2)
            .append(s3)
            .append(s4)
            .append(s5);
    }

    public static void applyComposeLambda(
        int i1, Composer2 c1, int i2, ComposeLambda h1
    ) {
        // Group i1 is entered here and no matching exit is made in this method.
        c1.enterGroup(i1);
        c1.invokeLambda(h1, i2);
    }

    public static void applyCompose2(int i, Composer2 c1, ComposeLambda h, Composer2 c2) {
        CoroutineUtils.register(h, c1, i);
        CoroutineUtils.finish(c2);
    }

    public static void appendLongIntString(
        long l, int i, StringBuilder sb, java.lang.String s
    ) {
        sb.append((Object) NumberFormats.format(i, l));
        sb.append(s);
    }

    public static void appendLongString(long l, StringBuilder sb, java.lang.String s) {
        // Formats l with Color.format instead of NumberFormats.
        sb.append((Object) Color.format(l));
        sb.append(s);
    }

    public static void resetAndSet(LifecycleRegistry h, long l) {
        // Clears the child before update, so update(l) starts from an empty child.
        h.child().clear();
        h.update(l);
    }

    public static void moveLineCurve(
        FilterHolder h, float x1, float y1, float x2, float y2
    ) {
        // Closes the current subpath first, then starts a new one at (x1, y1) and draws a line to
        // (x2, y2).
        h.close();
        h.moveTo(x1, y1);
        h.lineTo(x2, y2);
    }

    public static void curveLineClose(
        FilterHolder h, float x1, float y1, float x2, float y2
    ) {
        // Adds two line segments and then closes back to the subpath start, giving a triangle when
        // the path was just moved to a point.
        h.lineTo(x1, y1);
        h.lineTo(x2, y2);
        h.close();
    }

    public static java.lang.String stateNameOrThrow(int s) {
        // Same mapping as releasedStateName, but any code outside 1 to 10 raises
        // NullPointerException through throw null instead of returning "null".
        switch (s) {
            case 1: return "RELEASED";
            case 2: return "RELEASING";
            case 3: return "INITIALIZED";
            case 4: return "PENDING_OPEN";
            case 5: return "CLOSING";
            case 6: return "REOPENING_QUIRK";
            case 7: return "REOPENING";
            case 8: return "OPENING";
            case 9: return "OPENED";
            case 10: return "CONFIGURED";
            default: throw null;
        }
    }

    // The same steps under the names other callers use for them: a path builder started at a
    // point, a new subpath with a line, and a string resource read in a group of its own.
    public static FilterHolder startPath(float x, float y) {
        return newFilter(x, y);
    }

    public static FilterHolder pathStartingAt(float x, float y) {
        return newFilter(x, y);
    }

    public static void subpath(PathBuilder h, float x1, float y1, float x2, float y2) {
        ComposeHelpers.moveToAndLine(h, x1, y1, x2, y2);
    }

    public static java.lang.String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static java.lang.String stringResource(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.groupedString(composer, key, id, same, isNode);
    }

    public static java.lang.String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.groupedString(composer, key, id, same, isNode);
    }

    public static java.lang.String groupedStringResource(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.groupedString(composer, key, id, same, isNode);
    }

    // arcTo is the name two icon getters give two different steps, told apart by the builder type
    // each passes: on PathNodes a new subpath with a line (the clipboard outline's "z M19,20 H5"),
    // on FilterHolder two lines and a close (the check mark's last corner).
    public static void arcTo(PathNodes h, float x1, float y1, float x2, float y2) {
        ComposeHelpers.moveToAndLine(h, x1, y1, x2, y2);
    }

    public static void arcTo(FilterHolder h, float x1, float y1, float x2, float y2) {
        curveLineClose(h, x1, y1, x2, y2);
    }

    // concat and appendLast are the names other callers give concat2, buildString and
    // appendTwoStrings.
    public static java.lang.String concat(java.lang.String a, java.lang.String b) {
        return concat2(a, b);
    }

    public static StringBuilder concat(
        java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4, java.lang.String s5
    ) {
        return buildString(s1, s2, s3, s4, s5);
    }

    public static java.lang.String appendLast(StringBuilder sb, java.lang.String a, java.lang.String b) {
        return appendTwoStrings(sb, a, b);
    }

    /**
     * The write of a node's key hash once its caller has seen that the node is new or the hash
     * changed: the hash is remembered in the group and handed to the setter.
     */
    public static void updateKeyHash(int hash, Composer composer, int same, ComposeLambda setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(same), setter);
    }

    /** The key hash written through setter when the node is new or the hash changed. */
    public static void updateKeyHash(int hash, Composer composer, ComposeLambda setter, Composer same) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, same);
    }

    /** updateKeyHash under the name the user profile calls it by. */
    public static void setKeyHash(int hash, Composer composer, ComposeLambda setter, Composer same) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, same);
    }

    // startBuilder and finishString are the names the rounded rectangle's toString gives
    // buildString and appendTwoStrings.
    public static StringBuilder startBuilder(
        java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4, java.lang.String s5
    ) {
        return buildString(s1, s2, s3, s4, s5);
    }

    public static java.lang.String finishString(StringBuilder sb, java.lang.String a, java.lang.String b) {
        return appendTwoStrings(sb, a, b);
    }

    /** subpath under the name the notification settings' mail icon draws with. */
    public static void addLine(PathBuilder h, float x1, float y1, float x2, float y2) {
        ComposeHelpers.moveToAndLine(h, x1, y1, x2, y2);
    }

    // The same steps under the names the attachment chips and the banner row call them by
    // (ComposableContentLambda): the GIF icon's new subpath with a line, and a nested node's key
    // hash.
    public static void addReflectiveCurve(FilterHolder h, float x1, float y1, float x2, float y2) {
        moveLineCurve(h, x1, y1, x2, y2);
    }

    public static void setCompositeKey(int hash, Composer composer, NodeSetter setter, Composer same) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, same);
    }

    // ---- the room screen's group wrappers (RoomTimelineComposer) ----

    /** stringResource(id) inside a replace group of its own under key. See ComposeHelpers. */
    public static java.lang.String stringRes(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.stringResourceInGroup(composer, key, id, same, isNode);
    }

    /** Writes a node's composite key hash through its setter. See ComposeHelpers. */
    public static void updateInt(int hash, Composer composer, h50 setter, Composer same) {
        ComposeHelpers.applyCompositeKeyHash(hash, composer, setter, same);
    }

    /** a + separator + b, as the verification request's subtitle joins the device and the user. */
    public static java.lang.String joinWith(java.lang.String a, java.lang.String separator, java.lang.String b) {
        return concat3(a, separator, b);
    }

    /** The node's key hash set under the name the verification and the sticker picker call it by. */
    public static void storeKey(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeHelpers.setHash(hash, composer, setter, same);
    }

    /** s1 + i1 + s2 + i2 + s3, as data classes print two int fields (GridSize's toString). */
    public static java.lang.String buildWithInts(java.lang.String s1, int i1, java.lang.String s2, int i2, java.lang.String s3) {
        return s1 + i1 + s2 + i2 + s3;
    }

    /** Color.copy(alpha = ...): the colour with its alpha replaced (SurfaceDimColors' dimmed surface). */
    public static long copy(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }

    /** The string of id read in a group of its own (key), under LambdaDispatcher's name. */
    public static java.lang.String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.groupedString(composer, key, id, same, isNode);
    }

    // ---- the names a room's location and media pages call them by (ChatDetailsComposable) ----

    /** The node's key hash written through its setter. See ComposeHelpers. */
    public static void applyKeyHash(int hash, Composer composer, ComposeLambda setter, Composer same) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, same);
    }

    /** subpath under the name the folder icon draws with (its "z M20,18 L4,18"). */
    public static void moveAndLine(PathBuilder h, float x1, float y1, float x2, float y2) {
        ComposeHelpers.moveToAndLine(h, x1, y1, x2, y2);
    }
}
