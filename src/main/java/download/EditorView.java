package download;

/**
 * The type of DownloadCompleteAction's third constructor parameter, which only tells that
 * constructor (kind 2) apart; its callers pass null.
 */
public final class EditorView {
    private EditorView() {
    }
}
