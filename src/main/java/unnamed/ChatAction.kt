package unnamed

/** An action the live sessions' microphone pump dispatches to the chat; kind 3: the user's spoken turn was committed. */
class ChatAction(@JvmField val kind: Byte)
