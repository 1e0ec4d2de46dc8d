/*
 * Helpers around the app's cache folders: downloading media off the calling thread, handing a
 * cached file to other apps, and pruning or wiping the media, upload and shared subfolders.
 * openFile and shareFile both wrap their Intent in a chooser and call BiometricAuth.markResumeTime
 * just before starting it. The cleanup methods differ in scope: cleanOldCache deletes entries by
 * age, clearMediaCache empties two folders, and clearCacheDirs deletes all three folders outright.
 * stopVoice stops the voice clip that plays.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.raldevex.chatctrl.ChatCtrlApp;
import com.raldevex.chatctrl.R;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import kotlinx.coroutines.Job;

public abstract class MediaFileUtils
{
    /**
     * Accepts type/subtype strings where each part starts with a letter or digit; the type may be
     * 1 to 64 characters and the subtype 1 to 127. image/png matches, while image/ and /png do
     * not.
     */
    public static final Regex mimeTypePattern = new Regex("^[A-Za-z0-9][A-Za-z0-9!#$&^_.+-]{0,63}/[A-Za-z0-9][A-Za-z0-9!#$&^_.+-]{0,126}$");


    /**
     * Runs a MediaFileDownloader on Dispatchers2.IO through CoroutineLauncher.withContext, passing
     * the continuation along, and returns whatever withContext returns.
     */
    public static Object launchRequest(final Context context, final MatrixSyncManager manager, final String message, final String bodyType, final String pid, final Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers2.IO, new MediaFileDownloader(context, bodyType, message, pid, manager, null), continuation);
    }

    /**
     * Stops the voice clip that plays (PlaybackIcons): its position loop ends, its player is
     * released and no clip shows as playing.
     */
    public static void stopVoice() {
        final Job job = PlaybackIcons.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        PlaybackIcons.job = null;
        final MediaPlayer player = PlaybackIcons.player;
        if (player != null) {
            player.release();
        }
        PlaybackIcons.player = null;
        PlaybackIcons.state.setValue(new PlaybackInfo());
    }

    public static void openFile(final Context context, final File file, final String mimeType) {
        // The Uri comes from FileProvider.c with an authority made of the package name plus
        // .files.
        final Uri forFile = FileProvider.c(context, file, context.getPackageName() + ".files");
        final Intent setData = new Intent("android.intent.action.VIEW").setDataAndType(forFile, StringUtils.isBlank(mimeType) ? "*/*" : mimeType);
        final Intent intent = setData.addFlags(268435457);
        BiometricAuth.markResumeTime();
        context.startActivity(Intent.createChooser(intent, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareFile(final Context context, final File file, final String s) {
        final Uri forFile = FileProvider.c(context, file, context.getPackageName() + ".files");
        final Intent type = new Intent("android.intent.action.SEND").setType(StringUtils.isBlank(s) ? "*/*" : s);
        final Intent intent = type.putExtra("android.intent.extra.STREAM", forFile).addFlags(1);
        BiometricAuth.markResumeTime();
        final Object[] formatArgs = new Object[0];
        final Context appContext = AppContext.context;
        // The chooser title is read through the app-wide AppContext.context, not the context
        // passed in. If that field is unset, cb1.P is called and throw null then raises a
        // NullPointerException.
        if (appContext == null) {
            cb1.P("context");
            throw null;
        }
        final String str = appContext.getString(R.string.share, Arrays.copyOf(formatArgs, 0));
        context.startActivity(Intent.createChooser(intent, str).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Each entry directly under a folder is judged by its own lastModified time, and an old
     * directory is deleted together with everything inside it. media and shared entries are
     * removed after more than 86,400,000 ms (24 hours), and upload entries after more than
     * 3,600,000 ms (one hour). An upload file last touched 7,200,000 ms ago is deleted, while the
     * same file in media is kept.
     */
    public static void cleanOldCache(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final File[] listFiles = new File(context.getCacheDir(), "media").listFiles();
        // listFiles returns null when the folder does not exist or cannot be read, so a missing
        // folder is skipped.
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final File file = listFiles[i];
                if (currentTimeMillis - file.lastModified() > 86400000L) {
                    FileUtils.deleteRecursively(file);
                }
            }
        }
        final File[] uploadFiles = new File(context.getCacheDir(), "upload").listFiles();
        if (uploadFiles != null) {
            for (int length = uploadFiles.length, i = 0; i < length; ++i) {
                final File file = uploadFiles[i];
                if (currentTimeMillis - file.lastModified() > 3600000L) {
                    FileUtils.deleteRecursively(file);
                }
            }
        }
        final File[] sharedFiles = new File(context.getCacheDir(), "shared").listFiles();
        if (sharedFiles != null) {
            for (int length = sharedFiles.length, i = 0; i < length; ++i) {
                final File file = sharedFiles[i];
                if (currentTimeMillis - file.lastModified() > 86400000L) {
                    FileUtils.deleteRecursively(file);
                }
            }
        }
    }

    /**
     * Deletes the three folders themselves, not just their contents, and upload is included.
     */
    public static void clearCacheDirs(final ChatCtrlApp chatCtrlApp) {
        final Iterator iterator = ClosableUtils.listOf(new File[] { new File(chatCtrlApp.getCacheDir(), "media"), new File(chatCtrlApp.getCacheDir(), "upload"), new File(chatCtrlApp.getCacheDir(), "shared") }).iterator();
        while (iterator.hasNext()) {
            FileUtils.deleteRecursively((File) iterator.next());
        }
    }

    /**
     * Empties media and shared but keeps the folders, and leaves upload untouched.
     */
    public static void clearMediaCache(final ChatCtrlApp chatCtrlApp) {
        final Iterator iterator = ClosableUtils.listOf(new File[] { new File(chatCtrlApp.getCacheDir(), "media"), new File(chatCtrlApp.getCacheDir(), "shared") }).iterator();
        while (iterator.hasNext()) {
            final File[] listFiles = ((File)iterator.next()).listFiles();
            if (listFiles != null) {
                for (int length = listFiles.length, i = 0; i < length; ++i) {
                    final File file = listFiles[i];
                    FileUtils.deleteRecursively(file);
                }
            }
        }
    }

    /**
     * Declared volatile so that a value written on one thread is seen by reads on another.
     */
    public static volatile long lastCleanupTime;
}
