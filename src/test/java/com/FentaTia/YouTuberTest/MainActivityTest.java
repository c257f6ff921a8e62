/*
 * Robolectric test checking that the manifest launches MainActivity and that each mode button
 * starts question with its mode in "Version". Its startQuiz helper is also used by QuestionTest,
 * which opens the quiz from the intent this helper returns.
 */
package com.FentaTia.YouTuberTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the launcher screen and clicks the control of the given mode; returns the started intent. */
    static Intent startQuiz(int mode) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest names another launcher, because the click below would then
        // not follow the real start path.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Any mode other than 1 clicks the second button.
        main.findViewById(mode == 1 ? R.id.button_mode1 : R.id.button_mode2).performClick();
        // Robolectric records started activities instead of running them; this takes the one the
        // click started, or null if none started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachModeControlStartsTheQuizInItsMode() {
        for (int mode = 1; mode <= 2; mode++) {
            Intent quiz = startQuiz(mode);
            assertEquals(question.class.getName(), quiz.getComponent().getClassName());
            // The default of 0 makes a missing extra fail rather than match a mode by accident.
            assertEquals(mode, quiz.getIntExtra("Version", 0));
        }
    }
}
