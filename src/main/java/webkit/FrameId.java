package webkit;

/** The id of one frame of a page; FlashController holds a field of this type. */
public final class FrameId {
}
