package unnamed

/** A conversation's history: its messages, its Persian summary text and its title. */
data class SessionHistory(val messages: List<HistoryMessage>, val textFa: String, val title: String)
