package app.graphics;

import java.util.List;

/** Compose's graphics Canvas (app.graphics.Canvas) under the descriptive name app/storage TitleUpdater's draw context gives it. */
public class DrawCanvas extends Canvas {
    public DrawCanvas(List<String> calls) {
        super(calls);
    }
}
