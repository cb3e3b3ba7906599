package app.translate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One message of an OpenAI-style chat: its role ("system", "user", "assistant", "tool") and text. */
@Serializable
data class ChatMessage(
    @JvmField val role: String,
    @JvmField val content: String? = null,
    @JvmField @SerialName("tool_calls") val toolCalls: List<ChatToolCall>? = null,
    @JvmField @SerialName("tool_call_id") val toolCallId: String? = null,
)

/** A function the model may call: its name, what it does and its JSON-schema parameters. */
@Serializable
data class ChatFunction(
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val parameters: JsonObject = JsonObject(emptyMap()),
)

/** A tool as the request lists it. */
@Serializable
data class ChatTool(@JvmField val type: String = "function", @JvmField val function: ChatFunction)

/** The name and JSON arguments of a call that the model asks for. */
@Serializable
data class ChatFunctionCall(@JvmField val name: String, @JvmField val arguments: String = "")

@Serializable
data class ChatToolCall(
    @JvmField val id: String = "",
    @JvmField val type: String = "function",
    @JvmField val function: ChatFunctionCall,
)

/** The body of POST /v1/chat/completions. */
@Serializable
data class ChatRequest(
    @JvmField val model: String,
    @JvmField val tools: List<ChatTool>,
    @JvmField val messages: List<ChatMessage>,
)

@Serializable
data class ChatChoice(
    @JvmField val index: Int = 0,
    @JvmField val message: ChatMessage,
    @JvmField @SerialName("finish_reason") val finishReason: String? = null,
)

/** The answer of a chat completion; only its choices are read. */
@Serializable
data class ChatResponse(@JvmField val choices: List<ChatChoice> = emptyList())
