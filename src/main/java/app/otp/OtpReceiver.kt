/*
 * Handles SMS broadcasts to pull a one-time code from incoming messages. For SMS Retriever
 * broadcasts, a success status launches the Play services consent prompt, and a timeout reports a
 * denial to the shared callback. For raw SMS_RECEIVED broadcasts, it joins the message parts,
 * extracts a 6 to 8 digit code and passes it to the callback stored in BuildFlags. On both
 * reporting paths the injected target must be an OtpHandler, because each branch casts it.
 */
package app.otp

import kotlin.jvm.internal.Intrinsics as ObjectUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.payu.otpparser.OtpCallback
import com.payu.otpparser.OtpHandler
import config.BuildFlags
import java.util.regex.Matcher
import java.util.regex.Pattern


public class OtpReceiver(
    @kotlin.jvm.JvmField
    public var otpHandler: OtpReceiver.OtpReceiverTarget
) : android.content.BroadcastReceiver() {

    /**
     * Declares no members, so onReceive can use the target only after casting it to OtpHandler.
     */
    interface OtpReceiverTarget

    override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
        // Any other action, or a null intent, falls through both branches and the broadcast is
        // ignored.
        if (ObjectUtils.areEqual(intent?.action, SmsRetriever.SMS_RETRIEVED_ACTION)) {
            val extras = intent?.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as com.google.android.gms.common.api.Status

            when (status.statusCode) {
                com.google.android.gms.common.api.CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent: android.content.Intent? = extras?.getParcelable<android.content.Intent>(
                        SmsRetriever.EXTRA_CONSENT_INTENT
                    )
                    val handler = otpHandler as OtpHandler
                    try {
                        val activity = handler.e
                        // If no activity resolves the consent intent, name is null and its fields
                        // print as "null", so the check below fails and nothing is launched.
                        val name = consentIntent?.resolveActivity(activity.packageManager)
                        // Only launch the Play services consent prompt
                        if (name?.packageName.toString() == "com.google.android.gms" &&
                            name?.className.toString() == "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity"
                        ) {
                            // Request code 101 identifies this prompt when the activity receives
                            // its result.
                            handler.e.startActivityForResult(consentIntent, 101)
                        }
                    } catch (e: android.content.ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // TIMEOUT means the retriever's wait ended without a matching message, and this
                // path reports it through onUserDenied.
                com.google.android.gms.common.api.CommonStatusCodes.TIMEOUT -> {
                    val handler = otpHandler as OtpHandler
                    // With no callback registered, only the handler calls below run.
                    val otpCallback: OtpCallback? = BuildFlags.otpCallback
                    if (otpCallback != null) {
                        otpCallback.onUserDenied()
                    }
                    handler.e("otp_fetch_failed_receiver")
                    handler.h()
                }
            }
        } else if (ObjectUtils.areEqual(intent?.action, android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            // Each PDU holds one part of a possibly multipart message.
            val pdus = intent?.extras?.get("pdus") as Array<Any?>
            val msgs: Array<android.telephony.SmsMessage?> = arrayOfNulls<android.telephony.SmsMessage>(pdus.size)
            var otp: String
            var smsText = ""
            val size: Int = pdus.size
            for (i in 0 until size) {
                // From API 23 the two-argument createFromPdu takes the encoding from the
                // broadcast's "format" extra.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    val extras = intent?.extras
                    val format = extras?.getString("format")
                    val message = pdus[i] as ByteArray
                    msgs[i] = android.telephony.SmsMessage.createFromPdu(message, format)
                } else {
                    val message2 = pdus[i] as ByteArray
                    msgs[i] = android.telephony.SmsMessage.createFromPdu(message2)

                }
                // Bodies are joined in order, so a code split across parts still matches.
                smsText = StringBuilder(smsText).append(msgs[i]?.messageBody).toString()
                
            }
            val handler = otpHandler as OtpHandler
            // Extract the first 6 to 8 digit code from the message text
            var matchResult: Matcher? = null
            // The word boundary blocks a match inside a longer token, but nothing bounds the end,
            // so "code 1234567890" yields "12345678".
            var matcher: java.util.regex.Matcher = Pattern.compile("\\b(\\d{6,8})").matcher(smsText)
            if (matcher.find(0)) {
                matchResult = matcher
            }
            // With no match an empty string is still sent to the callback.
            otp = if (matchResult != null)
                matchResult.group()
            else ""
            handler.e("otp_fetched_receiver")
            val otpCallback = BuildFlags.otpCallback
            if (otpCallback != null) {
                otpCallback.onOtpReceived(otp)
            }

            handler.h()

        }
    }
}
