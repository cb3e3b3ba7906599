package app.flash;

/**
 * Why a tab's renderer was lost to the page's Flash running out of memory, as a
 * RendererRecoverySnapshot keeps it beside the page to reload; no file makes one or reads a member
 * of it, so it holds nothing more.
 */
public final class FlashMemoryFailure {
}
