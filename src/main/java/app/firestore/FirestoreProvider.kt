/*
 * Exposes the default FirebaseFirestore instance as an extension on the Firebase entry object.
 */
package app.firestore

import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore

fun Firebase.getFirestore(): FirebaseFirestore {
    return FirebaseFirestore.getInstance()
}
