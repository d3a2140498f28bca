package cc.cans.canscloud.data.services

import androidx.annotation.Keep

/**
 * Reply of the company server read by ApiInterface; its fields come with their callers.
 */
@Keep
class UpdateTags
