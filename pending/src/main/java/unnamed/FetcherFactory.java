/*
 * Chooses a fetcher for one kind of input, set by type. Value inputs (Bitmap, byte array,
 * ByteBuffer, Drawable) always get a ValueFetcher that holds the data and options. URI inputs get
 * a UriFetcher only when the scheme and path match that type; otherwise the result is null. data
 * must match the type's expected class, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;

public final class FetcherFactory implements FetcherProvider {
  public final byte type;

  public FetcherFactory(byte type) {
    this.type = type;
  }

  @Override
  public final ResultMapper create(Object data, FetchOptions options, RequestExecutor imageLoader) {
    byte type = this.type;
    UriFetcher result = null;
    // Types map as follows: 0 is asset file URIs, 1 Bitmap, 2 byte array, 3 ByteBuffer, 4 content
    // URIs, 5 data URIs, 6 Drawable, 7 other file paths, 8 jar:file URIs, and anything else
    // android.resource URIs.
    switch (type) {
      case 0:
        DataUri uri = (DataUri) data;
        Bitmap.Config[] configs = BitmapConfigs.VALUES;
        if (CoreUtils.equal(uri.scheme, "file") && CoreUtils.equal(CollectionUtils.firstOrNull(ResultUtils.pathSegments(uri)), "android_asset")) {
          UriFetcher fetcher = new UriFetcher((byte) 0);
          fetcher.uri = uri;
          fetcher.options = options;
          // The fence publishes the fetcher's fields before it is returned.
          VarHandle.storeStoreFence();
          result = fetcher;
        }
        return result;
      case 1:
        Bitmap bitmap = (Bitmap) data;
        ValueFetcher valueFetcher = new ValueFetcher((byte) 0);
        valueFetcher.data = bitmap;
        valueFetcher.options = options;
        VarHandle.storeStoreFence();
        return valueFetcher;
      case 2:
        byte[] bytes = (byte[]) data;
        ValueFetcher valueFetcher2 = new ValueFetcher((byte) 1);
        valueFetcher2.data = bytes;
        valueFetcher2.options = options;
        VarHandle.storeStoreFence();
        return valueFetcher2;
      case 3:
        ByteBuffer byteBuffer = (ByteBuffer) data;
        ValueFetcher valueFetcher3 = new ValueFetcher((byte) 2);
        valueFetcher3.data = byteBuffer;
        valueFetcher3.options = options;
        VarHandle.storeStoreFence();
        return valueFetcher3;
      case 4:
        DataUri uri2 = (DataUri) data;
        if (CoreUtils.equal(uri2.scheme, "content")) {
          UriFetcher fetcher2 = new UriFetcher((byte) 1);
          fetcher2.uri = uri2;
          fetcher2.options = options;
          VarHandle.storeStoreFence();
          result = fetcher2;
        }
        return result;
      case 5:
        DataUri uri3 = (DataUri) data;
        if (CoreUtils.equal(uri3.scheme, "data")) {
          UriFetcher fetcher3 = new UriFetcher((byte) 2);
          fetcher3.uri = uri3;
          fetcher3.options = options;
          VarHandle.storeStoreFence();
          result = fetcher3;
        }
        return result;
      case 6:
        Drawable drawable = (Drawable) data;
        ValueFetcher valueFetcher4 = new ValueFetcher((byte) 3);
        valueFetcher4.data = drawable;
        valueFetcher4.options = options;
        VarHandle.storeStoreFence();
        return valueFetcher4;
      case 7:
        DataUri uri4 = (DataUri) data;
        String scheme = uri4.scheme;
        if ((scheme == null || scheme.equals("file")) && uri4.path != null) {
          Bitmap.Config[] configs2 = BitmapConfigs.VALUES;
          String scheme2 = uri4.scheme;
          if (!CoreUtils.equal(scheme2, "file") || !CoreUtils.equal(CollectionUtils.firstOrNull(ResultUtils.pathSegments(uri4)), "android_asset")) {
            UriFetcher fetcher4 = new UriFetcher((byte) 3);
            fetcher4.uri = uri4;
            fetcher4.options = options;
            VarHandle.storeStoreFence();
            result = fetcher4;
          }
        }
        return result;
      case 8:
        DataUri uri5 = (DataUri) data;
        if (CoreUtils.equal(uri5.scheme, "jar:file")) {
          UriFetcher fetcher5 = new UriFetcher((byte) 4);
          fetcher5.uri = uri5;
          fetcher5.options = options;
          VarHandle.storeStoreFence();
          result = fetcher5;
        }
        return result;
      default:
        DataUri uri6 = (DataUri) data;
        if (CoreUtils.equal(uri6.scheme, "android.resource")) {
          UriFetcher fetcher6 = new UriFetcher((byte) 5);
          fetcher6.uri = uri6;
          fetcher6.options = options;
          VarHandle.storeStoreFence();
          result = fetcher6;
        }
        return result;
    }
  }
}
