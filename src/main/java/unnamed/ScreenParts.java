package unnamed;

/** ScreenKit under the name the camera and settings screens call it by. */
public final class ScreenParts extends ScreenKit {
    private ScreenParts() {
    }
}
