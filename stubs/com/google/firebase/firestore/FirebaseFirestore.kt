// Stand-in for Cloud Firestore (not served by any registry): documents are kept in memory, and add()
// completes its Task at once with the new document's reference.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    /** Collection path -> (document id -> data), in the order added. */
    private val documents = LinkedHashMap<String, LinkedHashMap<String, Any>>()

    /**
     * Any path is accepted here, unlike Firestore, which throws IllegalArgumentException for a
     * path that does not name a collection (an even number of segments).
     */
    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun store(collectionPath: String, data: Any): String = synchronized(documents) {
        val collection = documents.getOrPut(collectionPath) { LinkedHashMap() }
        var id: String
        do {
            id = (1..20).map { ID_CHARS.random() }.joinToString("")
        } while (id in collection)
        collection[id] = data
        id
    }

    companion object {
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
) {
    /** Stores the document under a new generated id. */
    fun add(data: Any): Task<DocumentReference> =
        Tasks.forResult(DocumentReference(firestore.store(path, data)))
}

class DocumentReference internal constructor(val id: String)
