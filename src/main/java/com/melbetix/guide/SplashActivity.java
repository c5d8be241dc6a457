package com.melbetix.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class SplashActivity extends ActionBarActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Start timer and launch main activity
        IntentLauncher launcher = new IntentLauncher();
        launcher.start();
    }

    /**
     * Waits 2000 ms in 100 ms steps (20 sleeps), then opens MainActivity.
     */
    private class IntentLauncher extends Thread {
        /**
         * Sleep for some time and than start new activity.
         */
        @Override
        public void run() {
            // An interrupt cuts the wait short, but the finally block still opens MainActivity.
            try {
                // Sleeping
                int timer = 0;
                while(timer < 2000){
                    sleep(100);
                    timer += 100;
                }

            } catch (InterruptedException e) {
                // do nothing
            } finally {
                // Start main activity
                Intent intent = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);
                SplashActivity.this.startActivity(intent);
                // Finishing the splash keeps Back from returning to it.
                SplashActivity.this.finish();
            }

        }
    }
}
