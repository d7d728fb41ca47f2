package phone.start

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import androidx.core.app.JobIntentService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowJobScheduler
import kotlin.concurrent.thread

/**
 * The job scheduler running the work the program enqueues for a JobIntentService (the splash's push
 * command): Robolectric's scheduler keeps an enqueued job but drops its work item; this shadow keeps
 * the items too, and [run] hands them to the service as the system's job does (the service created,
 * each item's intent handled on a worker thread). A test class names it: `@Config(shadows = [JobWork::class])`.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(items) { items += job to work }
        return super.enqueue(job, work)
    }

    companion object {
        private val items = mutableListOf<Pair<JobInfo, JobWorkItem>>()

        /** Each test starts with no kept work (Robolectric resets shadows between tests). */
        @Resetter @JvmStatic fun reset() = synchronized(items) { items.clear() }

        /** Waits until work for [service] is enqueued, then runs it as the scheduler would; returns the worker. */
        fun run(phone: PhoneStart, service: Class<out JobIntentService>): Thread {
            val work = phone.await("work for ${service.simpleName}", follow = false) {
                synchronized(items) {
                    items.filter { it.first.service.className == service.name }.also { items.removeAll(it) }.takeIf { it.isNotEmpty() }
                }
            }
            val running = Robolectric.buildService(service).create().get()
            val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            return thread { work.forEach { handle.invoke(running, it.second.intent) } }
        }
    }
}
