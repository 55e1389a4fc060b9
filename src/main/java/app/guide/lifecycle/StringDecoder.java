package app.guide.lifecycle;

// Stand-in for the hidden-string decoder of every package: the strings were hidden by a tool
// and their bytes are not in the tree, so each call answers "" without decoding.
public class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
