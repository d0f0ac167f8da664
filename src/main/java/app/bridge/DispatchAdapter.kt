/*
 * Routes callbacks from several unrelated interfaces through one class: each instance holds a
 * [kind] and an untyped [target], and each entry point casts [target] to the type that path needs,
 * so an instance only suits the callbacks its constructor built a matching target for. WebView
 * messages arrive through onPostMessage, are unwrapped into a payload, parsed as JSON with
 * "method" and "data" fields and passed to a handler reached through target. Profile installer
 * results are logged and forwarded to the receiver. On the analytics path (kind 2), logEvent
 * filters event names and parameters before building a Bundle and handing it to the analytics
 * client.
 */
package app.bridge

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver

import com.seldemex.game.MainActivity
import com.seldemex.game.ParamFilter
import com.seldemex.game.ProductDetailsHandler
import com.google.android.gms.internal.ads.bi
import com.google.android.gms.internal.ads.cv
import com.google.android.gms.internal.ads.dn1
import com.google.android.gms.internal.ads.fa0
import com.google.android.gms.internal.ads.ka1
import com.google.android.gms.internal.ads.lc1
import com.google.android.gms.internal.ads.pb
import com.google.android.gms.internal.ads.py
import com.google.android.gms.internal.ads.qb
import com.google.android.gms.internal.ads.rp0
import com.google.android.gms.internal.ads.ty0
import com.google.android.gms.internal.ads.uo1
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.wv0
import com.google.android.gms.internal.ads.yo1
import com.google.android.gms.internal.measurement.i8
import com.google.android.gms.internal.measurement.o8
import com.google.firebase.analytics.FirebaseAnalytics

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.coroutineContext

import m5.p_2

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter implementing several callback interfaces at once; each entry point
 * casts the stored [target] to the type it expects. [kind] selects the variant
 * used by [get].
 */
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) :
    WebMessageListenerBoundaryInterface,
    a3.j_2,
    g0.d,
    r.a_2,
    pb,
    n1.b_2,
    ka1,
    u5.b_2 {

    companion object {
        /**
         * Returns null instead of throwing: if f4.g_2.b() is empty it calls f4.g_2.f once with the
         * application context, and gives up only if the check is still empty afterwards; a
         * RuntimeException from any step also yields null, which setConsent and logEvent treat as
         * having no analytics.
         */
        private fun analytics(activity: MainActivity): FirebaseAnalytics? {
            return try {
                val app = activity.applicationContext
                if (f4.g_2.b().isEmpty()) {
                    f4.g_2.f(app)
                }
                if (f4.g_2.b().isEmpty()) {
                    null
                } else {
                    FirebaseAnalytics.getInstance(app)
                }
            } catch (_: RuntimeException) {
                null
            }
        }
    }

    /**
     * Kind 15 gets an AtomicInteger starting at 0 as its target; every other kind gets a
     * synchronized map wrapping j.e(0).
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 15) AtomicInteger(0) else Collections.synchronizedMap(j.e<Any?, Any?>(0))
    )

    /**
     * The Boolean is ignored and only gives this constructor a distinct signature; target starts
     * null and is assigned later, as onPostMessage does for ports.
     */
    constructor(kind: Int, noTarget: Boolean) : this(kind, null)

    /**
     * Kind 2 is the analytics variant; its target may be null, which makes setConsent do nothing
     * and logEvent return false.
     */
    constructor(activity: MainActivity) : this(2, analytics(activity))

    constructor(p: p_2) : this(16, p as h5.h_2)

    /**
     * The handler always receives two fresh empty lists wrapped in dn1 alongside the holder.
     */
    override fun d(holder: h1.e) {
        val lists = dn1(ArrayList(), ArrayList())
        (this.target as ProductDetailsHandler).onProductsResult(holder, lists)
    }

    // Runs the stored block against a collector bound to the caller's context, then releases it.
    override suspend fun e(collector: u5.c_2) {
        // The finally block runs job.m() even when the block throws or the coroutine is cancelled.
        val job = v5.h_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (this.target as suspend (Any?) -> Any?)(job)
        } finally {
            job.m()
        }
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged at error level with data as the cause; all other codes are
     * logged at debug level, and codes missing from the table, such as 9, log an empty label. The
     * code reaches the receiver in every case.
     */
    override fun g(code: Int, data: Any?) {
        val label = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", label)
        } else {
            Log.e("ProfileInstaller", label, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Declares the listener and ArrayBuffer message features, which the payload type switch below
     * relies on.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun onPostMessage(
        view: WebView, message: InvocationHandler,
        origin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler
    ) {
        val masked = a6.b_2.e(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        val ports = masked.ports
        // Ports are wrapped but not passed on.
        val converted = arrayOfNulls<DispatchAdapter>(ports.size)

        for (i in ports.indices) {
            // Each port gets a kind-13 adapter built without a target, and its target is then set
            // to the port interface.
            val port = DispatchAdapter(13, false)
            port.target = a6.b_2.e(
                WebMessagePortBoundaryInterface::class.java, ports[i]
            ) as WebMessagePortBoundaryInterface
            converted[i] = port
        }

        var data: w5_2? = null
        // When l_2.a.b() is true, the typed payload is read: type 0 becomes a string-backed w5_2
        // and type 1 an ArrayBuffer-backed one. Any other type leaves data null, so the message is
        // dropped. Otherwise masked.data is used directly.
        if (l_2.a.b()) {
            val payload = a6.b_2.e(
                WebMessagePayloadBoundaryInterface::class.java, masked.messagePayload
            ) as WebMessagePayloadBoundaryInterface

            when (payload.type) {
                0 -> data = w5_2(payload.asString)
                1 -> data = w5_2(payload.asArrayBuffer)
                else -> data = null
            }
        } else {
            data = w5_2(masked.data)
        }

        if (data != null) {
            val iobi: IsomorphicObjectBoundaryInterface = a6.b_2.e(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface

            val peer = iobi.getOrCreatePeer(t4.b_2(2, iobi)) as f_2
            val handler = (this.target as rp0).t as cv
            val type = data.t
            // Any payload other than a string (type 0) throws IllegalStateException here; for type
            // 1 the message reads "ArrayBuffer expected, but got String".
            if (type != 0) {
                throw IllegalStateException(
                    w4.d.b(
                        StringBuilder("Wrong data accessor type detected. "),
                        if (type != 0) (if (type != 1) "Unknown" else "ArrayBuffer") else "String",
                        " expected, but got ",
                        "String"
                    )
                )
            }
            val text = data.u as String
            // The text must be a JSON object with a string "method" and an object "data", for
            // example {"method":"x","data":{}}. Bad JSON or a missing field throws JSONException,
            // which is logged and the message dropped; exceptions thrown by the handler are not
            // caught here.
            try {
                val json = JSONObject(text)
                val method = json.getString("method")
                val args = json.getJSONObject("data")
                (handler.u as wv0).f(method, args)
            } catch (e: JSONException) {
                yo1.r("Error parsing JS message", e)
            }
        }
    }

    /**
     * Makes a one-way binder call: it writes the interface token, then 0 for a null request or 1
     * followed by the parceled request, and transacts code 1 with flag 1 and no reply parcel.
     */
    override fun accept(param1: Any?, param2: Any?) {
        val client: b3.e = param1 as d3.c_2
        val completion = param2 as u3.g_2
        val service: bi = client.t() as d3.a_2
        val request = this.target as b3.m_2?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.u)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            service.t.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally returns the parcel even if transact throws; in that case the
            // completion below is never signalled.
            parcel.recycle()
        }
        // Completion is signalled with null as soon as transact returns, without waiting for any
        // reply.
        completion.a.g(null)
    }

    override fun A(throwable: Throwable) {
        val receiver: uo1 = this.target as fa0
        val message = throwable.message
        // The message goes into lc1 with code 7 and is delivered under the receiver's monitor, as
        // in u, so error and result deliveries to the same receiver never interleave.
        synchronized(receiver) {
            receiver.N1(lc1(message, 7))
        }
    }

    override fun u(obj: Any?) {
        val receiver: uo1 = this.target as fa0
        val result = obj as p2.m_2?
        synchronized(receiver) {
            receiver.N1(ty0(18, result))
        }
    }

    override fun a(value: qb?) {
        (this.target as py).d(value)
    }

    /**
     * Kind 10 returns the stored target as it is. Every other kind treats target as c5.a_2, whose
     * get() must be a Context, and returns that Context's package name, throwing
     * NullPointerException if the name is null.
     */
    override fun get(): Any? {
        return if (this.kind == 10) {
            this.target
        } else {
            ((this.target as c5.a_2).get() as Context).packageName
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /** Applies the ads consent outcome to analytics consent; null (unknown) leaves it as it is. */
    fun setConsent(granted: Boolean?) {
        val analytics = target as FirebaseAnalytics? ?: return
        if (granted != null) analytics.setConsent(granted)
    }

    /**
     * Returns true only once the event has been handed to the client. The name must match
     * ParamFilter.PATTERN and must not start with any reserved prefix, compared after lowercasing;
     * params are optional, but malformed JSON rejects the whole event.
     */
    fun logEvent(name: String?, paramsJson: String?): Boolean {
        val analytics = target as FirebaseAnalytics? ?: return false
        if (name == null || !ParamFilter.PATTERN.matcher(name).matches()) return false
        if (ParamFilter.reservedPrefixes.any { name.lowercase(Locale.ROOT).startsWith(it) }) return false
        val out = LinkedHashMap<String, Any>()
        var malformed = false
        run parse@{
            // Null or blank params, trimmed of every char up to and including space, log the event
            // with an empty bundle.
            if (paramsJson == null || paramsJson.trim { it <= ' ' }.isEmpty()) return@parse
            val json = try {
                JSONObject(paramsJson)
            } catch (_: JSONException) {
                malformed = true; return@parse
            }
            val keys = json.keys()
            // At most 25 params are kept; keys that fail the pattern or reserved-prefix check are
            // skipped and do not count toward the 25.
            while (keys.hasNext() && out.size < 25) {
                val key = keys.next() ?: continue
                if (!ParamFilter.PATTERN.matcher(key).matches()) continue
                if (ParamFilter.reservedPrefixes.any { key.lowercase(Locale.ROOT).startsWith(it) }) continue
                val value = json.opt(key)
                val coerced: Any? = when {
                    // Strings are cut to 100 chars, or to 99 if index 99 is a high surrogate, so a
                    // surrogate pair is never split; a 101-char string whose index 99 starts an
                    // emoji keeps 99 chars.
                    value is String ->
                        if (value.length > 100) value.substring(
                            0,
                            if (Character.isHighSurrogate(value[99])) 99 else 100
                        ) else value
                    value is Boolean -> if (value) 1L else 0L
                    value is Int || value is Long || value is Short || value is Byte -> (value as Number).toLong()
                    // NaN and infinities are dropped; whole values below 9e15 in magnitude become
                    // Long (3.0 becomes 3), and others stay Double (2.5 stays 2.5). Nested
                    // objects, arrays and JSON null reach the else branch and are dropped.
                    value is Number -> {
                        val d = value.toDouble()
                        if (d.isNaN() || d.isInfinite()) null
                        else if (d == Math.rint(d) && kotlin.math.abs(d) < 9.0E15) d.toLong() else d
                    }
                    else -> null
                }
                if (coerced != null) out[key] = coerced
            }
        }
        // Malformed JSON rejects the event even though the name passed its checks.
        if (malformed) return false
        return try {
            val bundle = Bundle()
            for ((key, value) in out) {
                // By construction the map holds only String, Long or Double values, so these three
                // branches cover every entry.
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                }
            }
            // The name and bundle go to analytics.a wrapped in i8; a RuntimeException here or
            // while building the bundle makes the method return false.
            val client: o8 = analytics.a
            client.a(i8(client, null, name, bundle, false))
            true
        } catch (_: RuntimeException) {
            false
        }
    }
}
