/*
 * Looks up FirebaseMessaging through the app holder and suspends until its token task completes,
 * returning the token.
 */
package app.offlinemaps

import firebase.FirebaseAppHolder
import kotlinx.coroutines.tasks.await
import com.google.firebase.messaging.FirebaseMessaging as TokenProvider

class FetchTokenContinuation(
    val firebaseAppManager: FirebaseAppHolder
) {
    suspend operator fun invoke(): Any? {
        return (firebaseAppManager.get(TokenProvider::class.java) as TokenProvider).getToken().await()
    }
}
