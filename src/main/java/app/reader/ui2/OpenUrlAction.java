package app.reader.ui2;

public final class OpenUrlAction implements p5.a_2 {
    public final int kind;
    public final DialogState browser;

    public OpenUrlAction(int kind, DialogState browserHost) {
        this.kind = kind;
        this.browser = browserHost;
    }

    @Override
    public final Object d() {
        // Kind 0 passes the template with {link} still in it. Any other kind passes the example
        // link, whose query is already percent-encoded; both are the texts the dialog shows.
        switch (this.kind) {
            case 0:
                this.browser.handleUrl("quaralio://open?url={link}");
                return a5.y_2.a;
            default:
                this.browser.handleUrl("quaralio://open?url=https%3A%2F%2Fwww.example%2F%3Fzixiabrowser1fullscreen%3D1%26zixiabrowser1orientation%3Dlandscape%26zixiabrowser1time%3D1");
                return a5.y_2.a;
        }
    }
}
