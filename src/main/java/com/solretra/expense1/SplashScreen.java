/*
 * Splash screen that shows the splash layout and waits on a background thread. It then closes
 * itself and starts the tab host screen by class name. The next screen is launched whether the
 * wait ends normally, is interrupted or fails; on failure the error is thrown again after the
 * launch.
 */
package com.solretra.expense1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.splash);
            Thread logoTimer = new Thread() {
                    public void run() {
                            try {
                                    int logoTimer = 0;
                                    // The counter steps by 50 up to 5000, so there are 100 sleeps
                                    // of 7 ms, about 0.7 seconds in all, not 5 seconds.
                                    while (logoTimer < 5000) {
                                            sleep(7);
                                            logoTimer = logoTimer + 50;
                                    }
                            } catch (InterruptedException e) {
                                // An interrupt still opens the next screen, then returns so that
                                // the launch below does not run a second time.
                                SplashScreen.this.finish();
                                Intent newActivity = new Intent();
                                newActivity.setClassName("com.solretra.expense1","com.solretra.expense1.TabhostActivity");
                                startActivity(newActivity);
                                return;
                            }
        			catch (Throwable e) {
        				SplashScreen.this.finish();
        				Intent newActivity = new Intent();
        				newActivity.setClassName("com.solretra.expense1","com.solretra.expense1.TabhostActivity");
        				startActivity(newActivity);
        				throw e;
        			}
                            SplashScreen.this.finish();
                            Intent newActivity = new Intent();
                            newActivity.setClassName("com.solretra.expense1","com.solretra.expense1.TabhostActivity");
                            startActivity(newActivity);
                    } 
                    
                    
            };
            logoTimer.start();
    }
   
    
    
}
