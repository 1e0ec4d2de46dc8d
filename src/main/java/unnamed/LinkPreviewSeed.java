/*
 * What another app shared into this one (SEND or SEND_MULTIPLE), as MainActivity publishes it on
 * CurrentSettings.shares: the shared text, the first of the shared files, up to 19 more, and how
 * many more were left out over the limit of 20.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class LinkPreviewSeed {
    public String text;
    public Uri firstUri;
    public List moreUris;
    public int overflow;
}
