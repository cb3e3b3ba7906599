package app.translate;

import java.util.Collections;

/**
 * A chat completion that the provider answered: the parsed response with its choices (a plain text
 * answer is one assistant choice).
 */
public final class ChatSuccess implements ChatResult {
    public final ChatResponse response;

    public ChatSuccess(ChatResponse response) {
        this.response = response;
    }

    public ChatSuccess(String text) {
        this(new ChatResponse(Collections.singletonList(new ChatChoice(0, new ChatMessage("assistant", text, null, null), null))));
    }
}
