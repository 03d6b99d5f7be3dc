/*
 * A ViewModel that wraps the IMainModule shop requests and exposes each answer as LiveData. Each
 * public request method enqueues its call through into, which writes whatever answer arrives to
 * the matching MutableLiveData. Observers therefore see only the latest answer per request, and a
 * later failure replaces an earlier result with null.
 */
package com.talrera.module.main.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrera.bean.BannerListEntity
import com.talrera.bean.ShopDetailInfoEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import org.json.JSONObject
import retrofit2.Call

/**
 * The offline-shop data of ShopDetailsActivity and DakaScoreDialog. Each request's answer, null
 * when it failed, is posted to its LiveData; the observers check code themselves.
 */
class MainModule : ViewModel() {
    /**
     * A single Retrofit service is built per ViewModel and shared by all four requests.
     */
    private val api = App.retrofit.create(IMainModule::class.java)
    private val shopDetailInfo = MutableLiveData<BaseEntity<ShopDetailInfoEntity>?>()
    private val bannerList = MutableLiveData<BaseEntity<BannerListEntity>?>()
    private val collect = MutableLiveData<BaseEntity<JSONObject>?>()
    /**
     * Unlike the other three, this holder is public and mutable; there is no read-only getter for
     * it.
     */
    val punchLiveData = MutableLiveData<BaseEntity<JSONObject>?>()

    fun getShopDetailInfoLiveData(): LiveData<BaseEntity<ShopDetailInfoEntity>?> = shopDetailInfo

    fun getBannerListLiveData(): LiveData<BaseEntity<BannerListEntity>?> = bannerList

    fun getCollectLiveData(): LiveData<BaseEntity<JSONObject>?> = collect

    fun getShopDetail(shopId: Int) = api.getShopDetail(shopId).into(shopDetailInfo)

    fun getBannerList(type: String) = api.getBannerList(type).into(bannerList)

    fun Collect(shopId: Int, type: Int) = api.collect(shopId, type).into(collect)

    fun Punch(shopId: Int, score: Int) = api.punch(shopId, score).into(punchLiveData)

    /**
     * Every callback, whatever its code, overwrites live with t through setValue, which must run
     * on the main thread.
     */
    private fun <T> Call<BaseEntity<T>>.into(live: MutableLiveData<BaseEntity<T>?>) {
        enqueue(object : Tcallback<BaseEntity<T>>() {
            override fun onCallback(t: BaseEntity<T>?, code: Int) {
                live.value = t
            }
        }.acceptNullData(true))
    }
}
