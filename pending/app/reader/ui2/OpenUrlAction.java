package app.reader.ui2;

public final class OpenUrlAction implements p5.a_2 {
    public final int kind;
    public final BrowserHost browser;

    public OpenUrlAction(int kind, BrowserHost browserHost) {
        this.kind = kind;
        this.browser = browserHost;
    }

    @Override
    public final Object d() {
        // Kind 0 passes the template with {link} still in it. Any other kind opens a fixed URL
        // whose query is already percent-encoded.
        switch (this.kind) {
            case 0:
                this.browser.handleUrl("sample://open?url={link}");
                return a5.y_2.a;
            default:
                this.browser.handleUrl("sample://open?url=https%3A%2F%2Fh.sample.example%2F%3Fsamplebrowser1fullscreen%3D1%26samplebrowser1orientation%3Dlandscape%26samplebrowser1time%3D1");
                return a5.y_2.a;
        }
    }
}
