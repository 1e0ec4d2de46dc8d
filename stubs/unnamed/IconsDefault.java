/*
 * Stand-in for Compose's material icons: icon getters under the names one group of screens calls
 * them by. See MaterialIcons.
 *
 * R8 also made it the plain base that some of the app's small value classes extend (IndexKey,
 * QueueHolder), so it can be subclassed in this package.
 */
package unnamed;

public class IconsDefault {
    IconsDefault() {
    }

    public static s61 verifiedIcon() {
        return MaterialIcons.verified();
    }

    public static s61 voiceIcon() {
        return MaterialIcons.mic();
    }

    public static s61 bannerIcon() {
        return MaterialIcons.verifiedUser();
    }

    public static s61 personIcon() {
        return MaterialIcons.person();
    }

    public static s61 linkIcon() {
        return MaterialIcons.link();
    }

    public static s61 userIcon() {
        return MaterialIcons.person();
    }

    /*
     * Part of the app, which the R8 merge put in this holder: the new-chat screen (route newchat,
     * ActionRenderer kind 0) and the explore tab (route explore, ActionRenderer kind 1). See
     * NewChatScreen and ExploreScreen.
     */
    public static void actionRow(MatrixSyncManager manager, ComposeAction onBack, kotlin.jvm.functions.Function1 onRoom, ComposeAction onNewRoom,
            ComposeAction onExplore, Composer composer, int changed) {
        NewChatScreen.content(manager, onBack, onRoom, onNewRoom, onExplore, composer);
    }

    public static void actionRowCompact(MatrixSyncManager manager, ComposeAction onBack, kotlin.jvm.functions.Function1 onRoom, ComposeAction onAccount,
            Composer composer, int changed) {
        ExploreScreen.content(manager, onBack, onRoom, onAccount, composer);
    }
}
