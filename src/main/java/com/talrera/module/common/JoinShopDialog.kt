/*
 * A form dialog collects a shop name, address, contact name and phone, and submits them through
 * MineModule.joinShopApply. It shows the outcome observed on joinShopApplyLiveData. Text watchers
 * mirror each field into a property and allow cancel-on-outside-touch only while all four are
 * empty. On submit, the fields are trimmed and checked for emptiness and phone format before the
 * view model is called.
 */
package com.talrera.module.common

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.ExposedDialogFragment
import androidx.fragment.app.viewModels
import com.jialeduo.rfkj.R
import com.talrera.compose.util.ToastUtil
import com.talrera.module.myinfo.MineModule
import com.talrera.util.FormatUtils
import com.talrera.voicebroadcast.databinding.DialogJoinShopBinding

class JoinShopDialog : ExposedDialogFragment() {
    /**
     * This is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflate: DialogJoinShopBinding

    /**
     * The view model is scoped to this fragment, so its LiveData lives as long as the dialog
     * fragment does.
     */
    private val viewModel by viewModels<MineModule>()

    /**
     * These four properties hold the latest raw text of each field while typing. On submit they
     * are overwritten with trimmed values.
     */
    var shopName: String = ""
    var addr: String = ""
    var userName: String = ""
    var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.hd)
        mCancel = true
        setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DialogJoinShopBinding.inflate(LayoutInflater.from(context))
        inflate = binding

        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = inflate
        mBinding.tvCancel.setOnClickListener { onCancelClick(it) }

        mBinding.edtShopName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The full current text is copied on every change, so updateCancelable always sees the
            // whole field.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                shopName = p0.toString()
                updateCancelable()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mBinding.edtAddr.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                addr = p0.toString()
                updateCancelable()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mBinding.edtUserName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                userName = p0.toString()
                updateCancelable()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mBinding.edtPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                phone = p0.toString()
                updateCancelable()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        mBinding.tvOk.setOnClickListener {
            // Block repeated taps on the submit button for a short time
            it.isEnabled =false
            it.postDelayed({
                it.isEnabled = true
            },1500)
            val editText=mBinding.edtShopName
            editText.addTextChangedListener()
            // Trimming means a field of only spaces fails the empty check below, although
            // updateCancelable treats it as filled.
            shopName = mBinding.edtShopName.text.toString().trim()
            addr = mBinding.edtAddr.text.toString().trim()
            userName = mBinding.edtUserName.text.toString().trim()
            phone = mBinding.edtPhone.text.toString().trim()

            // All four fields are required. One toast covers any missing field and nothing is
            // sent.
            if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(addr) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(
                    phone
                )
            ) {
                ToastUtil.show("请确认正确填写全部内容后提交")
                return@setOnClickListener
            }

            // The phone number is checked only after all fields are known to be non-empty.
            if (!FormatUtils.verifyPhoneNumber(phone)) {
                ToastUtil.show("请输入正确的手机号码")
                return@setOnClickListener
            }

            submitJoinShop(
                shopName,
                addr,
                userName,
                phone
            )
        }

        // The observer is registered after the click handler is set up, but before any submit can
        // produce a result.
        observeJoinShop()
    }

    private fun observeJoinShop() {
        viewModel.joinShopApplyLiveData.observe(
            this
        ) { result ->
            if (result != null) {
                // Only code 200 closes the dialog. Any other code shows the server's msg and
                // leaves the form filled so the user can resubmit.
                if (result.code == 200) {
                    ToastUtil.show("资料提交成功")
                    dismissAllowingStateLoss()
                }else{
                    ToastUtil.show(result.msg)
                }
            }
        }
    }


    /**
     * Outside-touch dismissal is allowed only when every field is empty. For example, typing one
     * character into the address field disables it, and clearing that field enables it again.
     */
    private fun updateCancelable() {
        if (TextUtils.isEmpty(shopName) && TextUtils.isEmpty(addr) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(
                phone
            )) {
            setCanceledOnTouchOutside(true)
        } else {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Cancelling discards the typed values without calling the view model.
     */
    private fun onCancelClick(v: View?) {
        dismissAllowingStateLoss()
    }

    private fun submitJoinShop(shopName:String,addr:String,userName:String,phone:String) {
        viewModel.joinShopApply(shopName,addr,userName,phone)

    }

    companion object {
        @JvmStatic
        fun newInstance(): JoinShopDialog {
            val args = Bundle()
            val fragment = JoinShopDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
