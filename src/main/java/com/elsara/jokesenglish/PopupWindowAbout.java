/*
 * Shows an about screen sized to three quarters of the display in each direction, with icon
 * credits parsed from HTML so that their links can be tapped.
 */
package com.elsara.jokesenglish;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class PopupWindowAbout extends AppCompatActivity {

    /**
     * HTML markup; its anchors become clickable only because of the movement method set at the end
     * of onCreate.
     */
    String icons = "Icons are taken from <a href=\"https://icons8.com/\">Icons8</a> under license <a href=\"https://creativecommons.org/licenses/by-nd/3.0/\"><b><i>CC BY-ND 3.0</i></b></a> And from <a href=\"https://www.iconsearch.ru\">iconsearch</a> under license <a href=\"https://www.gnu.org/copyleft/gpl.html\"><b><i>GNU GENERAL PUBLIC LICENSE</i></b></a> and <a href=\"https://creativecommons.org/licenses/by-nd/3.0/\"><b><i>CC BY-ND 3.0</i></b></a>";
    TextView licenseIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_window_about);

        // window size

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // On a 1080 by 1920 display the window becomes 810 by 1440; the int cast drops any
        // fraction.
        getWindow().setLayout((int) (width*.75), (int) (height*.75));

        licenseIcons = findViewById(R.id.iconLicense);
        // The overload that takes a flag exists from API 24 (N); older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            licenseIcons.setText(Html.fromHtml(icons ,Html.FROM_HTML_MODE_LEGACY));
        } else {
            licenseIcons.setText(Html.fromHtml(icons));
        }
        // Without this, the links are drawn but tapping them does nothing.
        licenseIcons.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
