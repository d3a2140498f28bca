package app.firebase

import cf.FirebaseAppHolder
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The receiver is unused; this always returns the default app's Firestore instance.
 */
val FirebaseAppHolder.defaultFirestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
