/*
 * Immutable value describing a requested typeface: a font family, a weight, and integer codes for
 * style and synthesis. Equality and hashing both cover all four fields, so requests built from
 * equal parts compare equal and hash alike. toString turns the integer codes into readable names.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        // A null family equals only another null family through Intrinsics.areEqual. Style and
        // synthesis are compared as raw ints, so codes with no name still take part.
        return Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis;
    }

    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // The hash folds from the inside out: family hash (0 when null) times 31 plus the weight,
        // times 31, then combined with style, then synthesis. Example: a null family with weight
        // 400 gives (400 + 0) * 31 = 12400 as the first running value.
        return HashCombiner.combine(this.fontSynthesis, HashCombiner.combine(this.fontStyle, (this.fontWeight.weight + ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int fontStyle = this.fontStyle;
        // This text is the shared fallback. A style other than 0 or 1, or a synthesis code outside
        // 0, 1, 2 and 65535, prints as Invalid.
        String str = "Invalid";
        sb.append((Object) (fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : str));
        sb.append(", fontSynthesis=");
        int fontSynthesis = this.fontSynthesis;
        if (fontSynthesis == 0) {
            str = "None";
        } else if (fontSynthesis == 1) {
            str = "Weight";
        } else if (fontSynthesis == 2) {
            str = "Style";
        } else if (fontSynthesis == 65535) {
            str = "All";
        }
        sb.append((Object) str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
