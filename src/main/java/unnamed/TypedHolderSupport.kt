package unnamed

/** The job stored by TypedHolder type 25. */
class BackgroundJob

/** The default entry stored by TypedHolder type 5. */
class DefaultEntry private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultEntry()
    }
}

/** javax.inject.Provider, as TypedHolder's Dagger delegate roles name it. */
typealias ValueSupplier = javax.inject.Provider<Any?>

/** Guava's FutureCallback (CameraX's futures), as TypedHolder implements it. */
typealias FutureListener = com.google.common.util.concurrent.FutureCallback<Any?>

/** Guava's AsyncFunction (CameraX's futures), as TypedHolder implements it. */
typealias FutureTransform = com.google.common.util.concurrent.AsyncFunction<Any?, Any?>

/** Guava's ListenableFuture, what a FutureTransform gives. */
typealias ListenableResult = com.google.common.util.concurrent.ListenableFuture<Any?>

/** The camera image a failed image future closes. */
typealias ClosableImage = CameraImage

/** A vision request the server or the live session could not answer. */
class ServiceException(message: String) : Exception(message)
