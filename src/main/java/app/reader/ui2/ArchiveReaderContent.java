/*
 * Composable lambda for the archive reader screen, with kind choosing the layer. Any non-zero kind
 * draws ThemeDefaults.SiteToggleRow with false and, as its content, a kind-0 instance for the same
 * activity. Kind 0 reads the activity's title, loading and message states and passes them, with
 * its entries, to ArchiveViewUtil.archiveScreen. It also passes references to the activity's
 * closeArchiveReader and openEntry methods.
 */
package app.reader.ui2;

import app.util2.ArchiveViewUtil;
import app.reader.ui.ThemeDefaults;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

public final class ArchiveReaderContent implements p5.e_2 {
  public final int kind;
  public final QuaralioArchiveReaderActivity activity;

  public ArchiveReaderContent(QuaralioArchiveReaderActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    kotlin.Unit unit = a5.y_2.a;
    switch (this.kind) {
      case 0: {
        U.p_2 composer = (U.p_2) obj;
        // Drawing is skipped only when the flags masked with 0xb equal 2 and composer.C() is true,
        // the same test the default kind uses below.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
          composer.P();
        } else {
          int requestCode = QuaralioArchiveReaderActivity.NO_FLAGS;
          QuaralioArchiveReaderActivity activity = this.activity;
          String archiveName = activity.titleState.getValue();
          boolean loading = activity.loadingState.getValue();
          String errorMessage = activity.messageState.getValue();
          G0.p_2 closeReference = new G0.p_2(0, activity, QuaralioArchiveReaderActivity.class, "closeArchiveReader",
              "closeArchiveReader()V", 0, 14);
          // The open reference names openEntry with its ArchiveTextEntry parameter, and its k
          // method is passed to archiveScreen as the p5.c_2 entry callback.
          ReaderActionHandler openReference = new ReaderActionHandler(1, activity, QuaralioArchiveReaderActivity.class, "openEntry",
              "openEntry(Lapp/reader/ui2/ArchiveTextEntry;)V", 0, 18);
          ArchiveViewUtil.archiveScreen(archiveName, activity.entries, loading, errorMessage, closeReference, (p5.c_2) openReference::k, composer, 0);
        }
        return unit;
      }
      default: {
        U.p_2 composer = (U.p_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
          composer.P();
        } else {
          ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1255199595, new ArchiveReaderContent(this.activity, 0), composer), composer, 48, 1);
        }
        return unit;
      }
    }
  }
}
