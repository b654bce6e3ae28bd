// Stand-in for the chat UI kit's ChatUIKitEvent (the kit is not served): what ChatUIKitFlowBus carries. Kotlin, since
// its callers name the constructor's arguments and read isGroupChange both as a property and as a function.
package com.hyphenate.easeui.model

class ChatUIKitEvent(
    val event: String? = null,
    private val type: TYPE? = null,
    val message: String? = null,
    private val value: Any? = null,
) {
    val extend: Any?
        get() = value

    @get:JvmName("groupChange")
    val isGroupChange: Boolean
        get() = type == TYPE.GROUP

    fun isGroupChange(): Boolean = type == TYPE.GROUP

    enum class EVENT {
        ADD, UPDATE, REMOVE, DESTROY, LEAVE;

        operator fun plus(type: TYPE): String = name + type.name
    }

    enum class TYPE { GROUP, CONTACT, CONVERSATION, MESSAGE, PINNED, SILENT, REQUEST }
}
