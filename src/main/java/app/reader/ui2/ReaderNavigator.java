package app.reader.ui2;

/**
 * The downloads list's navigator (DownloadRecordsContent names it TabFactory; SpeedDialogLambda's
 * card binds it to a download as CallbackLambda kind 25). No file shows what it does with a
 * download: the downloads screen hands none, and the card gives it no control.
 */
public interface ReaderNavigator extends p5.c_2 {
}
