package com.talrera.module.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExposedDialogFragment
import androidx.viewbinding.ViewBinding
import com.jialeduo.rfkj.R

/**
 * A dialog whose view is the ViewBinding named by its type argument. A choice made in it goes to
 * [onclickListener] with the chosen data and a [ChooseCode].
 */
abstract class CompatDialogK<T : ViewBinding> : ExposedDialogFragment() {

    enum class ChooseCode { OK, CANCEL }

    interface OnclickListener {
        fun onClick(data: Any, code: ChooseCode)
    }

    lateinit var viewBinding: T
        private set

    var onclickListener: OnclickListener? = null

    /** Set before onCreate: every close of the dialog then runs [doDissmiss]. */
    protected var isSelfDissmiss = false

    @JvmName("binding")
    fun getViewBinding(): T = viewBinding

    @JvmName("listener")
    fun setOnclickListener(listener: OnclickListener?) {
        onclickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(this, inflater, container)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isSelfDissmiss) doDissmiss()
    }

    /** What a self-dismissing dialog does once it has closed. */
    open fun doDissmiss() {
    }
}
