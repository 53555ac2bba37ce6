package com.pritavan;

import android.app.Application;

import injection.AppGraph;

/**
 * The application: builds the object graph once, from the first commit's providers, for
 * injection.Injector to hand out.
 */
public class PritavanApp extends Application {

    public AppGraph graph;

    @Override
    public void onCreate() {
        super.onCreate();
        graph = new AppGraph(this);
    }
}
