package delegates

/**
 * Fragment arguments as properties.
 */
object StepperDelegates {
    @JvmStatic
    fun <T> argument(): LazyHolder<T> = LazyHolder()
}
