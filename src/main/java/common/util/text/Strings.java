package common.util.text;

/**
 * String helpers.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a string are not.
     */
    public static boolean equal(String a, String b) {
        // Compares with String.equals, so case counts: equal("A", "a") is false.
        return a == null ? b == null : a.equals(b);
    }
}
