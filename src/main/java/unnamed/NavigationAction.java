/*
 * Action that drives ChatTabs navigation with a stored key, where a byte variant picks one of
 * three calls. Most variants call resumeIfVisible, several call navigateIfResumed with a fixed
 * route, and variant 6 calls popIfRouteMatches. The key must be assigned after construction,
 * because invoke reads it on every call.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationAction implements ComposeAction {
   /**
    * Values 29 and above, and negative values, fall to the default branch and navigate to the
    * security route.
    */
   public final byte variant;
   public Key key;

   public NavigationAction(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Key key = this.key;
      switch (this.variant) {
         case 0:
            // Variants 0, 1, 3, 5, 7, 8, 10 to 12, 14 to 17 and 21 to 23 all make this same call.
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 1:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 2:
            // Several variants reach the same route: 2, 19, 27, 28 and the default go to security,
            // and 13 and 26 go to you.
            ChatTabs.navigateIfResumed(key, "security");
            return unit;
         case 3:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 4:
            ChatTabs.navigateIfResumed(key, "createroom");
            return unit;
         case 5:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 6:
            // The braces are part of the literal string passed in; no user or start values are
            // substituted here.
            ChatTabs.popIfRouteMatches(key, "verify?user={user}&start={start}");
            return unit;
         case 7:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 8:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 9:
            // Unlike the string in variant 6, this route carries a fixed query value.
            ChatTabs.navigateIfResumed(key, "verify?start=true");
            return unit;
         case 10:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 11:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 12:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 13:
            ChatTabs.navigateIfResumed(key, "you");
            return unit;
         case 14:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 15:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 16:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 17:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 18:
            ChatTabs.navigateIfResumed(key, "settings");
            return unit;
         case 19:
            ChatTabs.navigateIfResumed(key, "security");
            return unit;
         case 20:
            ChatTabs.navigateIfResumed(key, "devices");
            return unit;
         case 21:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 22:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 23:
            ChatTabs.resumeIfVisible(key);
            return unit;
         case 24:
            ChatTabs.navigateIfResumed(key, "linkdevice");
            return unit;
         case 25:
            ChatTabs.navigateIfResumed(key, "newchat");
            return unit;
         case 26:
            ChatTabs.navigateIfResumed(key, "you");
            return unit;
         case 27:
            ChatTabs.navigateIfResumed(key, "security");
            return unit;
         case 28:
            ChatTabs.navigateIfResumed(key, "security");
            return unit;
         default:
            ChatTabs.navigateIfResumed(key, "security");
            return unit;
      }
   }
}
