/*
 * Value object for a web-page link action whose equality, hash and text form depend only on url.
 */
package unnamed;

public final class OpenWebPageAction implements OpenWebPageAction2 {
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OpenWebPageAction)) return false;

        var link = (OpenWebPageAction) obj;
        // url must be non-null here and in hashCode, or they throw.
        return url.equals(link.url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("OpenWebPage(url=", url, ")");
    }
}
