/*
 * Stand-in for androidx.navigation's NavType (served only by Google's repository): how a route
 * argument's text becomes a value and goes into the entry's arguments Bundle. The destinations
 * declare strings and booleans.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavType {
    public static final NavType StringType = new NavType() {
        @Override
        public Object createDefaultValue(String value) {
            return value;
        }

        @Override
        public void putValue(Bundle bundle, String key, Object value) {
            bundle.putString(key, (String) value);
        }
    };

    public static final NavType BoolType = new NavType() {
        // As Navigation parses it: only "true" and "false" are booleans.
        @Override
        public Object createDefaultValue(String value) {
            if ("true".equals(value)) {
                return Boolean.TRUE;
            }
            if ("false".equals(value)) {
                return Boolean.FALSE;
            }
            throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
        }

        @Override
        public void putValue(Bundle bundle, String key, Object value) {
            bundle.putBoolean(key, (Boolean) value);
        }
    };

    /** The value of an argument written in a route. */
    public abstract Object createDefaultValue(String value);

    public abstract void putValue(Bundle bundle, String key, Object value);
}
