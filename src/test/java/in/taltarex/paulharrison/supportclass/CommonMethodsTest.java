/*
 * Checks that CommonMethods.overByOverDraw turns an over into a row with one TextView per ball.
 * Each ball is a map of its runs and its "0"/"1" event flags, and each TextView's label,
 * background drawable and text colour depend on the ball's kind.
 */
package in.taltarex.paulharrison.supportclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.taltarex.paulharrison.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a ball with every flag "0" except the one named, which is "1". Passing null sets
     * none, since no key equals null, giving a plain run or dot ball.
     */
    private static HashMap<String, String> ball(String runs, String flag) {
        HashMap<String, String> ball = new HashMap<>();
        ball.put("Runs", runs);
        for (String key : new String[]{"IsFour", "IsSix", "IsWicket", "IsWide", "IsNoBall", "IsBye", "IsLegBye"}) {
            ball.put(key, key.equals(flag) ? "1" : "0");
        }
        return ball;
    }

    /**
     * Backgrounds are compared through their ConstantState, because each getDrawable call returns
     * a new Drawable while drawables from the same resource share one constant state.
     */
    private Drawable.ConstantState drawable(int id) {
        return ContextCompat.getDrawable(context, id).getConstantState();
    }

    @Test
    public void overRowMarksFourSixWicketWideAndDotDifferently() {
        List<HashMap<String, String>> over = new ArrayList<>();
        over.add(ball("4", "IsFour"));
        over.add(ball("6", "IsSix"));
        over.add(ball("0", "IsWicket"));
        over.add(ball("1", "IsWide"));
        // A zero-run ball with no flags is a dot ball, expected below as a bullet character.
        over.add(ball("0", null));
        over.add(ball("2", null));

        LinearLayout row = CommonMethods.overByOverDraw(context, over);

        assertEquals(6, row.getChildCount());
        // A wicket shows W whatever its runs, and a wide appends wd to its runs. Only the four,
        // six and wicket get their own backgrounds and white text; the rest share the commentary
        // background, with a colour chosen by kind.
        String[] texts = {"4", "6", "W", "1wd", "\u2022", "2"};
        int[] backgrounds = {R.drawable.circular_background_score_four, R.drawable.circular_background_score_six,
                R.drawable.circular_background_score_wicket, R.drawable.circular_background_score_commentary,
                R.drawable.circular_background_score_commentary, R.drawable.circular_background_score_commentary};
        int[] colors = {R.color.white, R.color.white, R.color.white, R.color.extras_color,
                R.color.zero_one_color, R.color.one_color};
        for (int i = 0; i < texts.length; i++) {
            TextView ballView = (TextView) row.getChildAt(i);
            assertEquals(texts[i], ballView.getText().toString());
            assertEquals(drawable(backgrounds[i]), ballView.getBackground().getConstantState());
            assertEquals(ContextCompat.getColor(context, colors[i]), ballView.getCurrentTextColor());
        }
        // Guards the background checks: if the four and six drawables shared a constant state, the
        // loop above could not tell them apart.
        assertNotEquals(drawable(R.drawable.circular_background_score_four), drawable(R.drawable.circular_background_score_six));
    }
}
