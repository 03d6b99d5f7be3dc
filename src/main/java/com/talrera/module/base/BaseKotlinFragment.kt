package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the ViewBinding named by its type argument; the binding is there from
 * onCreateView to onDestroyView, and initData runs once the view is created.
 */
abstract class BaseKotlinFragment<T : ViewBinding> : CompatFragment() {

    var viewBinding: T? = null
        private set

    @JvmName("binding")
    fun getViewBinding(): T? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = inflateBinding(this, inflater, container)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    open fun initData() {
    }
}
