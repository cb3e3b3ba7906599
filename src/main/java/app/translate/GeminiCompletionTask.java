/*
 * Runs one non-streaming Gemini generation as a coroutine body and returns a result value,
 * ChatSuccess or AiError, instead of throwing. create makes a fresh copy bound to a new
 * continuation, and applyPair creates that copy and runs invokeSuspend on it. invokeSuspend checks
 * the API key, builds and runs the request, then takes the text of the first part of the first
 * candidate.
 */
package app.translate;

import aiprovider.serializers.GenerationOptions;
import app.emulator.callbacks.Function2;
import app.util2.I_2;
import app.util2.K_2;
import collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import gemini.Candidate;
import gemini.Content;
import gemini.GenerateResponse;
import gemini.Part;
import java.util.List;
import text.StringMatchUtilsKt;
import kotlin.Unit;

/** Gemini non-streaming completion call. Failures are returned as [AiError]
 *  values instead of being thrown. */
public final class GeminiCompletionTask extends SuspendLambda implements Function2 {
    public final LlmProvider provider;
    public final List messages;
    public final GenerationOptions options;

    public GeminiCompletionTask(LlmProvider provider, List list, GenerationOptions chatOptions, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.messages = list;
        this.options = chatOptions;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The first argument is ignored; only the continuation differs between copies.
        return new GeminiCompletionTask(this.provider, this.messages, this.options, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // The second argument is the continuation, and the Unit passed in is the resume value.
        return ((GeminiCompletionTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I_2 response;
        Long longOrNull;
        String text;
        K_2 responseBody;
        String string;
        List list;
        Part part;
        // An empty key returns at once, before any request is built or sent.
        if (this.provider.getSettings().apiKey.get().length() == 0) {
            return new AiError(ErrorKind.MissingKey, "Gemini API key not set", null, null, 12);
        }
        try {
            // Exceptions from building, running, reading the body or decoding JSON all become
            // Network errors in the catch below.
            I0.b_2 request = this.provider.buildRequest(this.messages, this.options, false);
            response = new e6.i_2(this.provider.httpClient, request, false).execute();
            if (response.isSuccessful()) {
                responseBody = response.body;
                if (responseBody == null) {
                    return new AiError(ErrorKind.Parse, "Empty response from Gemini", null, null, 12);
                }
                string = responseBody.string();
                GenerateResponse generateResponse = this.provider.json.decodeFromString(GenerateResponse.Companion.serializer(), string);
                // Only the first candidate and its first part are used. If any link in that chain
                // is missing, for example when "candidates" is empty, text stays null and a Parse
                // error is returned.
                Candidate candidate = (Candidate) CollectionUtils2.firstOrNull(generateResponse.candidates);
                Content content = candidate != null ? candidate.content : null;
                if (content != null) {
                    list = content.parts;
                } else {
                    list = null;
                }
                if (list != null) {
                    part = (Part) CollectionUtils2.firstOrNull(list);
                } else {
                    part = null;
                }
                if (part != null) {
                    text = part.text;
                } else {
                    text = null;
                }
                // An empty text counts as no content, the same as a missing one.
                if (text != null && text.length() != 0) {
                    return new ChatSuccess(text);
                }
                return new AiError(ErrorKind.Parse, "Gemini returned no content", null, null, 12);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            return new AiError(ErrorKind.Network, message == null ? "Network error" : message, null, e, 4);
        }
        ErrorKind errorKind;
        // Reached only for a response that was not successful.
        int code = response.code;
        try {
            // For example 403 maps to MissingKey, 429 to RateLimited, 502 to ServerError and 404
            // to Unknown.
            if (code == 401 || code == 403) {
                errorKind = ErrorKind.MissingKey;
            } else if (code == 429) {
                errorKind = ErrorKind.RateLimited;
            } else if (500 <= code && code < 600) {
                errorKind = ErrorKind.ServerError;
            } else {
                errorKind = ErrorKind.Unknown;
            }
            // Retry-After is attached whatever the status, not only for 429; a value that is not a
            // number gives null.
            String header = I_2.header(response, "Retry-After");
            if (header != null) {
                longOrNull = StringMatchUtilsKt.toLongOrNull(header);
            } else {
                longOrNull = null;
            }
            return new AiError(errorKind, "Gemini request failed (" + code + ")", longOrNull, null, 8);
        } catch (Exception e) {
            String message = e.getMessage();
            return new AiError(ErrorKind.Network, message == null ? "Network error" : message, null, e, 4);
        }
    }
}
