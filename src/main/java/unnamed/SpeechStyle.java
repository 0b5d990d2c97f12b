package unnamed;

/** How a reply is spoken: NORMAL, or SLOW for text read aloud, or URGENT for warnings. */
public enum SpeechStyle {
    NORMAL,
    SLOW,
    URGENT
}
