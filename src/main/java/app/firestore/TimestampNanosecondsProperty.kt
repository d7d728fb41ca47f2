/*
 * Holds a property reference to Timestamp's nanoseconds, usable as a getter function.
 */
package app.firestore

import com.google.firebase.Timestamp

val TimestampNanosecondsProperty = Timestamp::nanoseconds
