/*
 * What a screen imports a picked file's content through: importData reads content and gives what
 * it made of it, for the screen to show.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataImporter {
    Object importData(byte[] content, Continuation continuation);
}
