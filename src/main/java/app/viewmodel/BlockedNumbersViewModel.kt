package app.viewmodel

import android.view.View
import androidx.lifecycle.b0_2
import app.extension.BlockNumberApi
import cc.cans.canscloud.data.services.GetBlockPhoneNumbersService
import cc.cans.canscloud.data.services.UnblockNumberService
import cc.cans.canscloud.models.BlockNumberList
import org.linphone.core.Account
import app.device.NameUtils

/**
 * Lists and unblocks blocked numbers for the SIP identity of the given account.
 */
class BlockedNumbersViewModel(
    private val account: Account
): BaseViewModel() {
    /**
     * These are declared before init so their "" initializers run first and do not overwrite the
     * values set by loadIdentity.
     */
    private var username: String = ""
    private var domain: String = ""
    init {
        loadIdentity()
    }

    /**
     * Without an identity address, both fields stay empty strings.
     */
    private fun loadIdentity() {
        val params = account.getParams()
        val identity = params.getIdentityAddress()
        username = identity?.getUsername() ?: ""
        domain = identity?.getDomain() ?: ""
    }
    val numberLive = b0_2<String>()
    val loading = b0_2<Boolean>()
    val blockedNumbers = b0_2<List<BlockNumberList>>()
    val selectedCountLive = b0_2<String>()
    val selectContactLive = b0_2<String>()
    val contentVisible = b0_2<Boolean>()
    val emptyVisible = b0_2<Boolean>()
    val errorMessage = b0_2<String>()
    val listVisibility = b0_2<Int>()
    val unblockVisible = b0_2<Boolean>()

    fun loadBlockedNumbers(){
        // A fresh list is built on each load, so every entry starts unselected.
        val listNumbers = ArrayList<BlockNumberList>()
        selectedCountLive.q("0 ${NameUtils.getString(cc.cans.canscloud.R.string.block_contact_people_select)}")
        selectContactLive.q(NameUtils.getString(cc.cans.canscloud.R.string.block_contact_select))

        loading.q(true)
        BlockNumberApi.fetchBlockedNumbers(username, domain){ res: GetBlockPhoneNumbersService ->
            loading.q(false)
            if(res.data != null){
                contentVisible.q(false)
                // A null or empty list hides the list and the unblock action.
                if(res.data?.phoneNumbers == null || res.data?.phoneNumbers?.isEmpty()!!) {
                    listVisibility.q(View.GONE)
                    unblockVisible.q(false)
                    emptyVisible.q(false)
                }else{
                    listVisibility.q(View.VISIBLE)
                    unblockVisible.q(true)
                    emptyVisible.q(true)
                    selectedCountLive.q("${blockedNumbers.f()?.count() ?: 0} ${NameUtils.getString(cc.cans.canscloud.R.string.block_contact_people_select)}")
                    res.data?.phoneNumbers?.forEach {
                        listNumbers.add(
                            BlockNumberList(
                                numberBlock = it,
                                isSelected = false
                            )
                        )
                    }
                    blockedNumbers.q(listNumbers)
                }
            }else{
                errorMessage.q(res.message)
            }
        }

    }

    fun unblockNumbers(numbersBlock: ArrayList<String>){
        loading.q(true)
        BlockNumberApi.unblockNumbers(numbersBlock){ res: UnblockNumberService ->
            loading.q(false)
            // Only a 200 response triggers a reload; any other code shows the server message.
            if(res.code == 200){
                loadBlockedNumbers()
            }else{
                errorMessage.q(res.message)
            }
        }
    }
}
