package com.talrera.compose.kt

import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.LogInfo
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.ToastUtil
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/** Shows msg in the module's toast for duration (Toast.LENGTH_SHORT 0, LENGTH_LONG 1). */
fun showToast(duration: Int, msg: CharSequence?) = ToastUtil.show(msg, duration)

/** Hands a line to the app's log file; the top activity writes it. */
fun writeLog(msg: String?) = EventBus.getDefault().post(LogInfo(msg))

/**
 * Runs the call off the main thread and gives its answer, or null when there is none (no connection,
 * an HTTP error, no body) or when code 200 comes without data and acceptNullData is false.
 */
suspend fun <T : BaseEntity<*>> Call<T>.responseV2(acceptNullData: Boolean = false): T? = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        val body = response.body()
        if (!response.isSuccessful || body == null || (body.code == 200 && body.data == null && !acceptNullData)) null else body
    } catch (e: Exception) {
        LogUtil.d("request failed: ${request().url()} $e")
        null
    }
}
