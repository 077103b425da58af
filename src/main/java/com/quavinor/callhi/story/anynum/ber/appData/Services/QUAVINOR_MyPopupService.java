/*
 * Shows a caller info overlay for the incoming number saved by the phone state receiver. onCreate
 * enters the foreground, opens the CallDatabase and looks up a contact name for the number. It
 * then derives a country code and a four-digit circle prefix from the number's length, queries the
 * database with them for the circle and operator, and adds the popup to the window manager. The
 * popup layout and window params are static, so code outside the service, such as the phone state
 * receiver, can reach the live popup; onDestroy removes whichever views are still attached.
 */
package com.quavinor.callhi.story.anynum.ber.appData.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.quavinor.callhi.story.anynum.ber.R;

import app.banking.ActivityClickListener;

import app.calls.HidePopupClickListener;
import app.calls.CallDatabase;
import app.calls.PopupDragListener;

public class QUAVINOR_MyPopupService extends Service {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Started with startForegroundService from O on, so it must call startForeground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("example.permanence", "Background Service", NotificationManager.IMPORTANCE_NONE));
            startForeground(3, new NotificationCompat.Builder(this, "example.permanence")
                    .setSmallIcon(R.drawable.ic_notify_sb).setContentTitle("Caller info").build());
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        appContext = getApplicationContext();

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        try {

            // A failure in createDatabase becomes an Error, which the outer catch(Exception) does
            // not catch, so it propagates out of onCreate.
            dbHelper = new CallDatabase(appContext);
            try {
                dbHelper.helper.createDatabase();

            } catch (Exception e) {
                e.toString();
                throw new Error("UnableToCreateDatabase");
            }
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When lastIntent is null the static number from an earlier popup is kept.
        if (QUAVINOR_MyPhoneStateRecevier.lastIntent != null) {
            QUAVINOR_MyPopupService.incomingNumber = QUAVINOR_MyPhoneStateRecevier.lastIntent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

        }

        LayoutInflater inflater = LayoutInflater.from(appContext);
        popupLayout = (LinearLayout) inflater.inflate(R.layout.quavinor_service, null);
        nameText = popupLayout.findViewById(R.id.textView1);
        numberText = popupLayout.findViewById(R.id.textView2);
        callScreenText = popupLayout.findViewById(R.id.textViewCallScreen);
        operatorText = popupLayout.findViewById(R.id.operator);
        callScreenImage = popupLayout.findViewById(R.id.imageViewCallScreen);
        LinearLayout mainLayout = popupLayout.findViewById(R.id.mainLayout);
        callButtonImage = popupLayout.findViewById(R.id.button1);
        button = popupLayout.findViewById(R.id.Button01);

        if (nameText != null) {
            // nameText shows the raw number, while numberText below shows the contact name or
            // "Unknown".
            nameText.setText(incomingNumber);
            // Falls back to the raw number when no contact matches
            String displayName = incomingNumber;
            Cursor cursor = getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(displayName)), new String[]{ContactsContract.Data.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    displayName = cursor.getString(0);
                }
                cursor.close();
            }
            number = displayName;
            try {
                // Once "+" is removed, a value made only of digits means no contact matched:
                // "+919876543210" becomes "919876543210" and shows "Unknown", and an empty value
                // does too, while a name such as "Home" shows as is.
                number = displayName.replaceAll("\\+", "");

                if (!number.equals("") && !number.matches("^[0-9]*$")) {

                            numberText.setText(number);

                    }else {
                        numberText.setText("Unknown");
                    }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        // Country code and circle prefix are derived from the number's length
         if(incomingNumber!= null){
        // For example "9876543210" gives country "91" and circle "9876", "09876543210" skips the
        // leading 0 for circle "9876", and "+919876543210" gives country "91" and circle "9876";
        // lengths other than 10, 11 and 13 set neither code.
        switch (incomingNumber.length()) {
            case 10:{
                countryCode="91";
                circleCode = incomingNumber.substring(0, 4);
                 }
                break;
            case 11:{
                countryCode="91";
                circleCode = incomingNumber.substring(1, 5);
                }
                break;
            case 13:
                countryCode = incomingNumber.substring(1, 3);
                circleCode = incomingNumber.substring(3, 7);
                break;
            case 14:{
                char firstChar = incomingNumber.charAt(1);

            }
            break;
        }
        }
        try {
            // Runs even when both codes are null; an exception leaves the cursor null and the
            // circle and operator views keep their layout text.
            mCircleCodeCursor = dbHelper.queryCall(circleCode, countryCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCircleCodeCursor != null && mCircleCodeCursor.getCount() > 0) {
            mCircleCodeCursor.moveToFirst();
            // Only the first matching row is used, with column 4 read as the circle and column 3
            // as the operator.
            if (callScreenText != null) callScreenText.setText(new StringBuilder("Circle : ").append(mCircleCodeCursor.getString(4)).toString());
            if (operatorText != null) operatorText.setText(mCircleCodeCursor.getString(3));
        }
        callButtonImage.setOnClickListener(HidePopupClickListener.instance);
       button.setOnClickListener(new ActivityClickListener(this,1));

        iconView = new ImageView(this);
        iconView.setImageResource(R.drawable.icon_call);
        int windowType;
        // The application overlay window type is used from O on, the older phone type below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }



        // Full width and content height; FLAG_NOT_FOCUSABLE keeps key input with the call screen
        // while touches on the popup still reach it.
        windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.CENTER;
        windowParams.x = 0;
        // With CENTER gravity, y is an offset from the centre, so the popup sits 100 px below the
        // middle of the screen.
        windowParams.y = 100;

        touchParams = new WindowManager.LayoutParams(
                120,
                120,
                windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        touchParams.gravity = Gravity.TOP | Gravity.LEFT;
        // With TOP and LEFT gravity, an x of screenWidth places the 120 by 120 touch area at the
        // right edge of the screen.
        touchParams.x = screenWidth;
        touchParams.y = 100;

        popupLayout.setOnTouchListener(new PopupDragListener());

        // Adding an overlay window needs the draw-over-other-apps permission; without it addView
        // throws and onCreate ends here.
        windowManager.addView(popupLayout, windowParams);
    }
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The parent checks let onDestroy run when a view was already removed or never added.
        if (popupLayout.getParent() != null) windowManager.removeView(popupLayout);
        // iconView is never added in onCreate, so it is removed only if something else attached
        // it.
        if (iconView.getParent() != null) windowManager.removeView(iconView);
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After a restart onCreate runs again and reads lastIntent anew; this method itself does
        // nothing with the intent.
        return START_STICKY;
    }


    public static WindowManager windowManager;
    /**
     * Static, so it outlives this service instance and the phone state receiver can hide it when
     * the call goes idle.
     */
    public static LinearLayout popupLayout;
      public static WindowManager.LayoutParams windowParams,touchParams;
    public TextView numberText,nameText,operatorText;
    public static ImageView callScreenImage,callButtonImage;
    public static TextView callScreenText;
    public Cursor mCircleCodeCursor;
    public CallDatabase dbHelper;
    public int screenWidth = 0;
    public static Context appContext;
    public static String incomingNumber;
    public ImageView iconView;
    public Button button;
    /**
     * circleCode and countryCode stay null unless the number's length is 10, 11 or 13.
     */
    public String circleCode,countryCode,number;
}
