/*
 * Checks for and downloads app updates over HTTPS. checkForUpdate builds manifest URLs from the
 * base addresses and tries them in order through queryOffer, which reads each manifest into memory
 * and passes it to a native call that answers in newline-separated lines. downloadUpdate clears
 * the folder and reuses a file that already verifies; otherwise it fills a .part file through
 * downloadPart, resuming with a Range header, checks it with verifyFile and renames it. All
 * traffic goes through fetch$default, which follows redirects itself and enforces https, a
 * deadline, cancellation and a watchdog on every hop.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ru.mivovia.android.RdNative;

public final class UpdateClient {
   /**
    * Base addresses tried in order by checkForUpdate, which uses at most the first four entries of
    * whatever list it is given.
    */
   public static final List defaultAddresses = CollectionsKt.listOf(new String[]{"https://updates.example/updates/", ""});
   /**
    * Only these statuses make fetch$default follow Location; every other status, errors included,
    * is returned to the caller.
    */
   public static final Set redirectCodes = SetsKt.setOf(new Integer[]{HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER, 307, 308});
   /**
    * matches() needs the whole name to fit, so an offered name is 1 to 128 letters, digits, dots,
    * underscores or hyphens and cannot contain a path separator.
    */
   public static final Regex fileNamePattern = new Regex("[A-Za-z0-9._-]{1,128}");
   public final UpdateConfig config;
   public final String platform;
   /**
    * Supplies the current time as a Number; deadlines passed to fetch$default are absolute values
    * on this clock.
    */
   public final Function0 clock;
   public final List addresses;

   public UpdateClient(UpdateConfig config) {
      this(config, defaultAddresses);
   }

   /**
    * The getClass call only rejects a null list. The list itself is stored, not copied, and the
    * fixed platform selects the manifest path stable/android-arm64.json.
    */
   public UpdateClient(UpdateConfig config, List addresses) {
      ClockSource source = ClockSource.SYSTEM;
      addresses.getClass();
      this.config = config;
      this.clock = source;
      this.addresses = addresses;
      this.platform = "android-arm64";
   }

   /**
    * Bits 8 and 16 of mask discard the deadline and the cancel flag. Returns a Pair of the final
    * URL after redirects and the last response head; body bytes reach the sink only for 2xx
    * responses.
    */
   public static Pair fetch$default(UpdateClient client, String url, long offset, ResponseSink sink, Long deadline, AtomicBoolean cancelled, int mask) {
      try {
         Long until;
         if ((mask & 8) != 0) {
            until = null;
         } else {
            until = deadline;
         }

         AtomicBoolean cancel;
         if ((mask & 16) != 0) {
            cancel = null;
         } else {
            cancel = cancelled;
         }

         Object current;
         try {
            current = new URI(url);
         } catch (Throwable e) {
            current = ResultKt.createFailure(e);
         }

         // A URL that cannot be parsed is reported as INSECURE, the same code as a non-https URL.
         if (current instanceof Result.Failure) {
            throw new UpdateException(UpdateErrorCode.INSECURE, url);
         }

         // Redirects are followed by hand, at most five of them.
         for(int attempt = 0; ; ++attempt) {
            // Attempt 0 is the first request and attempts 1 to 5 follow redirects, so the fifth
            // redirect is still followed and a sixth redirect response fails here.
            if (attempt >= 6) {
               throw new UpdateException(UpdateErrorCode.REDIRECTS, "more than 5");
            }

            URI uri = (URI)current;
            String scheme = uri.getScheme();
            String lowerScheme;
            if (scheme != null) {
               lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
               lowerScheme = null;
            }

            String host = uri.getHost();
            // The check runs on every hop, so a redirect to plain http or to a URI without a host
            // fails as INSECURE.
            if (!Intrinsics.areEqual(lowerScheme, "https") || host == null || host.length() == 0) {
               throw new UpdateException(UpdateErrorCode.INSECURE, uri.toString());
            }

            if (cancel != null && cancel.get()) {
               throw new UpdateException(UpdateErrorCode.CANCELLED, "");
            }

            long remaining;
            // Without a deadline, remaining is effectively unlimited, and the per-request budget
            // below is then capped at 60000.
            if (until == null) {
               remaining = Long.MAX_VALUE;
            } else {
               remaining = until - ((Number)client.clock.invoke()).longValue();
            }

            if (remaining <= 0L) {
               throw new UpdateException(UpdateErrorCode.NETWORK, "request took too long");
            }

            UpdateConfig config = client.config;
            String address = uri.toString();
            // The first budget value is min(60000, remaining): remaining 90000 gives 60000, and
            // remaining 20000 gives 20000. The full remaining time and the cancel flag are passed
            // alongside.
            RequestBudget budget = new RequestBudget(Math.min(60000L, remaining), remaining, cancel);
            HttpURLConnection connection;
            try {
               connection = (HttpURLConnection)new URL(address).openConnection();
            } catch (IOException e) {
               String message = e.getMessage();
               throw new UpdateException(UpdateErrorCode.NETWORK, message == null ? "" : message);
            } catch (ClassCastException e) {
               throw new UpdateException(UpdateErrorCode.INSECURE, address);
            }

            long startedAt = System.nanoTime();
            AtomicBoolean responded = new AtomicBoolean(false);
            AtomicReference failure = new AtomicReference<>(null);
            // Runs every 100 ms with the start time, budget, responded flag, failure slot and
            // connection. A failure it stores in the slot becomes the error thrown below.
            Future watchdog = UpdateConfig.scheduler.scheduleWithFixedDelay(new Watchdog(startedAt, budget, responded, failure, connection), 100L, 100L, TimeUnit.MILLISECONDS);
            HttpResponseHead head;
            try {
               // Automatic redirects must stay off, so that each hop goes through the https,
               // cancel and deadline checks above.
               connection.setInstanceFollowRedirects(false);
               connection.setConnectTimeout(15000);
               connection.setReadTimeout(30000);
               connection.setUseCaches(false);
               connection.setRequestProperty("User-Agent", config.userAgent);
               // Asks for an unencoded body, so the bytes handed to the sink are the resource's
               // own bytes.
               connection.setRequestProperty("Accept-Encoding", "identity");
               if (offset > 0L) {
                  // Resumes a download, for example offset 1000 sends bytes=1000- to ask for
                  // everything from byte 1000 on.
                  connection.setRequestProperty("Range", "bytes=" + offset + "-");
               }

               int responseCode = connection.getResponseCode();
               responded.set(true);
               head = new HttpResponseHead(responseCode, connection.getHeaderField("Location"), HeaderUtils.parseContentRange(connection.getHeaderField("Content-Range")));
               // The sink sees status, Location and the parsed Content-Range before any body data
               // arrives.
               sink.onResponse(head);
               if (200 <= responseCode && responseCode < 300) {
                  InputStream input = connection.getInputStream();
                  try {
                     byte[] buffer = new byte[65536];
                     while(true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                           break;
                        }

                        // Zero-length reads are skipped, so onData is only called with at least
                        // one byte.
                        if (read > 0) {
                           sink.onData(buffer, read);
                        }
                     }
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(input, e);
                     throw e;
                  }

                  input.close();
               }

               // Even a fully read response is rejected if the watchdog recorded a failure during
               // the transfer.
               if (failure.get() != null) {
                  throw UpdateConfig.watchdogError(failure, null);
               }
            } catch (IOException e) {
               throw UpdateConfig.watchdogError(failure, e);
            } finally {
               // Runs on success and on error, so no watchdog or connection outlives its hop
               // before the next redirect opens a new one.
               watchdog.cancel(false);
               connection.disconnect();
            }

            Integer status = head.status;
            if (!redirectCodes.contains(status)) {
               // The URI of this last hop is returned as the final URL; queryOffer passes it on as
               // the manifest URL.
               return new Pair(uri.toString(), head);
            }

            String location = head.location;
            if (location == null) {
               throw new UpdateException(UpdateErrorCode.REDIRECTS, "no Location");
            }

            try {
               // Location is trimmed and resolved against the current URI, so relative redirects
               // work.
               current = ((URI)current).resolve(StringsKt.trim((CharSequence)location).toString());
            } catch (Throwable e) {
               current = ResultKt.createFailure(e);
            }

            if (current instanceof Result.Failure) {
               throw new UpdateException(UpdateErrorCode.REDIRECTS, location);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final UpdateResult checkForUpdate(String currentVersion, long versionCode) {
      try {
         currentVersion.getClass();
         UpdateException lastError = new UpdateException(UpdateErrorCode.NETWORK, "no update address");
         // The count of 4 caps how many bases are tried.
         Iterable candidates = CollectionsKt.take(this.addresses, 4);
         ArrayList manifestUrls = new ArrayList();
         Iterator iterator = candidates.iterator();

         while(iterator.hasNext()) {
            String base = (String)iterator.next();
            // Without the trailing slash, resolve would replace the last path segment: a base path
            // /a/updates would give /a/stable/android-arm64.json instead of
            // /a/updates/stable/android-arm64.json.
            if (!StringsKt.endsWith(base, "/", false)) {
               base = base.concat("/");
            }

            Object resolved;
            try {
               resolved = (new URI(base)).resolve("stable/" + this.platform + ".json").toString();
            } catch (Throwable e) {
               resolved = ResultKt.createFailure(e);
            }

            // Bases that fail to parse are skipped without an error.
            if (resolved instanceof Result.Failure) {
               resolved = null;
            }

            String manifestUrl = (String)resolved;
            if (manifestUrl != null) {
               manifestUrls.add(manifestUrl);
            }
         }

         int count = manifestUrls.size();
         // The first manifest that yields any result wins, including held and up-to-date.
         // UpdateExceptions are remembered and the next URL is tried, but a VERSION error stops at
         // once, and other exceptions propagate. If every URL fails, the last error is thrown, or
         // the initial no-address error when the list was empty.
         for(int i = 0; i < count; ++i) {
            String manifestUrl = (String)manifestUrls.get(i);
            try {
               return this.queryOffer(manifestUrl, currentVersion, versionCode);
            } catch (Exception e) {
               if (!(e instanceof UpdateException)) {
                  throw e;
               }

               lastError = (UpdateException)e;
               if (lastError.code == UpdateErrorCode.VERSION) {
                  throw lastError;
               }
            }
         }

         throw lastError;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the verified APK file in folder, either reused or freshly downloaded.
    */
   public final File downloadUpdate(UpdateOffer offer, File folder, ProgressCallback progress, AtomicBoolean cancelled) {
      try {
         offer.getClass();
         long size = offer.size;
         folder.getClass();
         cancelled.getClass();
         String fileName = offer.fileName;
         if (!fileNamePattern.matches(fileName)) {
            throw new UpdateException(UpdateErrorCode.MANIFEST, "file name");
         } else if (!StringsKt.endsWith(fileName, ".apk", false)) {
            throw new UpdateException(UpdateErrorCode.MANIFEST, "file name");
         } else {
            if (!folder.isDirectory() && !folder.mkdirs()) {
               UpdateErrorCode kind = UpdateErrorCode.IO;
               StringBuilder message = (new StringBuilder()).append("no folder ");
               message.append(folder);
               throw new UpdateException(kind, message.toString());
            } else {
               File target = new File(folder, fileName);
               File partial = new File(folder, fileName + ".part");
               // Remove every other file left in the folder.
               File[] files = folder.listFiles();
               // Only regular files are deleted, subdirectories stay, and a failed delete is
               // ignored.
               if (files != null) {
                  int count = files.length;

                  for(int i = 0; i < count; ++i) {
                     File file = files[i];
                     if (file.isFile() && !file.equals(target) && !file.equals(partial)) {
                        file.delete();
                     }
                  }
               }

               if (target.exists()) {
                  // verifyFile returns null when the file is valid. A valid file is reported as
                  // fully done and reused; any other file is deleted and downloaded again.
                  if (this.verifyFile(target, offer) == null) {
                     progress.onProgress(size, size);
                     return target;
                  }

                  target.delete();
               }

               try {
                  this.downloadPart(offer, partial, progress, cancelled);
               } catch (UpdateException e) {
                  // A RANGE error drops the partial file and retries once from zero. A second
                  // RANGE error, like any other code, propagates.
                  if (e.code != UpdateErrorCode.RANGE) {
                     throw e;
                  }

                  partial.delete();
                  this.downloadPart(offer, partial, progress, cancelled);
               }

               UpdateException failure = this.verifyFile(partial, offer);
               if (failure != null) {
                  // A partial file that fails verification is removed, so the next call starts
                  // from empty.
                  partial.delete();
                  throw failure;
               } else if (partial.renameTo(target)) {
                  return target;
               } else {
                  throw new UpdateException(UpdateErrorCode.IO, "rename");
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final UpdateResult queryOffer(String manifestUrl, String currentVersion, long versionCode) {
      try {
         manifestUrl.getClass();
         currentVersion.getClass();
         // One 60000 deadline on the clock covers the whole manifest fetch, redirects included.
         // Mask 16 drops the cancel flag.
         long deadline = ((Number)this.clock.invoke()).longValue() + 60000L;
         MemorySink sink = new MemorySink(this, deadline);
         Pair response = fetch$default(this, manifestUrl, 0L, sink, deadline, (AtomicBoolean)null, 16);
         String finalUrl = (String)response.getFirst();
         HttpResponseHead head = (HttpResponseHead)response.getSecond();
         // Only 200 counts as a manifest; 206 or any other status fails as STATUS.
         if (head.status != HttpURLConnection.HTTP_OK) {
            throw new UpdateException(UpdateErrorCode.STATUS, String.valueOf(head.status));
         } else {
            byte[] body = sink.buffer.toByteArray();
            body.getClass();
            finalUrl.getClass();
            String answer;
            try {
               // The native call gets the raw manifest, final URL and current version, and answers
               // in lines. A null answer or a missing native library is turned into an error
               // answer, so it goes through the same parsing.
               answer = RdNative.updateOffer(body, finalUrl, currentVersion, versionCode);
               if (answer == null) {
                  answer = "error\ninternal\nno answer";
               }
            } catch (LinkageError e) {
               answer = "error\ninternal\n" + e.getMessage();
            }

            List lines = StringsKt.split(answer, new char[]{'\n'}, false, 0);
            String status = (String)lines.get(0);
            // A string switch: the hash only selects a case, and equals confirms the exact word.
            switch(status.hashCode()) {
            case -733902135:
               if (status.equals("available")) {
                  String versionName = ValueUtils.stringAt(1, lines);
                  String url = ValueUtils.stringAt(2, lines);
                  String fileName = ValueUtils.stringAt(3, lines);
                  Long parsedSize = StringsKt.toLongOrNull(ValueUtils.stringAt(4, lines));
                  if (parsedSize == null) {
                     throw new UpdateException(UpdateErrorCode.INTERNAL, "size");
                  }

                  long size = parsedSize;
                  String sha256 = ValueUtils.stringAt(5, lines);
                  String offeredVersionCode = ValueUtils.stringAt(6, lines);
                  // Everything from the eighth line on is kept as one text.
                  int lineCount = lines.size();
                  int restCount = lineCount - 7;
                  List rest;
                  if (restCount <= 0) {
                     rest = CollectionsKt.emptyList();
                  } else if (restCount == 1) {
                     rest = CollectionsKt.listOf(CollectionsKt.last(lines));
                  } else {
                     ArrayList copy = new ArrayList(restCount);
                     if (lines instanceof RandomAccess) {
                        int total = lines.size();

                        for(int i = 7; i < total; ++i) {
                           copy.add(lines.get(i));
                        }
                     } else {
                        Iterator iterator = lines.listIterator(7);

                        while(iterator.hasNext()) {
                           copy.add(iterator.next());
                        }
                     }

                     rest = copy;
                  }

                  // A limit of -1 means no truncation. The manifest bytes and final URL are kept
                  // in the offer for verifyFile later.
                  String notes = CollectionsKt.joinToString(rest, "\n", "", "", -1, "...", null);
                  return new UpdateAvailable(new UpdateOffer(versionName, url, fileName, size, sha256, offeredVersionCode, notes, body, finalUrl));
               }
               break;
            case 3198773:
               if (status.equals("held")) {
                  return new UpdateHeld(ValueUtils.stringAt(1, lines));
               }
               break;
            case 96784904:
               if (status.equals("error")) {
                  String code = ValueUtils.stringAt(1, lines);
                  UpdateErrorCode kind = ErrorCodeLookup.fromCode(code);
                  String detail = (String)CollectionsKt.getOrNull(lines, 2);
                  // The second line selects the error code and the optional third line is the
                  // detail.
                  throw new UpdateException(kind, detail == null ? "" : detail);
               }
               break;
            case 1793111812:
               if (status.equals("uptodate")) {
                  return new UpdateUpToDate(ValueUtils.stringAt(1, lines));
               }
               break;
            default:
               break;
            }

            // Unknown status words, and known words that fell through, fail as INTERNAL carrying
            // the first line.
            throw new UpdateException(UpdateErrorCode.INTERNAL, (String)lines.get(0));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void downloadPart(UpdateOffer offer, File file, ProgressCallback progress, AtomicBoolean cancelled) throws UpdateException {
      long length;
      // Bytes already on disk decide the start. A file longer than the offer is discarded, and one
      // of exactly the offer size counts as finished without any request.
      if (file.isFile()) {
         length = file.length();
      } else {
         length = 0L;
      }

      long size = offer.size;
      if (length > size) {
         file.delete();
         length = 0L;
      }

      if (length == size) {
         return;
      }

      try {
         RandomAccessFile output = new RandomAccessFile(file, "rw");
         try {
            // Resume after the bytes already on disk.
            output.seek(length);
            FileSink sink = new FileSink(this, output, length, offer.size, progress, cancelled);
            // Mask 8 means no deadline here, so a long download is bounded only by the watchdog
            // budget and the cancel flag.
            HttpResponseHead head = (HttpResponseHead)fetch$default(this, offer.url, length, sink, null, cancelled, 8).getSecond();
            int status = head.status;
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
               throw new UpdateException(UpdateErrorCode.STATUS, String.valueOf(head.status));
            }

            // The total counted by the sink must equal the offer size exactly; otherwise it fails
            // as SIZE with both numbers.
            if (sink.received != size) {
               throw new UpdateException(UpdateErrorCode.SIZE, sink.received + " != " + size);
            }
         } catch (Throwable e) {
            CloseableKt.closeFinally(output, e);
            throw e;
         }

         output.close();
      } catch (IOException e) {
         // Failures while opening, seeking or closing the file become IO errors.
         String message = e.getMessage();
         throw new UpdateException(UpdateErrorCode.IO, message == null ? "" : message);
      }
   }

   public final UpdateException verifyFile(File file, UpdateOffer offer) {
      file.getClass();
      offer.getClass();
      String path = file.getAbsolutePath();
      path.getClass();
      byte[] manifest = offer.manifest;
      String manifestUrl = offer.manifestUrl;
      String answer;
      try {
         answer = RdNative.updateVerifyFile(path, manifest, manifestUrl);
         if (answer == null) {
            answer = "error\ninternal\nno answer";
         }
      } catch (LinkageError e) {
         answer = "error\ninternal\n" + e.getMessage();
      }

      if (answer.length() == 0) {
         return null;
      } else {
         List lines = StringsKt.split(answer, new char[]{'\n'}, false, 0);
         String code = (String)CollectionsKt.getOrNull(lines, 1);
         if (code == null) {
            code = "";
         }

         UpdateErrorCode kind = ErrorCodeLookup.fromCode(code);
         String detail = (String)CollectionsKt.getOrNull(lines, 2);
         if (detail == null) {
            detail = "";
         }

         return new UpdateException(kind, detail);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Callers write throw sneakyThrow(...) so the compiler sees the path end; the
      // RuntimeException return type is never produced.
      throw (T)thrown;
   }
}
