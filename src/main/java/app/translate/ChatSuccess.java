package app.translate;

/** A chat completion that the provider answered: the parsed response with its choices. */
public final class ChatSuccess implements ChatResult {
    public final ChatResponse response;

    public ChatSuccess(ChatResponse response) {
        this.response = response;
    }
}
