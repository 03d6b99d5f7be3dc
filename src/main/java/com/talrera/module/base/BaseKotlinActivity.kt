package com.talrera.module.base

import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is the ViewBinding named by its type argument.
 */
abstract class BaseKotlinActivity<T : ViewBinding> : BaseActivity<Any, BasePresenter<*, *>>() {

    var viewBinding: T? = null
        private set

    @JvmName("binding")
    fun getViewBinding(): T? = viewBinding

    override fun getViewBing(): ViewBinding? {
        if (viewBinding == null) viewBinding = inflateBinding(this, layoutInflater, null)
        return viewBinding
    }

    override fun getContentView(): Int = 0

    override fun initData() {
    }
}
