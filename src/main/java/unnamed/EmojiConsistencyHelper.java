/*
 * Loads the platform emoji consistency set through reflection, so code still runs where
 * android.text.EmojiConsistency is absent. Any failure, null result or wrongly typed element
 * yields an empty set.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public abstract class EmojiConsistencyHelper {

    @SuppressWarnings("unchecked")
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            Class<?> clz = Class.forName("android.text.EmojiConsistency");

            Method method = clz.getMethod("getEmojiConsistencySet");

            Set<int[]> rt = (Set<int[]>) method.invoke(null);
            if (null == rt) {
                return Collections.emptySet();
            }
            // The unchecked cast does not check element types, so every element is tested before
            // the set is returned.
            for (Object i : rt) {
                if (!(i instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return rt;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }
}
