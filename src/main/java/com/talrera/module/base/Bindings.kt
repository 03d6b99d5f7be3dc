/*
 * Walks up the owner's class chain to the first generic superclass that names a ViewBinding class,
 * and calls that class's static inflate(inflater, parent, false).
 */
package com.talrera.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that [owner]'s class passes as a type argument to its base.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): T {
    var type: Class<*> = owner.javaClass
    while (true) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // Other type arguments are skipped, so for Foo : CompatDialogK<FooBinding> the first
            // pass finds FooBinding.
            val binding = superType.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (binding != null) {
                return (binding as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as T
            }
        }
        type = type.superclass
    }
}
