/*
 * Supplies RxJava's IO scheduler, a thread pool for blocking work.
 */
package rxsupport

import rx.schedulers.Schedulers

object SchedulerProvider {
    fun scheduler() = Schedulers.io()
}
