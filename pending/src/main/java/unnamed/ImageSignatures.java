/*
 * Builds nine Signature constants once, at class initialization, each from a short ASCII literal
 * such as GIF87a, RIFF or ftyp.
 */
package unnamed;

public abstract class ImageSignatures {
    public static final Signature gif87aSignature;
    public static final Signature gif89aSignature;
    public static final Signature riffSignature;
    public static final Signature webpSignature;
    public static final Signature vp8xSignature;
    public static final Signature ftypSignature;
    public static final Signature msf1Signature;
    public static final Signature hevcSignature;
    public static final Signature hevxSignature;

    static {
        Signature empty = Signature.EMPTY;
        // The fields are public static final and assigned in declaration order, so each holds its
        // value once class initialization completes.
        gif87aSignature = SignatureFactory.ascii("GIF87a");
        gif89aSignature = SignatureFactory.ascii("GIF89a");
        riffSignature = SignatureFactory.ascii("RIFF");
        webpSignature = SignatureFactory.ascii("WEBP");
        vp8xSignature = SignatureFactory.ascii("VP8X");
        ftypSignature = SignatureFactory.ascii("ftyp");
        msf1Signature = SignatureFactory.ascii("msf1");
        hevcSignature = SignatureFactory.ascii("hevc");
        hevxSignature = SignatureFactory.ascii("hevx");
    }
}
