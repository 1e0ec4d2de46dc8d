/*
 * Static string helpers: suffix, prefix and equality tests with optional case folding, repetition,
 * replacement of every occurrence, and decimal parsing to int or long that returns null instead of
 * throwing. The parsers build the value as a negative number, so the minimum value, which has no
 * positive counterpart, can be reached without overflow.
 */
package unnamed;

public abstract class StringUtilsKt extends StringUtilsBase {

    public static boolean endsWithIgnoreCase(String str, String suffix, boolean ignoreCase) {
        str.getClass();
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // Compares the tail region ignoring case; if suffix is longer than str, the start offset
        // is negative and regionMatches returns false.
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equalsIgnoreCaseOrNull(String str1, String str2, boolean ignoreCase) {
        // Two nulls are equal; a null against a non-null is not.
        if (str1 == null) {
            return str2 == null;
        }
        if (!ignoreCase) {
            return str1.equals(str2);
        }
        return str1.equalsIgnoreCase(str2);
    }

    // Repeats str n times; a negative n is reported and yields null.
    public static String repeatString(int n, String str) {
        str.getClass();
        if (n < 0) {
            Logger.illegalArgument(n, 46, "Count 'n' must be non-negative, but was ");
            return null;
        }

        if (n == 0) return "";
        if (n == 1) return str.toString();

        int length = str.length();
        if (length == 0) return "";
        // A one-character string is written straight into a char array of length n.
        if (length == 1) {
            char c = str.charAt(0);
            char[] charArray = new char[n];
            for (int i = 0; i < n; i++) {
                charArray[i] = c;
            }
            return new String(charArray);
        }

        // The general case appends str n times; for example, n = 3 with "ab" gives "ababab".
        StringBuilder stringBuilder = new StringBuilder(length * n);
        if (1 <= n) {
            int i = 1;
            while (true) {
                stringBuilder.append((CharSequence) str);
                if (i == n) break;
                i++;
            }
        }
        String result = stringBuilder.toString();
        return result;
    }

    public static String replaceAllStrings(String str, String oldValue, String newValue) {
        str.getClass();
        oldValue.getClass();
        int start = 0;
        int indexOf = StringUtils.indexOf(str, oldValue, 0, false);
        if (indexOf < 0) {
            return str;
        }
        int length = oldValue.length();
        // A step of at least 1 keeps the search moving forward even when oldValue is empty.
        int searchStep = length >= 1 ? length : 1;
        int remaining = str.length() - length;
        // The starting capacity is one replacement plus the rest of the text; a negative sum means
        // int overflow and is raised as OutOfMemoryError.
        int capacity = newValue.length() + remaining;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        do {
            // Copies the text since the previous match, then the replacement, and moves start past
            // the match. Example: "a.b.c" with "." replaced by "-" matches at 1 and 3 and gives
            // "a-b-c".
            sb.append((CharSequence) str, start, indexOf).append(newValue);
            start = length + indexOf;
            if (indexOf >= str.length()) {
                break;
            }
            indexOf = StringUtils.indexOf(str, oldValue, indexOf + searchStep, false);
        } while (indexOf > 0);
        sb.append((CharSequence) str, start, str.length());
        String result = sb.toString();
        return result;
    }

    public static boolean startsWithIgnoreCase(String str, String prefix, boolean ignoreCase) {
        str.getClass();
        prefix.getClass();
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        int length = prefix.length();
        // Only reached with ignoreCase true, so this compares the prefix region without regard to
        // case.
        return ignoreCase
            ? str.regionMatches(ignoreCase, 0, prefix, 0, length)
            : str.regionMatches(0, prefix, 0, length);
    }

    // Parses a decimal int, or returns null if str is not a valid one.
    public static Integer toIntOrNullSafe(String str) {
        TransactionHelper.checkRadix(10);
        int length = str.length();
        if (length == 0) return null;

        int limit;
        char firstChar = str.charAt(0);
        int firstDigitIndex = 0;
        boolean isNegative = false;

        // Any first character below '0' must be a sign followed by at least one more character.
        if (firstChar < '0') {
            if (length == 1) return null;
            if (firstChar == '-') {
                isNegative = true;
                // Negative numbers may reach MIN_VALUE; other numbers are limited to -MAX_VALUE so
                // the final negation fits.
                limit = Integer.MIN_VALUE;
            } else if (firstChar == '+') {
                limit = -Integer.MAX_VALUE;
            } else {
                return null;
            }
            firstDigitIndex = 1;
        } else {
            limit = -Integer.MAX_VALUE;
        }

        int result = 0;
        int limitBeforeMul = limit / 10;
        int threshold = -59652323; // -2^31 / 36
        for (int index = firstDigitIndex; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) return null;
            // A result below the coarse threshold is checked again against limit / 10 before
            // multiplying; falling below that means result * 10 would pass the limit, so null is
            // returned.
            if (result < threshold) {
                if (threshold != -59652323 || result < (threshold = limitBeforeMul)) return null;
            }
            int result2 = result * 10;
            // After multiplying, subtracting the digit must stay at or above the limit. Example:
            // "-2147483648" ends at exactly MIN_VALUE, while "2147483648" falls below -MAX_VALUE
            // and gives null.
            if (result2 < limit + digit) return null;
            result = result2 - digit;
        }
        return isNegative ? result : -result;
    }

    // Parses a decimal long, or returns null if str is not a valid one.
    public static Long toLongOrNullSafe(String str) {
        TransactionHelper.checkRadix(10);
        int length = str.length();
        if (length == 0) return null;

        long limit;
        char firstChar = str.charAt(0);
        int firstDigitIndex = 0;
        boolean isNegative = false;

        if (firstChar < '0') {
            if (length == 1) return null;
            if (firstChar == '-') {
                isNegative = true;
                limit = Long.MIN_VALUE;
            } else if (firstChar == '+') {
                limit = -Long.MAX_VALUE;
            } else {
                return null;
            }
            firstDigitIndex = 1;
        } else {
            limit = -Long.MAX_VALUE;
        }

        long result = 0L;
        long limitBeforeMul = limit / 10;
        long threshold = -256204778801521550L; // -2^63 / 36
        for (int index = firstDigitIndex; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) return null;
            // The same overflow checks as in the int parser, using long bounds.
            if (result < threshold) {
                if (threshold != -256204778801521550L || result < (threshold = limitBeforeMul)) return null;
            }
            long result2 = result * 10;
            if (result2 < limit + digit) return null;
            result = result2 - digit;
        }
        return isNegative ? result : -result;
    }
}
