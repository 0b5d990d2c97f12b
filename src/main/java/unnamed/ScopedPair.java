/*
 * Pairs a SignInHelper with an ImageSizeInfo; both are fixed at construction, and the constructor
 * accepts either as null.
 */
package unnamed;

public final class ScopedPair {
    public final SignInHelper first;
    public final ImageSizeInfo second;

    public ScopedPair(SignInHelper signInHelper, ImageSizeInfo imageSizeInfo) {
        this.first = signInHelper;
        this.second = imageSizeInfo;
    }
}
