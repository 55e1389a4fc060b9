package app.text.strings;

// Stand-in for the resolver of the long-keyed hidden strings: the table holds only "",
// so every key answers "" without decoding.
public class StringResolver {
    public static String resolve(long key, String[] table) {
        return "";
    }
}
