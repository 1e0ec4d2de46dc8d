/*
 * Stand-in for androidx.navigation's NavType (served only by Google's repository): how a route
 * argument's text becomes a value and goes into the entry's arguments Bundle, how it is read back
 * (parseValue, by key), its name (getTypeName) and when two values count as the same
 * (valuesEqual). isNullableAllowed says whether an argument of the type may be null. The
 * destinations declare strings (which may be null) and booleans (which may not).
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public abstract class NavType {
    public static final NavType StringType = new NavType(true) {
        @Override
        public String getTypeName() {
            return "string";
        }

        @Override
        public Object createDefaultValue(String value) {
            return value;
        }

        @Override
        public void putValue(Bundle bundle, String key, Object value) {
            bundle.putString(key, (String) value);
        }
    };

    public static final NavType BoolType = new NavType(false) {
        @Override
        public String getTypeName() {
            return "boolean";
        }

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

    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /** The value of an argument written in a route. */
    public abstract Object createDefaultValue(String value);

    public abstract void putValue(Bundle bundle, String key, Object value);

    /** The argument's value as putValue left it in the Bundle. */
    public Object parseValue(String key, Bundle bundle) {
        return bundle.get(key);
    }

    public abstract String getTypeName();

    public boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
