/*
 * Shared app helpers: two fixed strings for the no-network alert, a builder for the app's custom
 * alert dialog, and a screen-size test. CustomAlert only fills in the layout, and the caller
 * decides what each button does.
 */
package in.taltarex.paulharrison.api;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import in.taltarex.paulharrison.R;

public class APPCONFIG {

    public static final String WIFI = "No Internet Connection";
    public static final String WIFI_MSG = "Please check your internet connection and try again.";

    /**
     * An alert with an icon, a title, a message and the buttons btn_custdlg_post and
     * btn_custdlg_neg; the caller sets the buttons up and shows it.
     */
    public static Dialog CustomAlert(Context context, int icon, String title, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        // Not cancelable, so back presses and outside taps leave it open and it closes only
        // through code such as a button handler calling dismiss.
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.img_custdlg_icon)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.txt_custdlg_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_custdlg_message)).setText(message);
        return dialog;
    }

    /**
     * Masks screenLayout down to its size bits and compares them: large and xlarge screens count
     * as tablets, small and normal screens do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
