package app.reader.ui2;

/**
 * The holder of the browser's main container that PageFindController is handed (its
 * mainContainerHolder); no file reads a member of it.
 */
public final class ContainerHolder {
}
