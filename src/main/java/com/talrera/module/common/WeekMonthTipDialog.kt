/*
 * Shows a tip popup for a week or month card purchase item. newInstance stores the item.
 * onViewCreated fills the title, sold count, description and top image from it. The buy button
 * closes the popup and hands the same item to the hosting ChargeFragment's payment dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.PurchaseEntity
import com.talrera.kt.saleStr
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.ChargeFragment
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogWeekMonthTipBinding

// 周卡 月卡 提示弹窗
class WeekMonthTipDialog : CompatDialogK<DialogWeekMonthTipBinding>() {

    private lateinit var entity: PurchaseEntity.PurchaseItemEntity

    companion object {
        @JvmStatic
        fun newInstance(entity: PurchaseEntity.PurchaseItemEntity): WeekMonthTipDialog {
            val args = Bundle()
            val fragment = WeekMonthTipDialog()
            fragment.arguments = args
            // The item is kept only in this field, not in the Bundle, so the dialog must be built
            // through newInstance before onViewCreated reads it.
            fragment.entity = entity
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvTitle.text = "${entity.popTitle}"
        viewBinding.tvSaleCount.text = "已售${entity.totalSaleNum.saleStr()}"
        viewBinding.tvTip.text = entity.popDesc

        ImageUtil.loadInto(context, entity.popImg, viewBinding.ivTopImage)

        viewBinding.tvBuy.setOnClickListener {

            // The payment dialog opens only when this popup is shown as a child of ChargeFragment;
            // with any other parent the tap just closes the popup.
            dismissAllowingStateLoss()
            if (parentFragment is ChargeFragment) {
                (parentFragment as ChargeFragment).payDialog(entity)
            }
        }
    }
}
