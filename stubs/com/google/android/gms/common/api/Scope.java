// Stand-in for com.google.android.gms.common.api.Scope: an OAuth scope of a Google account.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri, int kind) {
        this.uri = uri;
    }
}
