package unnamed;

/** Who started the foreground audio service; kept in the service preferences as "audio_service_origin". */
public enum AssistantSource {
    App,
    SystemAssistant
}
