/*
 * Loads the pool data for one dollId and shows its lotteryDesc HTML in a scrollable TextView.
 * initData turns on scrolling and starts request, whose network callback passes the description to
 * setContent. setContent parses the HTML with an ImageGetter. The getter returns an empty
 * URLDrawable at once for each image and fills it when the image loader reports back. The text is
 * then re-set so that the new size is laid out. dollId must be set through newInstance before
 * initData runs.
 */
package com.talrera.module.fanshang

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.jialeduo.rfkj.R
import com.talrera.bean.other.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.wwj.URLDrawable
import com.talrera.net.DollService
import com.talrera.util.image.ImageRequestListener
import com.talrera.util.image.ImageUtil
import com.talrera.view.InternalMovementMethod
import com.talrera.voicebroadcast.databinding.FrFanshangExplainBinding

class FanShangExplain : BaseKotlinFragment<FrFanshangExplainBinding>() {
    /**
     * Read by request; the factory keeps it in this field, not in the argument Bundle.
     */
    private lateinit var dollId: String

    companion object {
        @JvmStatic
        fun newInstance(dollId: String): FanShangExplain {
            val args = Bundle()
            val fragment = FanShangExplain()
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Plain scrolling until content arrives; setContent then replaces it with
        // InternalMovementMethod.
        viewBinding?.tvExplain?.movementMethod = ScrollingMovementMethod.getInstance()
        request()
    }

    /**
     * 显示HTML
     * @param content html
     */
    fun setContent(content: String) {
        // An empty description skips parsing and leaves the current text untouched.
        if (!TextUtils.isEmpty(content)) {
            // 用于获取html中图片的信息
            val imageGetter =
                Html.ImageGetter { source ->
                    val urlDrawable = URLDrawable()
                    // Html.fromHtml calls this getter once per img tag and needs a Drawable right
                    // away, so the placeholder is returned now and filled in by the listener when
                    // the load finishes.
                    ImageUtil.loadOnlyForHtmlSupport(
                        context,
                        source,
                        object : ImageRequestListener {
                            override fun onLoadSucceed(bitmap: Bitmap) {
                                try {
                                    // 当前图片的高度
                                    val drawableHeight = bitmap.height
                                    // 当前图片的宽度
                                    val drawableWidth = bitmap.width

                                    // Height is the screen width in pixels, and width follows the
                                    // bitmap's aspect ratio: on a 1080-px-wide screen, a 500×1000
                                    // bitmap becomes 540×1080. A zero-height bitmap makes the
                                    // integer division throw ArithmeticException, which the catch
                                    // below swallows, leaving the placeholder with no bounds.
                                    val drawableNewHeight: Int = resources.displayMetrics.widthPixels

                                    // 根据当前图片宽高比重新计算屏幕中图片的宽度
                                    val drawableNewWidth = drawableNewHeight * drawableWidth / drawableHeight

                                    // 设置图片显示区域
                                    urlDrawable.bounds = Rect(0, 0, drawableNewWidth, drawableNewHeight)

                                    // 将原始Drawable的Bitmap数据传输到我们自定义的Drawable
                                    urlDrawable.drawable = BitmapDrawable(resources, bitmap)

                                    // Re-lays out the text so the filled-in drawable appears at its new size.
                                    viewBinding?.tvExplain?.let { it.text = it.text }
                                    // If the view is gone by the time the image arrives, the
                                    // callback stops here.
                                    val viewTreeObserver: ViewTreeObserver = viewBinding?.tvExplain?.viewTreeObserver
                                        ?: return
                                    viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            // The listener only removes itself on the first layout
                                            // pass. removeOnGlobalLayoutListener exists from API
                                            // 16, and API 16 itself falls to the older
                                            // removeGlobalOnLayoutListener.
                                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                                                viewBinding?.tvExplain?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                            } else {
                                                viewBinding?.tvExplain?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                                            }
                                        }
                                    })
                                } catch (e: Exception) {
                                }
                            }

                            override fun onLoadFail(throwable: Throwable) {
                                // On failure the loading_bottom image stands in, and both its own
                                // bounds and the placeholder's are set to that bitmap's pixel
                                // size.
                                val drawable: Drawable = resources.getDrawable(R.drawable.loading_bottom)
                                drawable.bounds = Rect(
                                    0,
                                    0,
                                    (drawable as BitmapDrawable).bitmap.width,
                                    (drawable as BitmapDrawable).bitmap.height
                                )
                                urlDrawable.bounds = Rect(
                                    0,
                                    0,
                                    (drawable as BitmapDrawable).bitmap.width,
                                    (drawable as BitmapDrawable).bitmap.height
                                )
                                urlDrawable.drawable = drawable
                            }
                        }
                    )
                    urlDrawable
                }
            // The getter calls happen inside this fromHtml call, so every placeholder exists
            // before the text is set.
            viewBinding?.tvExplain?.text = Html.fromHtml(content, imageGetter, null)
            viewBinding?.tvExplain?.movementMethod=InternalMovementMethod(fragmentActivity)
        }
    }

    /**
     * Each call builds a DollService and enqueues a fresh reqShangChi for dollId; the response
     * arrives through Tcallback.
     */
    fun request() {

        val service = App.retrofit.create(DollService::class.java)
        val request = service.reqShangChi(dollId)
        request.enqueue(object : Tcallback<BaseEntity<ShangChiBean>>() {
            override fun onCallback(resp: BaseEntity<ShangChiBean>?, code: Int) {
                // Content is shown only for a positive code with a non-null body and data; a null
                // lotteryDesc shows nothing.
                if (code > 0 && resp != null && resp.data != null) {
                    resp.data.lotteryDesc?.let { setContent(it) }
                }
            }
        })
    }
}
