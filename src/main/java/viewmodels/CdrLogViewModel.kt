/*
 * Fetches the server's call logs for the account's domain and publishes the result in cdrLogs.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calllog.CallLogHolder
import app.device.SipAccountHelper
import cc.cans.canscloud.data.services.CallLogCdrService
import dialog.DialogHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClientManager

/**
 * The company's CDR details (recording, tags) of the calls of a call log group, read from the
 * server's call logs.
 */
class CdrLogViewModel : ViewModel() {
    val cdrLogs = MutableLiveData<CallLogCdrService.CallLogs?>()

    /** Reads the CDR details again; nothing to read without a group. */
    fun loadCdrLogs(context: Context, callLogGroup: CallLogHolder?) {
        // Without a group no request is made and cdrLogs keeps its value.
        callLogGroup ?: return
        ApiClientManager.getApiInterface().getCallLogCdr(SipAccountHelper.getDomain())
            .enqueue(object : Callback<CallLogCdrService> {
                override fun onResponse(call: Call<CallLogCdrService>, response: Response<CallLogCdrService>) {
                    // On Android, Retrofit delivers these callbacks on the main thread, so setting
                    // value is allowed; an error status gives a null body and so null.
                    cdrLogs.value = response.body()?.data
                }

                override fun onFailure(call: Call<CallLogCdrService>, t: Throwable) {
                    cdrLogs.value = null
                    // Uses the throwable's message if it has one, otherwise its string form.
                    DialogHelper.showErrorDialog(context, description = t.message ?: t.toString())
                }
            })
    }
}
