/*
 * Writes a new document into a Storage Access Framework tree that the user picked.
 * createDocumentFile deletes a child with the same name, creates the file, and returns an output
 * stream paired with the file's URI, or null if anything fails. The class is also a KoinComponent,
 * and its static initializer passes b_2.F a SYNCHRONIZED mode and a ModuleFactory built around a
 * new instance of this class to fill lazyHolder.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.OutputStream;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SafDocuments implements KoinComponent {
   public static volatile androidx.activity.result.ActivityResultLauncher<Uri> koinApp;
   public static volatile kotlin.jvm.functions.Function1<Uri, kotlin.Unit> koinScope;
   public static final kotlin.Lazy<aiprovider.serializers.AppSettings2> lazyHolder;

   static {
      SafDocuments instance = new SafDocuments();
      // The new instance is passed only inside the ModuleFactory, together with the lazy
      // thread-safety mode.
      lazyHolder = android.support.v4.media.session.b_2.F(LazyThreadSafetyMode.SYNCHRONIZED, new compose.ModuleFactory(2, instance));
   }

   // Replaces any file of the same name in the picked tree and opens a stream to the new document.
   public static Pair<OutputStream, Uri> createDocumentFile(Context context, Uri treeUri, String fileName, String mimeType) {
      // Any exception thrown in these steps, such as a failed listing or a stream that cannot be
      // opened, reaches the catch and ends in a null return.
      try {
         DocumentFile tree = DocumentFile.fromTreeUri(context, treeUri);
         DocumentFile[] children = tree.listFiles();
         DocumentFile existing = null;
         // Only the first child whose name matches exactly, including case, is taken.
         for (DocumentFile child : children) {
            if (fileName.equals(child.getName())) {
               existing = child;
               break;
            }
         }

         if (existing != null) {
            // The old file is removed before the new one is created so that the new file takes its
            // place; the result of delete is not checked.
            existing.delete();
         }

         if (StringsKt.isBlank(mimeType)) {
            // A blank MIME type falls back to the generic binary type.
            mimeType = "application/octet-stream";
         }

         DocumentFile created = tree.createFile(mimeType, fileName);
         if (created != null) {
            // The caller gets the open stream and is responsible for closing it.
            OutputStream stream = context.getContentResolver().openOutputStream(created.getUri());
            if (stream != null) {
               return new Pair<>(stream, created.getUri());
            }
         }

         // Reached when the file could not be created or no stream could be opened.
         return null;
      } catch (Exception e) {
         e.toString();
      }

      return null;
   }

   @Override
   public final Koin getKoin() {
      // Gets the Koin instance through the same b_2.w call that KoinLazyProvider uses.
      return android.support.v4.media.session.b_2.w(this);
   }
}
