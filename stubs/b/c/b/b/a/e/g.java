/*
 * Stand-in for Play Core's in-app review service client, known to question only under this
 * obfuscated name, which no package serves. No Play Store runs here, so it hands on to Play Core's
 * FakeReviewManager.
 */
package b.c.b.b.a.e;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class g {

    final FakeReviewManager service;

    public g(Context context) {
        service = new FakeReviewManager(context);
    }
}
