package app.events

import android.os.RemoteException
import app.http.Logger
import com.dranotix.tickets.entrance.ResendButtonState
import com.dranotix.tickets.entrance.VerificationCodePresenter

class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // kind 0 expects a session target; any other kind expects a VerificationCodePresenter.
            0 -> {
                val session = target as androidx.media3.session.a0_2
                // The flag is checked under the session lock so work stops once it is set; the
                // rest runs outside the lock.
                synchronized(session.a) {
                    if (session.x) {
                        return
                    }
                }

                val snapshot: PlayerSnapshot = session.s.u()

                // Skips the broadcast while message 1 is still queued, or when f0_2.a rejects the
                // snapshot.
                if (!session.c.hasMessages(1) && androidx.media3.session.f0_2.a(snapshot, session.r.d)) {
                    val controllers = session.g.e
                    val list = controllers.e()
                    var i = 0
                    while (i < list.size) {
                        val controller = list[i] as androidx.media3.session.z_2.d_2
                        val hasCommand16 = controllers.i(controller, 16)
                        val hasCommand17 = controllers.i(controller, 17)
                        session.c(controller, SnapshotDispatch(snapshot, hasCommand16, hasCommand17, controller))
                        i++
                    }
                    // A RemoteException from this call is logged, so session.x() below still runs.
                    try {
                        session.h.v.c(0, snapshot, true, true, 0)
                    } catch (e: RemoteException) {
                        Logger.w("MSImplBase", "Exception in using media1 API", e)
                    }
                }
                // Runs whether or not the snapshot was dispatched, unless the early return was
                // taken.
                session.x()
            }
            else -> {
                val presenter = target as VerificationCodePresenter
                presenter.a(ResendButtonState.INITIAL_STATE)
            }
        }
    }
}
