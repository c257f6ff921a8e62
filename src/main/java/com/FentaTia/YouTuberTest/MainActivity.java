/*
 * Launcher screen with two buttons that each start the question activity through an explicit
 * intent, carrying the chosen mode number, 1 or 2, as the int extra "Version". This activity is
 * never finished, so it stays on the back stack under the quiz.
 */
package com.FentaTia.YouTuberTest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen. Each button opens the quiz in its mode, passed to question as the "Version" extra.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_mode1).setOnClickListener(v -> startQuiz(1));
        findViewById(R.id.button_mode2).setOnClickListener(v -> startQuiz(2));
    }

    private void startQuiz(int version) {
        Intent intent = new Intent(MainActivity.this, question.class);
        // The extra key must match the one question reads; the tests read it with getIntExtra and
        // a default of 0.
        intent.putExtra("Version", version);
        startActivity(intent);
    }
}
