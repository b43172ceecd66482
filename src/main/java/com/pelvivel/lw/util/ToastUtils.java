/*
 * Shows centered toasts with custom inflated layouts. One kind shows a message with an optional
 * icon; the other is a text-only publish tip, with one form that uses the application context and
 * one that uses an Activity. Each catches WindowManager.BadTokenException while showing and only
 * prints it.
 */
package com.pelvivel.lw.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvivel.doukou.R;
import com.pelvivel.lw.LwVideoApp;

public class ToastUtils {

    public static void showIconToast(String msg, int img) {
        try {
            // Uses the application context, so it can be called without an Activity.
            Toast toast = new Toast(LwVideoApp.getInstance());
            View view = LayoutInflater.from(LwVideoApp.getInstance()).inflate(R.layout.dialog_complains_success, null);
            TextView toastText = view.findViewById(R.id.toast_text);
            toastText.setText(msg);
            ImageView toastImg = view.findViewById(R.id.toast_img);
            // Any positive resource ID shows the icon; 0 or a negative value hides it, so pass 0
            // for a text-only toast.
            if (img > 0) {
                toastImg.setVisibility(View.VISIBLE);
                toastImg.setImageResource(img);
            } else {
                toastImg.setVisibility(View.GONE);
            }
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static void showPublishTip(String content){
        // Null or empty content shows nothing, and no layout is inflated.
        if (!TextUtils.isEmpty(content)) {
            try {
                Toast toast = new Toast(LwVideoApp.getInstance());
                View view = LayoutInflater.from(LwVideoApp.getInstance()).inflate(R.layout.publish_success_tip, null);
                TextView toastText = view.findViewById(R.id.toast_text);
                toastText.setText(content);

                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showPublishTip(Activity activity, String content){
        // Skips the toast when the Activity is null or finishing, and also when the content is
        // empty.
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(content)) {
            try {
                // Builds the toast from the Activity rather than the application, so it is tied to
                // that Activity's window.
                Toast toast = new Toast(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.publish_success_tip, null);
                TextView toastText = view.findViewById(R.id.toast_text);
                toastText.setText(content);

                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

}
