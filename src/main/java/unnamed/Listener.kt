package unnamed

/** What a live session may tell the app besides its turn events; the app host is one (GeminiLiveSession). */
interface Listener
