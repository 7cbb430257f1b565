/*
 * Checks under Robolectric that the about popup sizes its window to three quarters of the display
 * each way and shows license text with tappable links.
 */
package com.elsara.jokesenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowAboutTest {

    @Test
    public void windowIsThreeQuartersWithTappableLinks() {
        PopupWindowAbout activity = Robolectric.setupActivity(PopupWindowAbout.class);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        // The expected size is truncated by the int cast, e.g. a 481-pixel width gives (int)
        // 360.75 = 360.
        assertEquals((int) (dm.widthPixels * .75), window.width);
        assertEquals((int) (dm.heightPixels * .75), window.height);

        TextView license = activity.findViewById(R.id.iconLicense);
        Spanned text = (Spanned) license.getText();
        // Links respond to taps only when the TextView also has a LinkMovementMethod, which the
        // next assertion checks.
        assertEquals(5, text.getSpans(0, text.length(), URLSpan.class).length);
        assertTrue(license.getMovementMethod() instanceof LinkMovementMethod);
    }
}
