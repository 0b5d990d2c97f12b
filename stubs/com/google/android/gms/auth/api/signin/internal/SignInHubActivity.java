// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity, the Play-services
// sign-in activity (never started here: no Google account is available).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public final class SignInHubActivity extends Activity {
}
