/*
 * Installs a bundled ahead-of-time baseline profile for the app's own package and records which
 * install it was written for. A type-0 task only hands a type-1 copy of itself to a one-thread
 * executor. The type-1 run compares a stored lastUpdateTime marker with the package's own value.
 * When they differ, it reads the dexopt/baseline.prof asset, may merge in dexopt/baseline.profm
 * metadata, re-encodes the entries and writes them to primary.prof under
 * /data/misc/profiles/cur/0. A ProfileBundle carries the parsed entries and encoded bytes between
 * these stages, and every exit path ends in ProfileStatus.saveStatus.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

/**
 * Runnable whose behavior is chosen by taskType. context must be assigned before run, because both
 * branches read it and the type-1 branch dereferences it at once.
 */
public final class ProfileInstallerTask implements Runnable {
   /**
    * Zero schedules the install on a background executor. Any other value falls through the
    * default label into case 1 and performs the install directly.
    */
   public final byte taskType;
   public Context context;

   public ProfileInstallerTask(byte types) {
      this.taskType = types;
   }

   /**
    * SneakyThrows lets the Throwables rethrown by the hand-written cleanup below leave run without
    * a throws clause, so any exception not caught inside ends the task.
    */
   @SneakyThrows
   @Override
   public final void run() {
      Context ctx = context;
      switch (taskType) {
         case (byte) 0:
            int keepAliveTime, corePoolSize, maximumPoolSize;
            TimeUnit unit;
            BlockingQueue<Runnable> workQueue;
            corePoolSize = 0;
            maximumPoolSize = 1;
            keepAliveTime = 0;
            workQueue = new LinkedBlockingQueue<>();
            unit = TimeUnit.MILLISECONDS;
            ProfileInstallerTask installer = new ProfileInstallerTask(((byte) 1));
            // With a core size of zero and an unbounded queue, execute queues the task and starts
            // a single worker because none exists. With a keep-alive of zero, that worker ends as
            // soon as the queue is empty, so no thread lingers after the install.
            Executor exec = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);

            installer.context = ctx;
            // Orders the store to installer.context before the hand-off to the executor thread
            // that reads it.
            VarHandle.storeStoreFence();
            ((ThreadPoolExecutor) exec).execute(installer);
            return;
         default:
         case (byte) 1:
            // Package name, application info and assets come from the application context, while
            // the package manager and files directory below come from ctx itself.
            Context appCtx = context.getApplicationContext();
            String packageName = appCtx.getPackageName();
            ApplicationInfo appInfo = appCtx.getApplicationInfo();
            AssetManager assets = appCtx.getAssets();

            File sourceDir = new File(appInfo.sourceDir);
            String apkName = sourceDir.getName();
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pkgInfo;

            try {
               int flags = 0;
               // Flags of zero request only basic package data, and lastUpdateTime is the only
               // field used later. An unknown package saves the status and writes nothing.
               pkgInfo = pm.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException ex) {
               ProfileStatus.saveStatus(ctx, false);
               return;
            }

            File filesDir = ctx.getFilesDir();
            File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean updated = false;
            
            // For example, a marker of 5000 against a current lastUpdateTime of 5000 skips the
            // work, while 5000 against 7000 redoes it. A missing file, a file shorter than eight
            // bytes (EOFException is an IOException) or an unreadable one leaves updated false, so
            // the profile is written again.
            if (markerFile.exists()) {
               long lastWritten;
               try {
                  FileInputStream in = new FileInputStream(markerFile);
                  try (DataInputStream dataIn = new DataInputStream(in)) {
                     lastWritten = dataIn.readLong();
                  }

                  long actual = pkgInfo.lastUpdateTime;
                  updated = lastWritten == actual;
               } catch (IOException ignored) {
               }
            }

            // A matching marker means this install already has its profile, so only the status is
            // saved.
            if (updated) {
               ctx.getPackageName();
               ProfileStatus.saveStatus(ctx, false);
            } else {
               ctx.getPackageName();

               byte[] MAGIC = Async.PROF_MAGIC;
               // The output is primary.prof inside a directory named after the package. apkName is
               // stored in the bundle and later passed to the entry parser.
               File profileDir = new File("/data/misc/profiles/cur/0", packageName);
               File outputFile = new File(profileDir, "primary.prof");
               ProfileBundle bundle = new ProfileBundle();
               bundle.supported = false;
               bundle.apkName = apkName;
               bundle.outputFile = outputFile;
               byte[] VERSION = CloseResource.VERSION;
               VarHandle.storeStoreFence();

               
                  // An existing output file must be writable and a missing one must be creatable.
                  // Either failure saves the status and stops before any asset is read.
                  if (outputFile.exists()) {
                     if (!outputFile.canWrite()) {
                        ProfileStatus.saveStatus(ctx, false);
                        return;
                     }
                  } else {
                     boolean createSuccess;
                     try {
                        createSuccess = outputFile.createNewFile();
                     } catch (IOException ex1) {
                        createSuccess = false;
                     }
                     if (!createSuccess) {
                        ProfileStatus.saveStatus(ctx, false);
                        return;
                     }
                  }

                  bundle.supported = true;
                  
                     String PROF_ASSET_PATH = "dexopt/baseline.prof";
                     InputStream profileInput = null;
                     try {
                        // If the asset cannot be opened, profileInput stays null, no entries are
                        // parsed and every later stage has nothing to do.
                        profileInput = bundle.openAsset(assets, PROF_ASSET_PATH);
                     } catch (IOException ignored) {
                     }

                     if (profileInput != null) {
                        ProfileEntry[] parsedProfiles;
                        
                        
                           try {
                              // The header is four magic bytes compared with PROF_MAGIC, then four
                              // version bytes handed to readEntries. A wrong magic or any read
                              // failure leaves the entries null, and the stream is closed in every
                              // case.
                              byte[] magic = IoUtils.readBytes(profileInput, 4);
                              if (Arrays.equals(MAGIC, magic)) {
                                 byte[] version = IoUtils.readBytes(profileInput, 4);
                                 parsedProfiles = Async.readEntries(profileInput, version, apkName);
                              } else {
                                 throw new IllegalStateException("Invalid magic");
                              }
                           } catch (IOException | IllegalStateException ex1) {
                              parsedProfiles = null;
                           } finally {
                              try {
                                 profileInput.close();
                              } catch (IOException ignored) {
                              }
                           }

                        bundle.profiles = parsedProfiles;
                     }

                     // Merging runs only when the baseline parsed. A null metadata stream or an
                     // IOException keeps the baseline entries. An IllegalStateException, such as a
                     // wrong magic, discards them. Any other exception closes the stream and
                     // propagates.
                     ProfileEntry[] profiles = (ProfileEntry[]) bundle.profiles;
                     if (profiles != null) {
                        ProfileBundle mergedBundle;
                        
                        
                           try {
                              InputStream profmInput = bundle.openAsset(assets, "dexopt/baseline.profm");

                              if (profmInput != null) {
                                 try {
                                    byte[] magic = IoUtils.readBytes(profmInput, 4);
                                    if (!Arrays.equals(Async.PROFM_MAGIC, magic)) {
                                       throw new IllegalStateException("Invalid magic");
                                    }
                                    byte[] version = IoUtils.readBytes(profmInput, 4);
                                    // The merged entries are built from the metadata stream, its
                                    // version, the VERSION constant and the baseline entries, and
                                    // they replace the baseline in the bundle.
                                    ProfileEntry[] mergedProfiles = Async.readMergedEntries(profmInput, version, VERSION, profiles);
                                    bundle.profiles = mergedProfiles;
                                 } catch (Throwable ex2) {
                                    try {
                                       profmInput.close();
                                    } catch (Throwable suppressed) {
                                       ex2.addSuppressed(suppressed);
                                    }
                                    throw ex2;
                                 }
                                 profmInput.close();
                                 mergedBundle = bundle;
                              } else {
                                 if (profmInput != null) {
                                    profmInput.close();
                                 }
                                 mergedBundle = null;
                              }
                           } catch (IOException ex2) {
                              mergedBundle = null;
                           } catch (IllegalStateException ex2) {
                              // merged parse failed -> drop baseline profiles
                              bundle.profiles = null;

                              mergedBundle = null;
                           }

                        // Both outcomes keep the same bundle object; only its profiles field
                        // reflects the merge result.
                        bundle = mergedBundle != null ? mergedBundle : bundle;
                     }

                     if ((ProfileEntry[]) bundle.profiles != null) {
                        if (!bundle.supported) {
                           Diagnostics.report("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                           return;
                        }
                        
                           // Encodes the MAGIC bytes, then the VERSION bytes, then the body from
                           // writeEntries. The bytes are kept only when writeEntries reports
                           // success. The parsed entries are cleared either way, so from here only
                           // profileBytes carries data.
                           try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                              baos.write(MAGIC);
                              baos.write(VERSION);
                              boolean writeSuccess = Async.writeEntries(baos, VERSION, (ProfileEntry[]) bundle.profiles);
                              if (writeSuccess) {
                                 byte[] profileBytes = baos.toByteArray();
                                 bundle.profileBytes = profileBytes;
                              }
                           } catch (IOException | IllegalStateException ex2) {
                              // transcoding failed, nothing gets written
                           }
                           bundle.profiles = null;
                     }

                     if ((byte[]) bundle.profileBytes != null) {
                        if (!bundle.supported) {
                           Diagnostics.report("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                           return;
                        }
                        boolean writeSuccess;
                        
                        
                           // This nesting does by hand what try-with-resources would do for the
                           // byte source, output stream, channel and lock. Each level closes its
                           // resource on failure, attaches close errors as suppressed, rethrows,
                           // and closes normally on success. Only an IOException becomes
                           // writeSuccess false, and the finally drops both buffers whatever
                           // happens.
                           try {
                              ByteArrayInputStream bais = new ByteArrayInputStream((byte[]) bundle.profileBytes);
                              try {
                                 // Opening the stream truncates any existing profile before the
                                 // lock is attempted.
                                 FileOutputStream fos = new FileOutputStream((File) bundle.outputFile);
                                 try {
                                    FileChannel fileChannel = fos.getChannel();

                                    try {
                                       // tryLock returns null instead of waiting when another
                                       // process holds an overlapping lock. That case is turned
                                       // into an IOException, so nothing is copied.
                                       FileLock lock = fileChannel.tryLock();
                                       try {
                                          if (lock != null && lock.isValid()) {
                                             // Copies in 512-byte chunks until read returns -1.
                                             // For example, 1300 bytes are written as 512, 512 and
                                             // 276.
                                             byte[] buffer = new byte[512];
                                             for (int readCount = bais.read(buffer); readCount > 0; readCount = bais.read(buffer)) {
                                                fos.write(buffer, 0, readCount);
                                             }
                                          } else {
                                             throw new IOException("Unable to acquire a lock on the underlying file channel.");
                                          }
                                       } catch (Throwable t) {
                                          if (lock != null) {
                                             try {
                                                lock.close();
                                             } catch (Throwable t2) {
                                                t.addSuppressed(t2);
                                             }
                                          }
                                          throw t;
                                       }
                                       lock.close();
                                    } catch (Throwable t) {
                                       if (fileChannel != null) {
                                          try {
                                             fileChannel.close();
                                          } catch (Throwable t2) {
                                             t.addSuppressed(t2);
                                          }
                                       }
                                       throw t;
                                    }
                                    fileChannel.close();
                                 } catch (Throwable t) {
                                    try {
                                       fos.close();
                                    } catch (Throwable t2) {
                                       t.addSuppressed(t2);
                                    }
                                    throw t;
                                 }
                                 fos.close();
                              } catch (Throwable t) {
                                 try {
                                    bais.close();
                                 } catch (Throwable t2) {
                                    t.addSuppressed(t2);
                                 }
                                 throw t;
                              }
                              bais.close();
                              writeSuccess = true;
                           } catch (IOException ex3) {
                              writeSuccess = false;
                           } finally {
                              bundle.profileBytes = null;
                              bundle.profiles = null;
                           }

                           // The marker is written only after a successful copy, so a failed copy
                           // is retried on the next run. A failure to write the marker is ignored
                           // and likewise leads to a rewrite next time.
                           if (writeSuccess) {
                              // remember which app version the profile was written for
                              markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                              try {
                                 FileOutputStream out = new FileOutputStream(markerFile);
                                 try (DataOutputStream dataOut = new DataOutputStream(out)) {
                                    long actual = pkgInfo.lastUpdateTime;
                                    dataOut.writeLong(actual);
                                 }
                              } catch (IOException ex1) {
                              }
                           }
                     }

               // Reached on every path that did not return early, whether or not a profile was
               // written.
               ProfileStatus.saveStatus(ctx, false);
            }
      }
   }
}
