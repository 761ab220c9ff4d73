package app.images

/** Hears how a picture load ended: [onSuccess] with the loaded picture, or [onError]. */
interface ImageTarget<T> {
    fun onSuccess(result: T)

    fun onError()
}
