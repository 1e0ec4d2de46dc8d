/*
 * Serializes backup settings to a versioned JSON document, reads such a document back, and reports
 * which imported values differ from current ones. settingsToMap takes a string snapshot of the
 * live state. exportSettings writes that snapshot, turning boolean keys into JSON booleans.
 * importSettings checks the header and rebuilds a map of the same shape from known keys only, then
 * diffSettings compares the two maps. BOOLEAN_SETTING_KEYS and DEFAULT_VALUES are shared by all
 * three steps.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;

public abstract class SettingsIO {
   /**
    * These keys are held as "true" or "false" strings in the maps but as JSON booleans in the
    * file.
    */
   public static final Set BOOLEAN_SETTING_KEYS;
   /**
    * For a listed key, diffSettings reports an import only when the value equals this default;
    * unlisted keys have no such limit.
    */
   public static final Map DEFAULT_VALUES;

   public static LinkedHashMap settingsToMap(BackupSettings settings) {
      // Ten keys in a fixed order: bubbleStyle as its enum name, doubleTapReaction as stored, and
      // the rest as String.valueOf of a boolean.
      Pair[] pairs = new Pair[]{new Pair("bubbleStyle", ((BubbleStyle)settings.bubbleStyle.getValue()).name()), new Pair("chatAvatars", String.valueOf(((Boolean)settings.chatAvatars.getValue()).booleanValue())), new Pair("doubleTapReaction", settings.doubleTap.getValue()), new Pair("showReadReceipts", String.valueOf(((Boolean)settings.showReadReceipts.getValue()).booleanValue())), new Pair("showRoomEvents", String.valueOf(((Boolean)settings.showStateEvents.getValue()).booleanValue())), new Pair("sendOnEnter", String.valueOf(((Boolean)settings.sendOnEnter.getValue()).booleanValue())), new Pair("linkPreviews", String.valueOf(((Boolean)settings.linkPreviews.getValue()).booleanValue())), new Pair("linkPreviewsEncrypted", String.valueOf(((Boolean)settings.linkPreviewsE2ee.getValue()).booleanValue())), new Pair("privateReadReceipts", String.valueOf(((Boolean)settings.privateReadReceipts.getValue()).booleanValue())), new Pair("sendTyping", String.valueOf(((Boolean)settings.sendTyping.getValue()).booleanValue()))};
      // Capacity is sized for the ten entries; insertion order keeps the exported key order
      // stable.
      LinkedHashMap map = new LinkedHashMap<>(Maps.mapCapacity(10));
      Maps.putAll(map, pairs);
      return map;
   }

   public static String exportSettings(BackupSettings settings, String createdAt) {
      try {
         JSONObject values = new JSONObject();
         for (Map.Entry entry : (Set<Map.Entry>) settingsToMap(settings).entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Only the exact string "true" becomes JSON true; any other value is written as false.
            if (BOOLEAN_SETTING_KEYS.contains(key)) {
               values.put(key, Intrinsics.areEqual(value, "true"));
               continue;
            }

            values.put(key, value);
         }

         // The format tag and version written here are the same values that importSettings checks.
         // toString(2) indents by two spaces.
         return new JSONObject().put("format", "chatctrl-settings").put("version", 1)
               .put("appVersion", "2.12.0").put("createdAt", createdAt).put("settings", values).toString(2);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static LinkedHashMap importSettings(String json) {
      try {
         Object parsed;
         try {
            // A parse failure is turned into a failure value rather than thrown, so it ends up in
            // the generic invalid-file exception below.
            parsed = new JSONObject(json);
         } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
         }

         JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
         if (root == null) {
            // The false flag covers unparsable text, a wrong format and a missing settings object.
            throw new SettingsImportException(false);
         }

         if (!Intrinsics.areEqual(root.optString("format"), "chatctrl-settings")) {
            throw new SettingsImportException(false);
         }

         // A missing version reads as 0 and is accepted; only versions above 1, for example 2,
         // throw with the true flag.
         if (root.optInt("version", 0) > 1) {
            throw new SettingsImportException(true);
         }

         JSONObject settings = root.optJSONObject("settings");
         if (settings == null) {
            throw new SettingsImportException(false);
         }

         LinkedHashMap map = new LinkedHashMap<>();
         // Only real JSON booleans are taken, so a string such as "true" under a boolean key is
         // silently dropped.
         for (String key : (Set<String>) BOOLEAN_SETTING_KEYS) {
            Object value = settings.opt(key);
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
               map.put(key, "true");
               continue;
            }

            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
               map.put(key, "false");
            }
         }

         Object styleValue = settings.opt("bubbleStyle");
         String style = styleValue instanceof String ? (String) styleValue : null;
         // Only accept a bubble style that names a known entry
         findStyle: {
            if (style != null) {
               EnumEntryList entries = BubbleStyle.entries;
               // A name that matches no entry exits the block through the label without storing
               // anything.
               if (!entries.isEmpty()) {
                  EntryIterator iterator = new EntryIterator(entries);
                  do {
                     if (!iterator.hasNext()) {
                        break findStyle;
                     }
                  } while (!Intrinsics.areEqual(((BubbleStyle) iterator.next()).name(), style));

                  map.put("bubbleStyle", style);
               }
            }
         }

         String reaction = null;
         Object reactionValue = settings.opt("doubleTapReaction");
         if (reactionValue instanceof String) {
            reaction = (String) reactionValue;
         }

         // The reaction is accepted only if it is at most 16 chars and has no control or rejected
         // char. A bad char returns the map without it, and since this is the last field nothing
         // else is lost.
         if (reaction != null && reaction.length() <= 16) {
            for (int index = 0; index < reaction.length(); index++) {
               char ch = reaction.charAt(index);
               if (Character.isISOControl(ch) || Streams.isRejectedChar(ch)) {
                  return map;
               }
            }

            map.put("doubleTapReaction", reaction);
         }

         return map;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Walks only the current keys, so keys present only in the import are ignored. For example, a
    * current privateReadReceipts of "false" against an imported "true" equals its default and is
    * reported. An imported sendTyping of "true" does not match its default of "false" and is not
    * reported.
    */
   public static ArrayList diffSettings(LinkedHashMap current, LinkedHashMap imported) {
      ArrayList changes = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
         String key = (String) entry.getKey();
         String curValue = (String) entry.getValue();
         String importedValue = (String) imported.get(key);
         SettingChange change = null;
         if (importedValue != null && !importedValue.equals(curValue)) {
            String defaultVal = (String) DEFAULT_VALUES.get(key);
            if (defaultVal == null || importedValue.equals(defaultVal)) {
               change = new SettingChange();
               change.key = key;
               change.currentValue = curValue;
               change.importedValue = importedValue;
               VarHandle.storeStoreFence();
            }
         }

         if (change != null) {
            changes.add(change);
         }
      }

      return changes;
   }

   // Rethrows checked exceptions unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      BOOLEAN_SETTING_KEYS = SetBuilder.setOf(new String[]{"chatAvatars", "showReadReceipts", "showRoomEvents", "sendOnEnter", "linkPreviews", "linkPreviewsEncrypted", "privateReadReceipts", "sendTyping"});
      DEFAULT_VALUES = Maps.mapOf(new Pair("linkPreviewsEncrypted", "false"), new Pair("privateReadReceipts", "true"), new Pair("sendTyping", "false"));
   }
}
