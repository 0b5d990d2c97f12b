/*
 * Joins Timed and Framed, giving the duration and frame callbacks empty default bodies.
 */
package unnamed;

public interface CameraListener extends Timed, Framed {
    @Override
    default void onDuration(long duration) {
    }

    default void onFrame(Frame frame) {
    }
}
