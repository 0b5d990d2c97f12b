package unnamed

/** The follow-up listening windows the settings offer; "follow_up_ms" picks the nearest. */
enum class FollowUpWindow(val seconds: Int) {
    Quick(15),
    Normal(30),
    Extended(60)
}
