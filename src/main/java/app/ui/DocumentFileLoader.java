/*
 * Coroutine body that lists the direct children of a document tree, keeps those whose lower-cased,
 * y5.k_2.R0-processed name is found in SupportedFileTypes.extensions, sorts them with
 * CaseInsensitiveNameComparator and returns a list of (uri, display name) pairs. b makes a fresh
 * copy bound to a new continuation, and h runs that copy's p with a5.y_2.a; p does all its work in
 * one step.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class DocumentFileLoader extends h5.j_2 implements p5.e_2 {

    public final Context context;
    public final String treeUri;

    public DocumentFileLoader(Context context, String treeUri, f5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.treeUri = treeUri;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object value) {
        return new DocumentFileLoader(this.context, this.treeUri, continuation);
    }

    @Override
    public final Object h(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((DocumentFileLoader) b((f5.c_2) continuation, scope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Set set = SupportedFileTypes.extensions;
        Uri parse = Uri.parse(this.treeUri);
        // The tree URI is turned into the document URI of the tree's root, so fromTreeUri and
        // listFiles see only the root's immediate children, not nested folders.
        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, DocumentsContract.getTreeDocumentId(parse));
        Context context = this.context;
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, buildDocumentUriUsingTree);
        ArrayList list = new ArrayList();
        for (DocumentFile buildDocumentUriUsingTree2 : documentFile.listFiles()) {
            String name = buildDocumentUriUsingTree2.getName();
            String lowerCase = null;
            if (name != null) {
                String replace = y5.k_2.R0(name, '.', "");
                Locale ROOT = Locale.ROOT;
                // Locale.ROOT keeps the lower-casing independent of the device language; in a
                // Turkish locale, for example, "I" would otherwise not become "i".
                String lowerCase2 = replace.toLowerCase(ROOT);
                q5.j_2.e("toLowerCase(...)", lowerCase2);
                lowerCase = lowerCase2;
            }
            if (b5.o_2.j0((Iterable) SupportedFileTypes.extensions, lowerCase)) {
                list.add(buildDocumentUriUsingTree2);
            }
        }
        // Sorting happens after filtering, so only supported files are compared, and the pairs
        // below keep that sorted order.
        Iterable arrayList1 = b5.o_2.H0(list, new CaseInsensitiveNameComparator());
        ArrayList arrayList2 = new ArrayList(b5.q_2.U(arrayList1, 10));
        for (DocumentFile documentFile2 : (Iterable<DocumentFile>) arrayList1) {
            String displayName = documentFile2.getName();
            if (displayName == null) {
                // A file the provider reports without a name is labelled "Unknown", while its URI
                // still comes from the file itself.
                displayName = "Unknown";
            }
            Uri uri = documentFile2.getUri();
            q5.j_2.e("getUri(...)", uri);
            arrayList2.add(new kotlin.Pair(uri, displayName));
        }
        return arrayList2;
    }
}
