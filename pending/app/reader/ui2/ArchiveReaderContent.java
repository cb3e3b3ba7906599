package app.reader.ui2;

import app.reader.archive.ArchiveScreens;
import app.reader.ui.ThemeDefaults;

import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;

/**
 * Kind 0 reads the activity's state and draws the archive screen. Any other kind wraps a kind 0
 * instance in ReaderTheme.theme with false as its first argument.
 */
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
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
          composer.P();
        } else {
          int requestCode = QuaralioArchiveReaderActivity.REQUEST_CODE;
          QuaralioArchiveReaderActivity activity = this.activity;
          // These values are read through getValue() on each run, so the screen uses the
          // activity's current name, loading flag and error.
          String archiveName = (String) activity.archiveName.getValue();
          boolean loading = (Boolean) activity.loading.getValue();
          String errorMessage = (String) activity.errorMessage.getValue();
          // Both references are bound to this activity and name their targets by signature
          // strings. The strings must match closeArchiveReader() and openEntry(ArchiveTextEntry)
          // if those methods change.
          NoArgFunctionReference closeReference = new NoArgFunctionReference(0, activity, QuaralioArchiveReaderActivity.class, "closeArchiveReader",
              "closeArchiveReader()V", 0, 14);
          OneArgFunctionReference openReference = new OneArgFunctionReference(1, activity, QuaralioArchiveReaderActivity.class, "openEntry",
              "openEntry(Linfo/syvara/einkbro/activity/ArchiveTextEntry;)V", 0, 18);
          ArchiveScreens.archiveReaderScreen(archiveName, activity.entries, loading, errorMessage, closeReference, openReference, composer, 0);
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
