/*
 * Stores the value in the fragment's arguments Bundle, keyed by the property name, and reads it
 * back from there.
 */
package delegates

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under its name, so it outlives the
 * fragment's recreation.
 */
class LazyHolder<T> : ReadWriteProperty<Fragment, T> {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments yet. A key
     * that was never set comes back as null cast to T.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A Bundle is created and attached on the first set, so later reads find it.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Parcelable is tested first, so a value that is both is stored as Parcelable. A null
        // value matches neither branch and throws.
        when (value) {
            is Parcelable -> args.putParcelable(property.name, value)
            is Serializable -> args.putSerializable(property.name, value)
            else -> throw IllegalArgumentException("${property.name} is neither Parcelable nor Serializable")
        }
    }
}
