/*
 * Drives the question activity through whole quizzes by clicking its answer cards. It checks the
 * question text, the cards that get hidden, the five-score summary, the colours of each mode, the
 * return to the menu, the once-per-install review prompt, ad loading and window setup. Each quiz
 * is opened from the intent MainActivityTest.startQuiz records, so the mode arrives exactly as the
 * launcher sends it. The tests read or replace package-visible fields of question (questions,
 * endingTexts, reviewManager, reviewInfo and the ad views), so those fields must not become
 * private.
 */
package com.FentaTia.YouTuberTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * RESULTS and IMAGES are index-paired: position k holds the score text and the picture of the
     * same trait, in the order assertSummary expects the scores.
     */
    private static final int[] RESULTS = {R.id.result_, R.id.result_1, R.id.result_2, R.id.result_3, R.id.result_4};
    private static final int[] IMAGES = {R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8};

    /** Opens the quiz as MainActivity starts it for the given mode. */
    private static ActivityController<question> open(int mode) {
        return Robolectric.buildActivity(question.class, MainActivityTest.startQuiz(mode)).setup();
    }

    /**
     * Each click answers the current question, so times is the number of questions advanced.
     */
    private static void answer(Activity quiz, int card, int times) {
        for (int k = 0; k < times; k++) {
            quiz.findViewById(card).performClick();
        }
    }

    private static String text(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity quiz, int id) {
        return quiz.findViewById(id).getVisibility();
    }

    /**
     * scores must hold at least five strings in the order of RESULTS. The summary shows all five
     * results and images, relabels card one as the return to the menu and hides the other three
     * cards.
     */
    private static void assertSummary(question quiz, String... scores) {
        for (int k = 0; k < 5; k++) {
            assertEquals(scores[k], text(quiz, RESULTS[k]));
            assertEquals(View.VISIBLE, visibility(quiz, RESULTS[k]));
            assertEquals(View.VISIBLE, visibility(quiz, IMAGES[k]));
        }
        assertEquals("Обратно в меню", text(quiz, R.id.button1_name1));
        assertEquals(View.VISIBLE, visibility(quiz, R.id.Button1_FREE));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.Button2_AD));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.Button3_Buy));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.Button4_Q4));
    }

    private static void assertColours(question quiz, int background, int text) {
        CardView card = quiz.findViewById(R.id.Button1_FREE);
        // CardView keeps its background as a ColorStateList; the default colour is the one a card
        // shows when it is not pressed.
        assertEquals(ContextCompat.getColor(quiz, background), card.getCardBackgroundColor().getDefaultColor());
        assertEquals(ContextCompat.getColor(quiz, text), ((TextView) quiz.findViewById(R.id.button1_name1)).getCurrentTextColor());
    }

    @Test
    public void modeOneAnswersQuestionsZeroToTwentyThenShowsTheSummary() {
        question quiz = open(1).get();
        assertColours(quiz, R.color.Red_B, R.color.Red_T);
        assertEquals(quiz.questions[0], text(quiz, R.id.text_question));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.Button4_Q4)); // fourthOptions[0] is empty

        // Eight answers land on question 8, and twelve more reach question 20, the last of mode
        // one: 21 questions, indices 0 to 20.
        answer(quiz, R.id.Button1_FREE, 8);
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.Button3_Buy)); // thirdOptions[8] is empty
        answer(quiz, R.id.Button1_FREE, 12);
        assertEquals(quiz.questions[20], text(quiz, R.id.text_question));

        answer(quiz, R.id.Button2_AD, 1); // the answer to question 20 counts
        String tip = text(quiz, R.id.text_question);
        // The tip is "Совет\n", six characters, followed by one of endingTexts, so substring(6)
        // must equal an entry exactly.
        assertTrue(tip, tip.startsWith("Совет\n") && Arrays.asList(quiz.endingTexts).contains(tip.substring(6)));
        // These totals follow from twenty answers on card one and one on card two; changing any
        // option's effect in question changes them.
        assertSummary(quiz, "Харизма: 10", "Креативность: 4", "Умения: 6", "Бюджет: 4", "Смелость: 1");
    }

    @Test
    public void modeTwoAnswersQuestionsZeroToTwentyNineThenShowsTheSummary() {
        question quiz = open(2).get();
        assertColours(quiz, R.color.Orange_B, R.color.Orange_T);

        // 29 clicks reach index 29, the last question of mode two, which has 30 questions in all.
        answer(quiz, R.id.Button1_FREE, 29);
        assertEquals(quiz.questions[29], text(quiz, R.id.text_question));

        answer(quiz, R.id.Button2_AD, 1); // the answer to question 29 counts
        // Unlike mode one, mode two shows the ending text alone, with no tip prefix.
        assertTrue(Arrays.asList(quiz.endingTexts).contains(text(quiz, R.id.text_question)));
        // Courage ends at 0 and is clamped up to 1.
        assertSummary(quiz, "Харизма: 8", "Креативность: 5", "Умения: 5", "Бюджет: 4", "Смелость: 1");
    }

    @Test
    public void cardOneOnTheSummaryGoesBackToTheMenu() {
        question quiz = open(1).get();
        // 21 answers cover questions 0 to 20 and leave the summary on screen, which must not
        // finish the activity.
        answer(quiz, R.id.Button1_FREE, 21);
        assertFalse(quiz.isFinishing());

        // The next click on card one is handled by the summary, so it starts MainActivity and
        // finishes the quiz.
        answer(quiz, R.id.Button1_FREE, 1);
        Intent menu = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    /**
     * Finishes a mode-1 quiz and tells how often it launched the review flow. No Play Store runs
     * here, so the review info only arrives from Play Core's FakeReviewManager, put in its place.
     */
    private static int reviewLaunches(boolean infoArrived) {
        question quiz = open(1).get();
        // A one-element array lets the anonymous subclass count calls, because inner classes may
        // only capture effectively final locals.
        int[] launches = {0};
        FakeReviewManager reviewManager = new FakeReviewManager(quiz) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launches[0]++;
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
        // These fields are replaced after setup, so whatever question created in onCreate is
        // overridden before the last answer triggers the review check.
        quiz.reviewManager = reviewManager;
        // null stands for a review request that has not completed; the fake's request task already
        // holds its ReviewInfo.
        quiz.reviewInfo = infoArrived ? reviewManager.requestReviewFlow().getResult() : null;
        answer(quiz, R.id.Button1_FREE, 21);
        return launches[0];
    }

    @Test
    public void reviewIsAskedOncePerInstall() {
        // The three quizzes below share this application's preferences, so each run sees what the
        // run before it wrote.
        Context app = RuntimeEnvironment.getApplication();
        String stars = "Stars";

        // Without review info nothing launches and "Stars" stays unwritten, so a later quiz can
        // still ask.
        assertEquals(0, reviewLaunches(false));
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains(stars));

        // After one launch "Stars" holds the string "false", and the third run reads it and skips
        // the flow even though info is present.
        assertEquals(1, reviewLaunches(true));
        assertEquals("false", app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(stars, ""));

        assertEquals(0, reviewLaunches(true));
    }

    @Test
    public void adsLoadWithTheQuizAndFollowItsScreen() {
        ActivityController<question> controller = open(2);
        question quiz = controller.get();
        assertSame(quiz.findViewById(R.id.adView), quiz.mAdView);
        // isLoading is already true right after setup, so the ad requests are made while the
        // activity is created, and no interstitial has arrived yet.
        assertTrue(quiz.mAdView.isLoading());
        assertTrue(quiz.mInterstitialAd3.isLoading());
        assertTrue(quiz.mInterstitialAd4.isLoading());
        assertTrue(quiz.mInterstitialAd5.isLoading());
        assertFalse(quiz.mInterstitialAd3.isLoaded());

        // Takes the activity through pause, resume, stop and destroy, so any exception thrown in
        // those callbacks fails the test.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void quizIsPortraitWithoutActionAndNavigationBars() {
        question quiz = open(1).get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, quiz.getRequestedOrientation());
        assertFalse(quiz.getSupportActionBar().isShowing());
        // Only these two flags are masked, so other system UI bits don't affect the check.
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(hidden, quiz.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }
}
