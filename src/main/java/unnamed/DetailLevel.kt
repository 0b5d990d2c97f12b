package unnamed

/** Answer detail level of the "detail_mode" setting: "detailed", "quick", anything else standard. */
enum class DetailLevel {
    Detailed,
    Brief,
    Standard
}
