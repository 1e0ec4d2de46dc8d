/*
 * Turns any failure from the Matrix client library or from login into a short message for the
 * user. Typed errors are matched first: client-build, OAuth cancellation, login, QR login and QR
 * grant failures each map to a string resource. Otherwise a message is taken from the error and
 * its lowercased text is searched for known phrases that pick a resource. If none match, the raw
 * text is shown after tokens, credentials and query strings are masked and its length is capped.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.util.Locale;
import java.util.regex.Pattern;

import org.matrix.rustcomponents.sdk.ClientBuildException;
import org.matrix.rustcomponents.sdk.ClientException;
import org.matrix.rustcomponents.sdk.HumanQrGrantLoginException;
import org.matrix.rustcomponents.sdk.HumanQrLoginException;
import org.matrix.rustcomponents.sdk.OAuthException;

public abstract class ErrorMessages {
   public static final Companion Companion = new Companion((byte)0);

   /**
    * Branch order decides the result. Specific subtypes such as OAuthException.Cancelled are
    * tested before broader types like OAuthException, and phrase checks run in a fixed order.
    * Every resource lookup reads AppContext.context and calls throwUninitializedProperty if it is
    * still null, so this must run only after the context is assigned.
    */
   public static final String toErrorMessage(Throwable error) {
      // Both sliding sync build errors end in the unsupported-server text in the outermost else
      // branch.
      if (!(error instanceof ClientBuildException.SlidingSyncVersion)
         && !(error instanceof ClientBuildException.SlidingSync)) {
         if (error instanceof ClientBuildException.InvalidServerName) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
               Intrinsics.throwUninitializedProperty("context");
               throw null;
            }

            return StringResources.getString(args, 0, context, R.string.that_isn_t_a_valid_server_address);
         } else if (!(error instanceof ClientBuildException.WellKnownLookupFailed)
            && !(error instanceof ClientBuildException.WellKnownDeserializationException)) {
            if (error instanceof ClientBuildException.ServerUnreachable) {
               Object[] args = new Object[0];
               Context context = AppContext.context;
               if (context == null) {
                  Intrinsics.throwUninitializedProperty("context");
                  throw null;
               }

               return StringResources.getString(args, 0, context, R.string.couldn_t_reach_the_server_check_the);
            } else if (error instanceof OAuthException.Cancelled) {
               Object[] args = new Object[0];
               Context context = AppContext.context;
               if (context == null) {
                  Intrinsics.throwUninitializedProperty("context");
                  throw null;
               }

               return StringResources.getString(args, 0, context, R.string.sign_in_was_cancelled);
            } else if (error instanceof LoginException) {
               String message = error.getMessage();
               if (message != null) {
                  message = error.getMessage();
               } else {
                  message = "";
               }

               return message;
            } else {
               int messageRes;
               if (error instanceof HumanQrLoginException) {
                  HumanQrLoginException qrError = (HumanQrLoginException)error;
                  // This default is kept only for UnsupportedQrCodeType, while any unlisted
                  // subtype falls to qr_failed. For example, Expired and NotFound both yield
                  // qr_expired.
                  messageRes = R.string.qr_code_unsupported;
                  if (qrError instanceof HumanQrLoginException.LinkingNotSupported
                     || qrError instanceof HumanQrLoginException.OAuthMetadataInvalid) {
                     messageRes = R.string.qr_server_unsupported;
                  } else if (qrError instanceof HumanQrLoginException.SlidingSyncNotAvailable) {
                     messageRes = R.string.this_server_doesn_t_support;
                  } else if (qrError instanceof HumanQrLoginException.Cancelled) {
                     messageRes = R.string.qr_cancelled;
                  } else if (qrError instanceof HumanQrLoginException.Declined) {
                     messageRes = R.string.qr_declined;
                  } else if (qrError instanceof HumanQrLoginException.Expired || qrError instanceof HumanQrLoginException.NotFound) {
                     messageRes = R.string.qr_expired;
                  } else if (qrError instanceof HumanQrLoginException.ConnectionInsecure) {
                     messageRes = R.string.qr_insecure;
                  } else if (qrError instanceof HumanQrLoginException.OtherDeviceNotSignedIn) {
                     messageRes = R.string.qr_other_not_signed_in;
                  } else if (!(qrError instanceof HumanQrLoginException.UnsupportedQrCodeType)) {
                     messageRes = R.string.qr_failed;
                  }

                  Object[] args = new Object[0];
                  Context context = AppContext.context;
                  if (context == null) {
                     Intrinsics.throwUninitializedProperty("context");
                     throw null;
                  }

                  return StringResources.getString(args, 0, context, messageRes);
               } else if (error instanceof HumanQrGrantLoginException) {
                  HumanQrGrantLoginException grantError = (HumanQrGrantLoginException)error;
                  // Expired and NotFound share qr_expired, UnsupportedQrCodeType and
                  // UnsupportedProtocol share qr_code_unsupported, and any other grant failure
                  // gets qr_failed.
                  if (grantError instanceof HumanQrGrantLoginException.Cancelled) {
                     messageRes = R.string.qr_cancelled;
                  } else if (!(grantError instanceof HumanQrGrantLoginException.Expired)
                     && !(grantError instanceof HumanQrGrantLoginException.NotFound)) {
                     if (grantError instanceof HumanQrGrantLoginException.InvalidCheckCode) {
                        messageRes = R.string.qr_wrong_check_code;
                     } else if (grantError instanceof HumanQrGrantLoginException.ConnectionInsecure) {
                        messageRes = R.string.qr_insecure;
                     } else if (grantError instanceof HumanQrGrantLoginException.MissingSecretsBackup) {
                        messageRes = R.string.qr_missing_backup;
                     } else if (grantError instanceof HumanQrGrantLoginException.OtherDeviceAlreadySignedIn) {
                        messageRes = R.string.qr_other_already_signed_in;
                     } else if (!(grantError instanceof HumanQrGrantLoginException.UnsupportedQrCodeType)
                        && !(grantError instanceof HumanQrGrantLoginException.UnsupportedProtocol)) {
                        messageRes = R.string.qr_failed;
                     } else {
                        messageRes = R.string.qr_code_unsupported;
                     }
                  } else {
                     messageRes = R.string.qr_expired;
                  }

                  Object[] args = new Object[0];
                  Context context = AppContext.context;
                  if (context == null) {
                     Intrinsics.throwUninitializedProperty("context");
                     throw null;
                  }

                  return StringResources.getString(args, 0, context, messageRes);
               } else {
                  String message;
                  // The API error's msg is preferred, with its code as a fallback when the msg is
                  // blank, so an empty msg still gives matchable text.
                  if (error instanceof ClientException.MatrixApi) {
                     ClientException.MatrixApi apiError = (ClientException.MatrixApi)error;
                     message = apiError.getMsg();
                     if (StringUtils.isBlank(message)) {
                        message = apiError.getCode();
                     }
                  } else if (error instanceof ClientException.Generic) {
                     message = ((ClientException.Generic)error).getMsg();
                  } else if (error instanceof ClientException) {
                     message = error.getMessage();
                  } else if (error instanceof OAuthException) {
                     message = error.getMessage();
                  } else if (error instanceof ClientBuildException) {
                     message = error.getMessage();
                  } else {
                     message = error.getMessage();
                  }

                  // A null message becomes empty so lowercasing and the blank check below work.
                  if (message == null) {
                     message = "";
                  }

                  // Locale.ROOT keeps case folding independent of the device language, so the
                  // lowercase phrases below match the same way everywhere.
                  String lower = message.toLowerCase(Locale.ROOT);
                  lower.getClass();
                  // The text is already lowercased and every phrase is lowercase, so case is
                  // ignored in effect. Sliding sync is tested first, so a message mentioning both
                  // simplified and dns yields the unsupported-server text.
                  if (StringUtils.contains(lower, "sliding sync", false)
                     || StringUtils.contains(lower, "slidingsync", false)
                     || StringUtils.contains(lower, "simplified", false)) {
                     Object[] args = new Object[0];
                     Context context = AppContext.context;
                     if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                     }

                     return StringResources.getString(args, 0, context, R.string.this_server_doesn_t_support);
                  } else if (StringUtils.contains(lower, "m_forbidden", false)
                     || StringUtils.contains(lower, "invalid username or password", false)
                     || StringUtils.contains(lower, "invalid password", false)) {
                     Object[] args = new Object[0];
                     Context context = AppContext.context;
                     if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                     }

                     return StringResources.getString(args, 0, context, R.string.wrong_username_or_password);
                  } else if (StringUtils.contains(lower, "m_user_deactivated", false)) {
                     Object[] args = new Object[0];
                     Context context = AppContext.context;
                     if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                     }

                     return StringResources.getString(args, 0, context, R.string.this_account_has_been_deactivated);
                  } else if (StringUtils.contains(lower, "m_limit_exceeded", false)) {
                     Object[] args = new Object[0];
                     Context context = AppContext.context;
                     if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                     }

                     return StringResources.getString(args, 0, context, R.string.too_many_attempts_wait_a_moment_and);
                  } else if (!StringUtils.contains(lower, "dns", false)
                     && !StringUtils.contains(lower, "failed to lookup", false)
                     && !StringUtils.contains(lower, "error sending request", false)
                     && !StringUtils.contains(lower, "connection refused", false)) {
                     // Well-known and server-name phrases lead to the not-a-Matrix-server text.
                     if (!StringUtils.contains(lower, "well-known", false)
                        && !StringUtils.contains(lower, "wellknown", false)
                        && !StringUtils.contains(lower, "invalid server name", false)) {
                        // Certificate phrases lead to the TLS certificate text.
                        if (!StringUtils.contains(lower, "certificate", false) && !StringUtils.contains(lower, "invalidcertificate", false)) {
                           // With no text to show, the error's simple class name is used instead.
                           // It falls back to the generic text when that name is null, as for
                           // anonymous classes.
                           if (StringUtils.isBlank(message)) {
                              String className = ClassNames.kotlinClass(error.getClass()).getSimpleName();
                              if (className == null) {
                                 Object[] args = new Object[0];
                                 Context context = AppContext.context;
                                 if (context == null) {
                                    Intrinsics.throwUninitializedProperty("context");
                                    throw null;
                                 }

                                 return StringResources.getString(args, 0, context, R.string.something_went_wrong);
                              }

                              return className;
                           } else {
                              // Mask tokens, secrets, credentials in URLs and query strings before showing the message
                              Pattern pattern = Pattern.compile("(?i)(\"?\\b(?:access_token|refresh_token|id_token|login_token|token|password|passwd|passphrase|secret|recovery_key|key)\"?\\s*[=:]\\s*\"?)[^&\\s\"',;}]+");
                              pattern.getClass();
                              String sanitized = pattern.matcher(message).replaceAll("$1…");
                              sanitized.getClass();
                              // Replaces strings made of three dot-separated base64url parts that
                              // start with eyJ, where the first two parts have at least 8
                              // characters.
                              Pattern nextPattern = Pattern.compile("\\beyJ[A-Za-z0-9_-]{8,}\\.[A-Za-z0-9_-]{8,}\\.[A-Za-z0-9_-]*");
                              nextPattern.getClass();
                              sanitized = nextPattern.matcher(sanitized).replaceAll("…");
                              sanitized.getClass();
                              // Case-insensitive, and the replacement writes Bearer with a
                              // capital, so bearer abc.def becomes Bearer ….
                              pattern = Pattern.compile("(?i)bearer\\s+[A-Za-z0-9._~+/=-]+");
                              pattern.getClass();
                              sanitized = pattern.matcher(sanitized).replaceAll("Bearer …");
                              sanitized.getClass();
                              // Replaces any of these six prefixes followed by an underscore and
                              // at least 8 more token characters.
                              nextPattern = Pattern.compile("\\b(syt|syr|mat|mar|mct|mcr)_[A-Za-z0-9_-]{8,}");
                              nextPattern.getClass();
                              sanitized = nextPattern.matcher(sanitized).replaceAll("…");
                              sanitized.getClass();
                              pattern = Pattern.compile("(https?://)[^/@\\s]+@");
                              pattern.getClass();
                              sanitized = pattern.matcher(sanitized).replaceAll("$1");
                              sanitized.getClass();
                              nextPattern = Pattern.compile("(https?://[^\\s?#\"']+)\\?[^\\s#\"']*");
                              nextPattern.getClass();
                              sanitized = nextPattern.matcher(sanitized).replaceAll("$1?…");
                              sanitized.getClass();
                              // The length cap comes after all masking, so truncation cannot
                              // shorten a token below a pattern's minimum length and let it
                              // through.
                              return StringUtils.take(300, sanitized);
                           }
                        } else {
                           Object[] args = new Object[0];
                           Context context = AppContext.context;
                           if (context == null) {
                              Intrinsics.throwUninitializedProperty("context");
                              throw null;
                           }

                           return StringResources.getString(args, 0, context, R.string.the_server_s_tls_certificate_isn_t);
                        }
                     } else {
                        Object[] args = new Object[0];
                        Context context = AppContext.context;
                        if (context == null) {
                           Intrinsics.throwUninitializedProperty("context");
                           throw null;
                        }

                        return StringResources.getString(args, 0, context, R.string.that_doesn_t_look_like_a_matrix);
                     }
                  } else {
                     Object[] args = new Object[0];
                     Context context = AppContext.context;
                     if (context == null) {
                        Intrinsics.throwUninitializedProperty("context");
                        throw null;
                     }

                     return StringResources.getString(args, 0, context, R.string.couldn_t_reach_the_server_check_the);
                  }
               }
            }
         } else {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
               Intrinsics.throwUninitializedProperty("context");
               throw null;
            }

            return StringResources.getString(args, 0, context, R.string.couldn_t_find_a_matrix_server_at);
         }
      } else {
         Object[] args = new Object[0];
         Context context = AppContext.context;
         if (context == null) {
            Intrinsics.throwUninitializedProperty("context");
            throw null;
         }

         return StringResources.getString(args, 0, context, R.string.this_server_doesn_t_support);
      }
   }

   /** toErrorMessage under the name the snackbar reporters call it by. */
   public static final String describe(Throwable error) {
      return toErrorMessage(error);
   }
}
