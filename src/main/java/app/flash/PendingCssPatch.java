package app.flash;

/**
 * A CSS patch that the AI applied to the tab's page and that is not saved yet, kept by the chat's
 * FlashHost under its patch id: the page's address, the patch's id and content hash, its CSS and
 * the comment that says what it does (RemixLaunchCoroutine makes the user script from the last
 * three).
 */
public final class PendingCssPatch {
    public final String pageUrl;
    public final String patchId;
    public final String contentHash;
    public final String css;
    public final String comment;

    public PendingCssPatch(String pageUrl, String patchId, String contentHash, String css, String comment) {
        this.pageUrl = pageUrl;
        this.patchId = patchId;
        this.contentHash = contentHash;
        this.css = css;
        this.comment = comment;
    }
}
