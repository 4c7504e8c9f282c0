/*
 * Builds an "app_presented" analytics event from app and device properties, serializes it with
 * Gson and posts it as JSON to a fixed event URL. reportAppPresented wraps postEvent in an
 * Observable, subscribes on the scheduler from SchedulerProvider, and sends the server text or the
 * error to the companion's callbacks, which only log. The event is built inside the Observable's
 * emitter lambda, so each subscription creates a new uuid and timestamp.
 */
package com.calletro.audience

import android.content.Context
import com.calletro.di.component.AppComponentProvider
import com.calletro.identityservice.UUIDUtil
import com.calletro.util.APLogger
import com.calletro.util.AppData
import com.calletro.util.OSUtil
import com.google.gson.GsonBuilder
import events.AppEvent
import events.EventPayload
import eventmappers.toEventData
import rx.Emitter
import rx.Observable
import rx.functions.Action1
import rxsupport.SchedulerProvider
import java.util.HashMap
import java.util.UUID

class AudienceHelper {
    companion object {
        const val TAG            = "AudienceHelper"
        const val EVENT_URL      = "https://track.events.example/events/v1/"
        const val APP_PRESENTED  = "app_presented"

        fun onReportSuccess(serverText: String) {
            APLogger.debug(TAG, "Reported App Presented Event")
        }

        fun onReportError(throwable: Throwable) {
            APLogger.warn(TAG, "Could Not Report App Presented Event: ${throwable.message}")
        }

        // Posts the app-presented event as JSON and emits the server response.
        private fun postEvent(helper: AudienceHelper, context: Context, emitter: Emitter<String>) {
            val event = helper.buildEvent(context)

            try {
                val headersMap = HashMap<String, String>()
                headersMap["Content-Type"] = "application/json"

                // serializeNulls writes null event fields, such as an AppData property that
                // returned null, as explicit JSON nulls rather than leaving them out.
                val gson    = GsonBuilder().serializeNulls().create()
                val json    = gson.toJson(EventPayload(event.toEventData()))
                val result  = AppComponentProvider.getInstance().appComponent().calletro2Client.doPost(EVENT_URL, json, headersMap)
                // Emits exactly one value, the raw response text from doPost, and then completes.
                emitter.onNext(result)
                emitter.onCompleted()
            }
            catch (e: Exception) {
                // Any exception from serialization or the POST ends the stream through onError,
                // and no value is emitted.
                emitter.onError(e)
            }
        }
    }

    fun createAppPresentedObservable(
        context: Context
    ): Observable<String> = Observable.create(
        Action1<Emitter<String>> { postEvent(this, context, it) },
        Emitter.BackpressureMode.BUFFER
    )

    fun buildEvent(context: Context): AppEvent = AppEvent.Builder()
        .name(APP_PRESENTED)
        .uuid(UUID.randomUUID().toString())
        .timestamp(System.currentTimeMillis().toString())
        .crossDomainAccountId(AppData.getCrossDomainAccountId())
        .zappVersionId(AppData.getProperty("zappVersionId"))
        .appFamilyId(AppData.getProperty("appFamilyId"))
        .packageName(OSUtil.getPackageName())
        .appVersion(OSUtil.getAppVersion(context))
        .zappSdkVersion(AppData.getProperty("ZappSdkVersion"))
        .platform("${if (OSUtil.isTv()) "tv" else "mobile" } android" )
        .deviceModel(OSUtil.getDeviceModel())
        .os("android")
        .osVersion(OSUtil.getAPIVersion().toString())
        .deviceId(UUIDUtil.getUUID(context))
        .build()

    /**
     * The returned Subscription is not kept, so the outcome only reaches the success and error
     * logging callbacks.
     */
    fun reportAppPresented(context: Context) {
        createAppPresentedObservable(context)
            .subscribeOn(SchedulerProvider.scheduler())
            .subscribe(
                { onReportSuccess(it) },
                { onReportError(it) }
            )
    }
}
