package cc.cans.canscloud.activities.call

import cc.cans.canscloud.activities.BaseActivity

/**
 * Opened after a consultation call is placed, to transfer the held call to it. Its screen
 * (transfer_activity) comes with the call screens.
 */
class TransferActivity : BaseActivity()
