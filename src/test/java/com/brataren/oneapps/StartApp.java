package com.brataren.oneapps;

import com.brataren.oneapps.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start under Robolectric (the app's host here): opens the launcher, MainActivity,
 * against the backend stand-in and prints what the first screen shows. Run by the README's start
 * command; the test suite leaves it out (its name is no test's).
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        System.out.println("Server: " + server().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(activity).size() > 10);
        System.out.println("MainActivity shows: " + texts(activity.findViewById(R.id.pager_bottom_tab)));
        System.out.println("Home: " + texts(activity.getSupportFragmentManager().getFragments().get(0).getView()));
    }
}
