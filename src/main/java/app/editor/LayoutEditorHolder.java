package app.editor;

import app.controls2.VirtualControllerManager;

/**
 * What the controller's overlay reports to: the virtual controller manager that owns it.
 */
public final class LayoutEditorHolder {
    public final VirtualControllerManager manager;

    public LayoutEditorHolder(VirtualControllerManager manager) {
        this.manager = manager;
    }
}
