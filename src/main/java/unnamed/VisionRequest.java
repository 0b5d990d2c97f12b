package unnamed;

/** A question about the camera picture: its kind (scene, text, hazard ...) and the user's words, if any. */
public final class VisionRequest {
    public final String kind;
    public final String prompt;

    public VisionRequest(String kind, String prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    /** The kind, under the name the upload clients read it by. */
    public String getName() {
        return kind;
    }
}
