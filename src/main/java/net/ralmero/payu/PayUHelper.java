/*
 * Utility routines around the PayU UPI SDK. They describe the device's network and app in a JSON
 * event payload, split query strings into values, and resolve a bank code to a PaymentOption
 * through getQueryParam. initUpiConfig writes post and web-service URLs from manifest meta-data
 * into the shared PayUSingleton config, and reports through its callback when no config was set.
 * Other routines check whether an option's class loads or a package handles upi links, or set a
 * static string field by reflection. Most failures end in a default value rather than an
 * exception.
 */
package net.ralmero.payu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import app.resources2.PayUSingleton;
import org.json.JSONObject;
import util.DebugLogger;

public final class PayUHelper {
    /*
    Get Network Type
     */
    public static String getNetworkType(final Context context) {
        // Starts as "?". That value is also returned for a null context, a connected network that
        // is neither Wi-Fi nor mobile, an unlisted mobile subtype, or any exception while
        // querying.
        String typeName = "?";
        if (context != null) {
            try {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connMgr.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    typeName = "Not connected";
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    typeName = "WIFI";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int networkType = info.getSubtype();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        // Subtype value 11 is grouped with 1xRTT under the 2G label.
                        case 11:
                            typeName = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            typeName = "CDMA";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            typeName = "EDGE";
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            typeName = "GPRS";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            typeName = "HSPA";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            typeName = "4G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            typeName = "?";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            typeName = "3G";
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Unable to determine active network info
            }
        }
        return typeName;
    }

    /**
     * Builds the event as a JSON string. Any failure outside the inner try blocks, such as a null
     * context or eventValue, yields "{}". The event value is URL-encoded, so "a b&c" is stored as
     * "a+b%26c".
     */
    public static String buildPaymentJson(Context context, final String eventKey, final String eventValue, final String merchantKey, final String txnId) {
        try {
            JSONObject paymentObj = new JSONObject();
            paymentObj.put("txnid", txnId);
            paymentObj.put("merchant_key", merchantKey);
            paymentObj.put("event_key", eventKey);
            paymentObj.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            paymentObj.put("package_name", context.getPackageName());
            // Local time in the device's default zone at second precision; it stays empty if
            // formatting fails.
            String ts = "";
            try {
                Date dt = new Date(System.currentTimeMillis());
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ts = sdfDate.format(dt);
            } catch (Exception e) {
                // Timestamp stays empty
            }
            paymentObj.put("ts", ts);

            //UPI CB version
            if (!TextUtils.isEmpty(Upi.cbVersion))
                paymentObj.put("cb_version_name", Upi.cbVersion);

            paymentObj.put("upi_sdk_version", "1.5.3");

            // Only a failed package lookup is caught here, which leaves the version empty; other
            // errors reach the outer catch.
            String applicationVersion = "";
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                applicationVersion = packageInfo.versionName;
                DebugLogger.log();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            paymentObj.put("application_version", applicationVersion);
            return paymentObj.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    @Deprecated
    public static String getQueryParam(String key, final String searchKey) {
        // Returns the value of the first name=value pair whose name equals searchKey ignoring
        // case, or "" if there is none. Pairs without "=" are skipped and a value is cut at its
        // next "=", so "a=1&B=x=y" with "b" gives "x". key must not be null.
        String param = "";
        String[] varArray = key.split("&");
        for (String variable : varArray) {
            String[] pairArray = variable.split("=");
            if (pairArray.length >= 2) {
                if (pairArray[0].equalsIgnoreCase(searchKey)) {
                    param = pairArray[1];
                    break;
                }
            }
        }
        return param;
    }

    /**
     * Parse query
     */
    public static HashMap<String, String> parseQuery(String postData) {
        // Returns an empty map for null input. The tokenizer skips empty segments, a name without
        // a value maps to "", and a repeated name keeps its last value, so "a=1&&b&a=2" gives a=2
        // and b="".
        HashMap<String, String> splitAmp = new HashMap<>();
        if (postData != null) {
            StringTokenizer postDataTokenizer = new StringTokenizer(postData, "&");
            while (postDataTokenizer.hasMoreTokens()) {
                String currToken = postDataTokenizer.nextToken();
                String[] splitEql = currToken.split("=");
                if ((splitEql != null) && (splitEql.length > 0)) {
                    String key = splitEql[0];
                    if (key != null) {
                        splitAmp.put(key, ((splitEql.length > 1) ? (splitEql[1]) : ("")));
                    }
                }
            }
        }
        return splitAmp;
    }

    /**
     * Init UpiConfig
     */
    public static void initUpiConfig(Activity activity) {

        try {
            // The app's manifest must carry meta-data, because a null bundle is not checked and
            // only a missing package is caught.
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            // Each base URL comes from meta-data or a built-in default, and a fixed path is
            // appended to it.
            String webServiceUrl = aBundle.getString("payu_web_service_url", "https://info.payu.in") + "/merchant/postservice.php?form=2";
            String postUrl = aBundle.getString("payu_post_url", "https://secure.payu.in") + "/_payment";

            PayUSingleton singleton = PayUSingleton.SINGLETON;
            // An existing config keeps a non-empty post URL, but its web-service URL is always
            // replaced.
            if (singleton.config != null) {
                if (TextUtils.isEmpty(singleton.config.getPostUrl()))
                    singleton.config.setPostUrl(postUrl);
                singleton.config.setWebServiceUrl(webServiceUrl);
            } else {
                // Without a config, a default one is created and filled before error 1022 is sent,
                // so later reads of the singleton still find a config.
                singleton.config = new UpiConfig();
                singleton.config.setPostUrl(postUrl);
                singleton.config.setWebServiceUrl(webServiceUrl);
                final PayUUPICallback callback = singleton.callback;
                if (callback != null)
                    callback.onUpiErrorReceived(1022, "UpiConfig must not be null! " + PayUHelper.class.getSimpleName());
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Set static fields
     */
    public static void setStaticField(String className, String fieldValue, String fieldName) {
        try {
            // A null or blank value leaves the field untouched.
            if (fieldValue == null || fieldValue.trim().equals(""))
                return;
            // The field must be static and accept a String. A missing class or field, an instance
            // field, or a type mismatch throws, and the exception is silently ignored.
            Class activityPomentsClass = Class.forName(className);
            Field field = activityPomentsClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, fieldValue);
            // Restores the accessibility flag after the write.
            field.setAccessible(false);
        } catch (Exception e) {
            // Field could not be set
        }
    }

    public static boolean isOptionClassLoadable(PaymentOption option) {
        // Returns true when the option's class name resolves through this class's loader. Only
        // ClassNotFoundException maps to false; linkage errors propagate.
        final ClassLoader classLoader = PayUHelper.class.getClassLoader();
        try {
            classLoader.loadClass(option.getClassName());
            return true;
        } catch (ClassNotFoundException ignored) {
            option.getPackageName();
            option.toString();
            // Only the logger's level check is left here
            synchronized (DebugLogger.class) {
                Log.isLoggable("PAYU", Log.ERROR);
            }
            return false;
        }

    }

    /**
     * Check if the upi app is installed in Device
     */
    public static boolean isUpiAppInstalled(Context context, String pkgName) {
        // Asks the package manager for a default activity in pkgName that can view a upi payment
        // link. A null result means no such activity is visible, so false is returned.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage(pkgName);
        String uri = "upi://pay?pa=";
        intent.setData(Uri.parse(uri));

        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false;
        } else {
            return true;
        }
    }

    public static PaymentOption findPaymentOption(String bankCode) {
        if (bankCode != null) {
            // bankCode is a query string, and only its bankcode value is compared, ignoring case,
            // with each option's payment name. For "txnid=9&bankcode=ABC" the value compared is
            // "ABC". A string without that parameter compares "", and null input or no match
            // returns null.
            bankCode = PayUHelper.getQueryParam(bankCode, "bankcode");
            for (PaymentOption paymentOption : PaymentOption.values()) {
                if (paymentOption.getPaymentName().equalsIgnoreCase(bankCode)) {
                    return paymentOption;
                }
            }
        }
        return null;
    }
}
