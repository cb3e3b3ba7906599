package app.reader.ui2;

public final class FilePickerActions implements p5.a_2 {
    public final int kind;
    public final g.c_2 launcher;

    /**
     * The launcher comes first and the kind second.
     */
    public FilePickerActions(g.c_2 activityResultLauncher, int i) {
        this.kind = i;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                g.c_2 galleryLauncher = this.launcher;
                q5.j_2.f("$galleryLauncher", galleryLauncher);
                galleryLauncher.a("image/*");
                break;
            default:
                g.c_2 scriptFilePicker = this.launcher;
                q5.j_2.f("$scriptFilePicker", scriptFilePicker);
                scriptFilePicker.a(new String[]{"text/javascript", "application/javascript", "application/x-javascript", "text/plain", "application/octet-stream"});
                break;
        }
        return a5.y_2.a;
    }
}
