/*
 * Reuses AppTest.home() to launch the app from its launcher intent, then walks the home screen's
 * content view and prints one line per button under a heading.
 */
package com.obvofen.ipl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host, Robolectric, and prints what its home screen shows (see README.md). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity home = AppTest.home();
        System.out.println(home.getTitle() + " (" + home.getClass().getSimpleName() + ") shows:");
        print(home.findViewById(android.R.id.content));
    }

    /**
     * Recurses depth-first from the content root, so buttons print in layout order; other views
     * that are not groups print nothing.
     */
    static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
