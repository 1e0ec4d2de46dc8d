/*
 * Builds the shared image loader from a context, putting a Unit marker under the
 * ImageLoaderOptions.KEY extra before building.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class SingletonImageLoaderFactory implements ImageLoaderFactory {
   @Override
   public final RequestExecutor newImageLoader(Context context) {
      ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
      ((ExtrasBuilder)builder.extras).values.put((ExtraKey)ImageLoaderOptions.KEY, Unit.INSTANCE);
      return builder.build();
   }
}
