package app.translate;

/** What one AI request gives: a ChatSuccess or an AiError. */
public interface ChatResult {
}
