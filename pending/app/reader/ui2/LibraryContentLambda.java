/*
 * Builds the library screen of QuaralioReaderLibraryActivity from the activity's current state.
 * Kind 0 works out an upload address and a directory breadcrumb, then passes them with the
 * activity's state values and callbacks to ImportScreenKt.ImportScreen. Any other kind wraps a
 * kind-0 instance and hands it to ThemeDefaults.SiteToggleRow. Both branches first test the flag
 * argument and, when it matches, call pVar.P() instead of building content.
 */
package app.reader.ui2;

import app.download.BookUploadServer;
import app.reader.ui.ThemeDefaults;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Composable content of QuaralioReaderLibraryActivity.
 */
public final class LibraryContentLambda implements p5.e_2 {
    /**
     * Kind 0 builds the import screen; every other value takes the default branch.
     */
    public final int kind;
    public final QuaralioReaderLibraryActivity activity;

    public LibraryContentLambda(QuaralioReaderLibraryActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = a5.y_2.a;
        switch (this.kind) {
            case 0: {
                U.p_2 pVar = (U.p_2) obj;
                // The flags are masked with 11 (binary 1011), so 2 and 6 both give 2 and, when
                // pVar.C() is also true, lead to pVar.P(); 3 gives 3 and builds the screen.
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    int sentinel = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                    QuaralioReaderLibraryActivity activity = this.activity;

                    // Upload address: the running server's URL, else the query when it is an http address
                    BookUploadServer wifiServer = activity.wifiServer;
                    String serverUrl;
                    // A null server and a server with a null URL both fall through to the query
                    // check.
                    if (wifiServer == null || (serverUrl = wifiServer.getServerUrl()) == null) {
                        serverUrl = (String) activity.searchQuery.getValue();
                        if (!y5.r_2.h0(true, serverUrl, "http")) {
                            serverUrl = null;
                        }
                        // An empty string stands in when neither source gives an address, so
                        // ImportScreen never receives null here.
                        if (serverUrl == null) {
                            serverUrl = "";
                        }
                    }

                    // Breadcrumb of the current directory relative to the external storage root
                    File root = QuaralioReaderLibraryActivity.getExternalRoot().getAbsoluteFile();
                    File current = (File) activity.currentDirectory.getValue();
                    // A null currentDirectory is treated as the storage root itself, which yields
                    // the plain "Phone" breadcrumb.
                    File currentDir = (current == null ? root : current).getAbsoluteFile();
                    String rootPath = root.getAbsolutePath();
                    char separatorChar = File.separatorChar;
                    // Root and current path go through the same a1 call, so the comparison below
                    // treats both in the same form.
                    String trimmedRoot = y5.k_2.a1(rootPath, separatorChar);
                    String currentPath = currentDir.getAbsolutePath();
                    String relative = y5.k_2.a1(currentPath, separatorChar);
                    boolean atRoot = q5.j_2.a(relative, trimmedRoot);
                    String breadcrumb = "Phone";
                    if (!atRoot) {
                        String prefix = Y5.a_2.m(trimmedRoot, File.separator);
                        // When h0 accepts relative against the root-plus-separator prefix, F0 is
                        // applied with that prefix; otherwise the directory's own name is used,
                        // unless x0 holds for that name, in which case the full path is kept.
                        if (y5.r_2.h0(false, relative, prefix)) {
                            relative = y5.k_2.F0(relative, prefix);
                        } else {
                            String name = currentDir.getName();
                            if (!y5.k_2.x0(name)) {
                                relative = name;
                            }
                        }
                        // Segments for which x0 holds are dropped, so doubled or trailing
                        // separators add no empty crumbs.
                        Iterable parts = y5.k_2.M0(relative, new char[]{separatorChar});
                        ArrayList list = new ArrayList<>();
                        for (Object part : parts) {
                            if (!y5.k_2.x0((String) part)) {
                                list.add(part);
                            }
                        }
                        // "Phone" is placed ahead of the kept segments and joined with " / ", e.g.
                        // segments Books and Novels give "Phone / Books / Novels".
                        breadcrumb = b5.o_2.v0(b5.o_2.B0(app.util2.B_2.A("Phone"), list), " / ", null, null, null, 62);
                    }

                    // Every state value is read fresh and every callback is rebuilt on each call,
                    // each bound to this activity. ActivityActionRef and ActivityItemRef name the
                    // activity method they refer to, and LibraryActions instances differ only by
                    // their kind number.
                    ImportScreenKt.ImportScreen(
                            (ImportScreenState) activity.screen.getValue(),
                            activity.shelfItems,
                            activity.scanResults,
                            new LibraryActions(activity, 0),
                            new LibraryActions(activity, 3),
                            new LibraryActions(activity, 4),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "showLocalImportEntry", "showLocalImportEntry()V", 0, 20),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "showDefaultLocalFiles", "showDefaultLocalFiles()V", 0, 21),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "scanLocalDocuments", "scanLocalDocuments()V", 0, 22),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "stopLocalScan", "stopLocalScan()V", 0, 23),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "openLocalParentDirectory", "openLocalParentDirectory()V", 0, 24),
                            new ActivityItemRef(1, activity, QuaralioReaderLibraryActivity.class, "openLocalFolder", "openLocalFolder(Linfo/syvara/einkbro/activity/LocalFolderItem;)V", 0, 22),
                            new ActivityItemRef(1, activity, QuaralioReaderLibraryActivity.class, "importLocalDocument", "importLocalDocument(Linfo/syvara/einkbro/activity/LocalDocumentItem;)V", 0, 19),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "showWifiImport", "showWifiImport()V", 0, 15),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "stopWifiImport", "stopWifiImport()V", 0, 16),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "copyWifiAddress", "copyWifiAddress()V", 0, 17),
                            new LibraryActions(activity, 5),
                            ((Boolean) activity.hideHeader.getValue()).booleanValue(),
                            new LibraryActions(activity, 6),
                            new LibraryActions(activity, 7),
                            new LibraryActions(activity, 8),
                            new ActivityItemRef(1, activity, QuaralioReaderLibraryActivity.class, "toggleSelected", "toggleSelected(Linfo/syvara/einkbro/epub/EpubFileInfo;)V", 0, 20),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "selectAll", "selectAll()V", 0, 18),
                            new ActivityActionRef(0, activity, QuaralioReaderLibraryActivity.class, "shareSelected", "shareSelected()V", 0, 19),
                            new LibraryActions(activity, 9),
                            new ActivityItemRef(1, activity, QuaralioReaderLibraryActivity.class, "openBook", "openBook(Linfo/syvara/einkbro/epub/EpubFileInfo;)V", 0, 21),
                            (String) activity.searchQuery.getValue(),
                            serverUrl,
                            ((Boolean) activity.wifiEnabled.getValue()).booleanValue(),
                            activity.wifiMode,
                            ((Number) activity.wifiPort.getValue()).intValue(),
                            ((Boolean) activity.wifiStarting.getValue()).booleanValue(),
                            (ImportMode) activity.scanState.getValue(),
                            breadcrumb,
                            activity.isInsideStorageRoot(),
                            (String) activity.filterText.getValue(),
                            ((Boolean) activity.loadingActive.getValue()).booleanValue(),
                            activity.mediaStoreItems,
                            activity.seenPaths,
                            ((Number) activity.itemCount.getValue()).intValue(),
                            (Integer) activity.progressValue.getValue(),
                            new LibraryCallback(activity, 2),
                            ((Boolean) activity.importing.getValue()).booleanValue(),
                            new LibraryActions(activity, 1),
                            new LibraryActions(activity, 2),
                            pVar,
                            0);
                }
                return unit;
            }
            default: {
                U.p_2 pVar = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    // The kind-0 content is wrapped with a fixed key and passed as the row's
                    // content, so both kinds share one screen-building path.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-116200267, new LibraryContentLambda(this.activity, 0), pVar), pVar, 48, 1);
                }
                return unit;
            }
        }
    }
}
