/*
 * Holds a property reference to Timestamp's seconds, usable as a getter function.
 */
package app.firestore

import com.google.firebase.Timestamp

val TimestampSecondsProperty = Timestamp::seconds
