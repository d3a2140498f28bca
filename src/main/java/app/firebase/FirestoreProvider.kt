/*
 * Adds a Firebase extension property returning the default FirebaseFirestore instance.
 */
package app.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.defaultFirestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
