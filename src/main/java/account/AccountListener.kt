/*
 * Callbacks for a Linphone account's state changes, which may carry null, and for its removal.
 */
package account

import org.linphone.core.Account

interface AccountListener {
    fun onAccountStateChanged(account: Account?)
    fun onAccountRemoved()
}
