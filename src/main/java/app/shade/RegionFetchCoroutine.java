package app.shade;

import app.ui.bridge.Activity2;

/**
 * Fetches one cached region again from the server (its crag data and shade intervals), merged into
 * the region cache as ServerConfigStore.syncRegion does. Returns the merged data, or null on
 * failure.
 */
public final class RegionFetchCoroutine {
    public final String path;
    public final ServerConfig config;
    public final Activity2 activity;

    public RegionFetchCoroutine(String path, ServerConfig config, Activity2 activity, int kind) {
        this.path = path;
        this.config = config;
        this.activity = activity;
    }

    public final CragData invoke(Object scope) {
        // The scope is ignored. The sync runs on the thread that calls invoke.
        return ServerConfigStore.syncRegion(this.path, this.config, this.activity);
    }
}
