package unnamed

/** An upload's file name and the user's question about it (null: the default question). */
class PromptInput(val name: String, val prompt: String?)
