/*
 * jp1 is an R8-merged holder; this file holds the sign-in screen's parts of it: the composable
 * singletons that the sign-in form hands its buttons and fields as content, and the BorderStroke
 * factory (a) its banners are outlined with. m is the label of the button that continues to the
 * server's own sign-in page, n that of the button that creates an account there, s that of the
 * single sign-on button (each a ButtonLabel, run in the button's RowScope); o and q are the
 * username and password labels, p and r their leading icons (ContentSelector's variants 4 to 7).
 * It also holds two icons of the message sheet: C for remove and D for add to my stickers.
 */
package unnamed;

import com.raldevex.chatctrl.R;

public final class jp1 {
    public static final q40 m = new ComposableContent(-1309215834, false, new ButtonLabel(R.string.continue_text));
    public static final q40 n = new ComposableContent(-1587442811, false, new ButtonLabel(R.string.create_account));
    public static final q40 o = new ComposableContent(1410434683, false, new ContentSelector((byte) 4));
    public static final q40 p = new ComposableContent(-1104592772, false, new ContentSelector((byte) 5));
    public static final q40 q = new ComposableContent(1030386917, false, new ContentSelector((byte) 6));
    public static final q40 r = new ComposableContent(-779589402, false, new ContentSelector((byte) 7));
    public static final q40 s = new ComposableContent(-1831539130, false, new ButtonLabel(R.string.sign_in_with_sso));

    private jp1() {
    }

    /** BorderStroke(width, color): a border of width dp in color. */
    public static qo a(long color, float width) {
        return new qo(width, color);
    }

    /** Delete. */
    public static s61 C() {
        return MaterialIcons.delete();
    }

    /** EmojiEmotions. */
    public static s61 D() {
        return MaterialIcons.emojiEmotions();
    }

    /** coroutineScope(block) run for continuation: block's value once it and its children end. */
    public static Object t(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** StateFlow.value of a flow of Float: the value it holds now. */
    public static float c(kotlinx.coroutines.flow.StateFlow flow) {
        return (Float) flow.getValue();
    }
}
