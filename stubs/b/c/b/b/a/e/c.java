/*
 * Stand-in for Play Core's review manager, known to question only under this obfuscated name,
 * which no package serves. It asks its client g for the review info and the review flow.
 */
package b.c.b.b.a.e;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public class c {

    private final g client;

    public c(g client) {
        this.client = client;
    }

    /** Requests the review info. */
    public Task a() {
        return new Task(client.service.requestReviewFlow());
    }

    /** Launches the review flow. */
    public Task a(Activity activity, ReviewInfo reviewInfo) {
        return new Task(client.service.launchReviewFlow(activity, reviewInfo));
    }

    /** A review task: a(listener) adds a listener for its completion, e() tells success, c() the result. */
    public static class Task {

        private final com.google.android.play.core.tasks.Task<?> task;

        Task(com.google.android.play.core.tasks.Task<?> task) {
            this.task = task;
        }

        public Task a(Listener listener) {
            task.addOnCompleteListener(completed -> listener.onComplete(this));
            return this;
        }

        public boolean e() {
            return task.isSuccessful();
        }

        public Object c() {
            return task.getResult();
        }
    }

    public interface Listener {
        void onComplete(Task task);
    }
}
