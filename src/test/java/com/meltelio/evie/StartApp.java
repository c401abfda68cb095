package com.meltelio.evie;

import app.plugin.DartSide;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric launches MainActivity with its Flutter host stand-in, which attaches the
 * health plugin; then the Dart side is played once and the plugin's replies are printed.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartSide dart = new DartSide(activity.getFlutterEngine().getDartExecutor());
        System.out.println("initialise -> " + dart.call("initialise", "com.meltelio.evie"));
        for (int second = 0; second < 3; second++) {
            Object reply = dart.call("processHRInMotion", DartSide.hrInMotion(DartSide.frame(3, second, 0), 3));
            System.out.println("processHRInMotion (second " + second + ") -> " + reply);
        }
        List<?> sleep = (List<?>) dart.call("processSleepDataArray", DartSide.sleepData(600, 20, 0, 600));
        System.out.println("processSleepDataArray -> " + sleep);
    }
}
