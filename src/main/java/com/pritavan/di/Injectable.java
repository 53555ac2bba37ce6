package com.pritavan.di;

/**
 * Marks a screen whose fields injection.Injector fills from the app's graph.
 */
public interface Injectable {
}
