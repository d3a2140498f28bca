/*
 * Holds the tag selection state for one call log entry and publishes it through LiveData for the
 * screen. loadTags fills selectableTags from the server and allTags; applySelection and toggleTag
 * rebuild selectableTags by tag name and then call refreshFilter, which publishes either the
 * query-filtered list or the full list. saveTags sends the names of the selected tags back.
 * LiveData values are set directly, so these methods must run on the main thread.
 */
package app.contacts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extension.TagRequests
import cc.cans.canscloud.data.services.CallLogCdrService
import cc.cans.canscloud.models.TagList

class TagsViewModel : ViewModel() {
    val allTags: ArrayList<TagList> = arrayListOf()
    var callLogDetail: CallLogCdrService.CallLogsDetail? = null

    var selectableTags:  ArrayList<TagList> = arrayListOf()
    val searchQuery = MutableLiveData<String>()

    val selectedTags = mutableListOf<TagList>()
    val filteredTags = MutableLiveData<List<TagList>>()
    val unfilteredTags = MutableLiveData<List<TagList>>()
    val selectedTagsLive = MutableLiveData<MutableList<TagList>>()



    fun loadTags(context: Context, callback: () -> Unit) {
        TagRequests.fetchTags(context) { response ->
            response?.let {
                // Fetched tags are appended to the current list, marked selected when already assigned
                for (tag in it.tags) {
                    // For example, if allTags holds "vip", a fetched "vip" becomes selected and a
                    // fetched "new" does not.
                    selectableTags.add(TagList(tag, allTags.any { item -> item.name == tag }))
                }
                // finalList is the same list object as selectableTags, so tags from allTags that
                // are not found by equals are appended after the fetched ones.
                val finalList: ArrayList<TagList> = selectableTags
                for (tag in allTags) {
                    if (!selectableTags.contains(tag)) {
                        finalList.add(tag)
                    }
                }
                selectableTags = finalList
                callback()
            }
        }
    }

    fun saveTags(context: Context, callback: () -> Unit) {
        // Without a loaded detail, the update is sent with an empty contact id.
        val contactId = callLogDetail?.cdrUUID ?: ""
        val tags = selectableTags.filter { it.isSelected }.map {it.name}
        TagRequests.updateTags(context, contactId, ArrayList(tags)) {callback()}
    }


    fun applySelection() {
        selectedTags.clear()
        selectedTags.addAll(allTags)
        selectedTagsLive.value = selectedTags
        // Selection is matched by name, so a tag in allTags marks every selectable tag with that
        // name as selected.
        selectableTags = selectableTags.map { tag -> TagList(tag.name, selectedTags.any { it.name == tag.name }) }.toCollection(
            ArrayList())
        unfilteredTags.value = selectableTags
        refreshFilter()
    }


    /** Unselects every tag. */
    fun clearSelection() {
        allTags.clear()
        applySelection()
    }

    fun toggleTag(tagsCallBack: TagList) {
        if (tagsCallBack.isSelected) {
            // The tag is matched by name, so the instance removed can differ from the one passed
            // in.
            selectedTags.find { it.name == tagsCallBack.name }?.let { selectedTags.remove(it) }
        } else {
            selectedTags.add(TagList(tagsCallBack.name, true))
        }
        selectedTagsLive.value = selectedTags

        // Only the tag with a matching name flips, and it takes the opposite of the passed state
        // rather than of its own.
        selectableTags = selectableTags.map { tag -> TagList(tag.name, if (tag.name == tagsCallBack.name) !tagsCallBack.isSelected else tag.isSelected) }.toCollection(arrayListOf())
        refreshFilter()
    }

    fun filterTags() {
        val query = searchQuery.value ?: ""
        // This is a case-insensitive substring match, so an empty or null query keeps every tag.
        val filtered = selectableTags.filter { it.name.lowercase().contains(query.lowercase()) }
        filteredTags.value = filtered
    }

    fun refreshFilter() {
        val query = searchQuery.value
        val filtered = if (!query.isNullOrEmpty()) {
            selectableTags.filter { it.name.lowercase().contains(query.lowercase()) }
        } else {
            selectableTags
        }
        // A non-empty query updates only filteredTags; otherwise only unfilteredTags changes, and
        // filteredTags keeps its last value.
        if (!query.isNullOrEmpty()) {
            filteredTags.value = filtered
        } else {
            unfilteredTags.value = selectableTags
        }

    }
}
