/*
 * A two-argument suspend block with two modes chosen by type. Type 0 collects details for a
 * content URI: display name, size and MIME type. Any other type loads a bitmap of at most 320x320,
 * falling back to a media frame. invoke builds a new instance bound to the scope and runs
 * invokeSuspend, which never suspends. Errors from the content resolver, cursor or retriever
 * become defaults or null instead of being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import java.lang.invoke.VarHandle;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThumbnailLoader extends SuspendFunction implements SuspendFunction2 {
   public Object scope;
   public final byte type;
   public final Context context;
   public final Uri uri;

   public ThumbnailLoader(Context context, Uri uri, Continuation continuation, byte type) {
      super(2, continuation);
      this.type = type;
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      switch (this.type) {
         case 0:
            {
               ThumbnailLoader loader = new ThumbnailLoader(this.context, this.uri, continuation, (byte) 0);
               loader.scope = scope;
               return loader;
            }
         default:
            {
               ThumbnailLoader loader = new ThumbnailLoader(this.context, this.uri, continuation, (byte) 1);
               loader.scope = scope;
               return loader;
            }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.type;
      Unit unit = Unit.INSTANCE;
      CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
      Continuation cont = (Continuation) continuation;
      switch (kind) {
         case 0:
            return ((ThumbnailLoader) create(coroutineScope, cont)).invokeSuspend(unit);
         default:
            return ((ThumbnailLoader) create(coroutineScope, cont)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.type;
      Uri uri = this.uri;
      Context context = this.context;
      switch (kind) {
         case 0:
            {
               CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Rethrows if this block was resumed with a failure.
               ResultUtils.throwOnFailure(result);
               ContentResolver contentResolver = context.getContentResolver();
               Object mimeResult;
               try {
                  mimeResult = contentResolver.getType(uri);
               } catch (Throwable e) {
                  mimeResult = ResultUtils.createFailure(e);
               }
               // A failed or null MIME lookup gives an empty string.
               String mimeType = (String) (mimeResult instanceof Failure ? null : mimeResult);
               if (mimeType == null) {
                  mimeType = "";
               }
               Long size = null;
               String displayName = null;
               Throwable failure = null;
               Cursor cursor = null;
               try {
                  // Asks only for the display name and size columns; a failing query leaves both
                  // unknown.
                  cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
               } catch (Throwable e) {
                  failure = e;
               }
               if (failure == null && cursor != null) {
                  try {
                     // Only the first row is read; an empty cursor leaves name and size null.
                     if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        // A missing column (index -1) or a null cell gives null.
                        if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                           displayName = cursor.getString(nameIndex);
                        } else {
                           displayName = null;
                        }
                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                           size = Long.valueOf(cursor.getLong(sizeIndex));
                           // A negative size is treated as unknown.
                           if (size.longValue() < 0L) {
                              size = null;
                           }
                        } else {
                           size = null;
                        }
                     }
                  } catch (Throwable e) {
                     // On a read error the size is dropped and the cursor is closed through
                     // closeFinally; a display name already read is kept.
                     size = null;
                     try {
                        CursorUtils.closeFinally(cursor, e);
                        failure = e;
                     } catch (Throwable closeError) {
                        failure = closeError;
                     }
                  }
                  // The plain close runs only on the success path, because the error path has
                  // already closed the cursor.
                  if (failure == null) {
                     try {
                        cursor.close();
                     } catch (Throwable e) {
                        failure = e;
                     }
                  }
               }
               if (failure != null) {
                  ResultUtils.createFailure(failure);
               }
               // Query errors do not stop the result; name and size simply fall back below.
               String name = null;
               if (displayName != null && !StringUtils.isBlank(displayName)) {
                  name = displayName;
               }
               if (name == null) {
                  name = uri.getLastPathSegment();
                  if (name == null) {
                     name = "?";
                  }
               }
               FileDetails details = new FileDetails();
               details.name = name;
               details.size = size;
               details.mimeType = mimeType;
               VarHandle.storeStoreFence();
               return details;
            }
         default:
            {
               CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultUtils.throwOnFailure(result);
               Object thumbnail;
               try {
                  // The system thumbnail is requested at 320x320; any exception or a null result
                  // leads to the fallback below.
                  thumbnail = context.getContentResolver().loadThumbnail(uri, new Size(320, 320), null);
               } catch (Throwable e) {
                  thumbnail = ResultUtils.createFailure(e);
               }
               Bitmap bitmap = (Bitmap) (thumbnail instanceof Failure ? null : thumbnail);
               if (bitmap == null) {
                  // Falls back to a frame of the media when no thumbnail is available.
                  Object frame = null;
                  Throwable failure = null;
                  MediaMetadataRetriever retriever = null;
                  try {
                     retriever = new MediaMetadataRetriever();
                  } catch (Throwable e) {
                     failure = e;
                  }
                  if (failure == null) {
                     try {
                        retriever.setDataSource(context, uri);
                        // Takes a frame at time 0, scaled to fit within 320 by 320.
                        frame = retriever.getScaledFrameAtTime(0L, 2, 320, 320);
                     } catch (Throwable e) {
                        try {
                           // On error the retriever is released through closeFinally and the error
                           // is kept; on success it is released at the next step.
                           ClosableUtils.closeFinally(retriever, e);
                           failure = e;
                        } catch (Throwable closeError) {
                           failure = closeError;
                        }
                     }
                     if (failure == null) {
                        try {
                           ClosableUtils.closeFinally(retriever, null);
                        } catch (Throwable e) {
                           failure = e;
                        }
                     }
                  }
                  if (failure != null) {
                     frame = ResultUtils.createFailure(failure);
                  }
                  // Any failure yields null, so the method can return a null bitmap.
                  bitmap = (Bitmap) (!(frame instanceof Failure) ? frame : null);
               }
               return bitmap;
            }
      }
   }
}
