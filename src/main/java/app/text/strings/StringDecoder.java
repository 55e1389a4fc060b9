package app.text.strings;

public class StringDecoder {
    public static final String[] cache = new String[1];

    static {
        cache[0] = "";
    }

    // Resolves the string for the given key using the shared table
    public static String decodeString(long key) {
        return StringResolver.resolve(key, cache);
    }

    public static String decode(long key) {
        return decodeString(key);
    }
}
